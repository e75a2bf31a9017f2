/*
 * Full-height ad popup. onCreate loads a cover image whose address comes from shared preferences
 * with a built-in default, sizes the image view to the screen and wires two clicks. Tapping the
 * image opens ActivityWebs with a preference-supplied link and a fixed title, and tapping the
 * close icon dismisses the dialog.
 */
package com.priralor.rate.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.priralor.rate.ActivityWebs;
import com.priralor.rate.R;
import com.priralor.rate.utils.DisplayUtil;
import com.priralor.rate.utils.SharedPreferencesUtils;

public class AdDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    public ImageView imageView;
    public ImageView closeView;

    public AdDialog(Context context) {
        super(context, R.style.ADDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_ad);
        imageView = (ImageView) this.findViewById(R.id.mm);
        closeView = (ImageView) this.findViewById(R.id.mmm) ;
        // The empty-string concatenation turns the stored Object into a String for Glide.
        Glide.with(mContext).load("" + SharedPreferencesUtils.getParam(mContext,"ADCover","http://img.forexrate.example/APP/POPUP/9c9ba2cb-88a7-42c4-af96-d6a7f6e5eacf.png")).into(imageView);
        imageView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // Must run after setContentView, because it needs the window and the inflated image view's
        // layout params.
        initLayoutParams();
    }

    private void initLayoutParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置对话框位于屏幕中央
        params.gravity = Gravity.CENTER;
        //设置对话框透明度
        params.alpha = 1.0f;
        getWindow().setAttributes(params);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Converts dip to px with the shared density. The image takes the full screen height and
        // four fifths of the width; for example, 360 dip at density 3 gives 360 * 0.8 * 3 = 864 px
        // wide.
        layoutParams.height = (int) (DisplayUtil.screenHeightDip * DisplayUtil.density);
        layoutParams.width = (int) (DisplayUtil.screenWidthDip * 4f / 5f * DisplayUtil.density);
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mm:
                Intent intent = new Intent(mContext, ActivityWebs.class);
                Bundle bu = new Bundle();
                bu.putString("Url", "" + SharedPreferencesUtils.getParam(mContext,"ADActionUrl","http://www.forexrate.example/Mobile/app/ApplyAccount?v={JZHRate}"));
                bu.putString("Title", "活动");
                intent.putExtras(bu);
                // The dialog stays open after launching the page; only the close icon dismisses
                // it.
                mContext.startActivity(intent);
                break;
            case R.id.mmm:
                dismiss();
                break;
        }

    }
}
