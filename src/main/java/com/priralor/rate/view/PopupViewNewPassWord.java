/*
 * Dialog holding a single LinearLayout as its content, optionally sized at construction. Views are
 * placed in it through addView and are all removed again when the dialog is dismissed.
 */
package com.priralor.rate.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PopupViewNewPassWord extends Dialog {

	
	private LinearLayout  contentView;
    private int          width;
    private int          height ;
    

    
    
    public PopupViewNewPassWord( Context context, int theme )
    {

        super(context, theme);
        contentView = new LinearLayout(context);
        setContentView(contentView);
    }
    
    
    public  PopupViewNewPassWord( Context context, int theme ,int width,
    int height )
    {
    
        super(context, theme);

        contentView = new LinearLayout( context );
        // The given size applies to the content layout inside the dialog window.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams( width, height );
        setContentView(contentView, lp );
    }
    
    
    
    
    
    
    /**
     *添加添加到el view
     * 
     * @param body
     */
    public void addView( View body )
    {

        if ( contentView != null )
        {
            // No parent check here, so a body already attached elsewhere must be removed by the
            // caller first.
            contentView.addView(body);
        }

    }
    
    
    /**
     *添加添加到el view
     * 
     * @param body
     */
    public void addView( View body , int width,  int height )
    {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( width, height);
        if ( contentView != null )
        {
            // Detaches the body from any current parent before adding it with the requested width
            // and height.
            if(body.getParent() == null){
            	contentView.addView(body, lp);
            }else{
            	((ViewGroup)body.getParent()).removeView(body);
            	contentView.addView(body, lp);
            }
        }

    }

    
    
    @Override
    public void dismiss()
    {

        super.dismiss();
        
        //  清空所有添加在el view的组件
        if ( contentView != null )
        {

            // Clearing after super.dismiss frees the views, so they can be added again on the next
            // show.
            contentView.removeAllViews();
        }
    }

}
