/*
 * Wraps a MyPopupWindow together with a full-screen transparent background popup inflated from
 * gridview_pop. Callers set a content view first; preShow then configures both windows and
 * installs that view. The background popup sits in a static field, so every instance shares the
 * one created last. Touching outside the popup, or calling dismiss, closes both windows and resets
 * Constants.SINGLE_CLICK_COUNT.
 */
package com.priralor.rate.quickaction;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.priralor.rate.R;
import com.priralor.rate.utils.Constants;

public class PopupWindows {
	protected Context mContext;
	protected MyPopupWindow mWindow;
	protected View mRootView;
	protected Drawable mBackground = null;
	protected WindowManager mWindowManager;
	/**
	 * Each construction overwrites this, so all instances and MyPopupWindow.dismiss act on the
	 * newest background popup.
	 */
	protected static PopupWindow BackGroundPopupWindow;
	/**
	 * Constructor.
	 * 
	 * @param context
	 *            Context
	 */
	public PopupWindows(Context context) {
		mContext = context;
		mWindow = new MyPopupWindow(context);
		// Every touch resets the click counter. Returning true consumes outside touches, and false
		// leaves other touches to the popup.
		mWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Constants.SINGLE_CLICK_COUNT = 0;
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					mWindow.dismiss();
					// mWindow.dismiss already closes this popup, and dismissing a PopupWindow that
					// is not showing does nothing, so the repeat is harmless.
					BackGroundPopupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewGroup menuView = (ViewGroup) layoutInflater.inflate(R.layout.gridview_pop, null, true);
		// Fills the whole screen and is focusable.
		BackGroundPopupWindow = new PopupWindow(menuView  ,ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.MATCH_PARENT ,true);	

		mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}
	/**
	 * On dismiss
	 */
	protected void onDismiss() {
		BackGroundPopupWindow.dismiss();
	}
	/**
	 * On show
	 */
	protected void onShow() {
		// Alpha 0, so the full-screen background is invisible.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		BackGroundPopupWindow.setBackgroundDrawable(dw);
		BackGroundPopupWindow.setTouchable(true);
		BackGroundPopupWindow.setFocusable(true);
		BackGroundPopupWindow.setOutsideTouchable(true);
	}
	/**
	 * On pre show
	 */
	protected void preShow() {
		// preShow requires setContentView to have been called first, and it throws otherwise.
		if (mRootView == null) {
			System.out.println("setContentView was not called with a view object display.");
			throw new IllegalStateException("setContentView was not called with a view object display.");
		}
		onShow();
		// Falls back to an empty BitmapDrawable, so the window always has a non-null background.
		if (mBackground == null)
			mWindow.setBackgroundDrawable(new BitmapDrawable());
		else
			mWindow.setBackgroundDrawable(mBackground);
		mWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		mWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		mWindow.setTouchable(true);
		mWindow.setFocusable(true);
		mWindow.setOutsideTouchable(true);
		mWindow.setContentView(mRootView);
	}/**
	 * On pre show
	 */
protected void preShow(int mwidth, int mheight) {
	if (mRootView == null)
		throw new IllegalStateException("setContentView was not called with a view object display.");
	onShow();
	if (mBackground == null)
		mWindow.setBackgroundDrawable(new BitmapDrawable());
	else
		mWindow.setBackgroundDrawable(mBackground);
	mWindow.setWidth(mwidth);
	mWindow.setHeight(mheight);
	mWindow.setTouchable(true);
	mWindow.setFocusable(true);
	mWindow.setOutsideTouchable(true);
	mWindow.setContentView(mRootView);
}
	/**
	 * Set background drawable.
	 * 
	 * @param background
	 */
	public void setBackgroundDrawable(Drawable background) {
		mBackground = background;
	}
	/**
	 * Set content view.
	 * 
	 * @param root
	 *            Root view
	 */
	public void setContentView(View root) {
		// Keeping the view lets preShow pass its check and set it on the window again.
		mRootView = root;
		mWindow.setContentView(root);
	}
	/**
	 * Set content view.
	 * 
	 * @param layoutResID
	 *            Resource id
	 */
	public void setContentView(int layoutResID) {
		LayoutInflater inflator =
				(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null parent means the layout_ attributes on the XML root are not
		// applied.
		setContentView(inflator.inflate(layoutResID, null));
	}
	/**
	 * Set listener on window dismissed.
	 * 
	 * @param listener
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		mWindow.setOnDismissListener(listener);
	}
	/**
	 * 外部设置当窗体消失时消息需要重置消息
	 * 
	 * @param mHandler
	 */
	public void setmHandler(Handler mHandler) {
		// Stores the handler that MyPopupWindow.dismiss messages when reset is enabled.
		if (null != mWindow) {
			mWindow.setmHandler(mHandler);
		}
	}
	/**
	 * 外部设置当窗体消失时需要重置消息
	 * 
	 * @param isNeedReset
	 */
	public void setNeedReset(boolean isNeedReset) {
		if (null != mWindow) {
			mWindow.setNeedReset(isNeedReset);
		}
	}
	/**
	 * Dismiss the popup window.
	 */
	public void dismiss() {
		// Resets the click counter; mWindow.dismiss also closes the background popup and may
		// notify the handler.
		Constants.SINGLE_CLICK_COUNT = 0;
		mWindow.dismiss();
		BackGroundPopupWindow.dismiss();
	}
}
