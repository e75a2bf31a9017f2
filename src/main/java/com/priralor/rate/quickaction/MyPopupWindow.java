/*
 * PopupWindow whose dismiss also closes the shared background popup held statically by
 * PopupWindows. When a handler is set and the reset flag is on, dismiss also sends that handler an
 * empty message with what -3.
 */
package com.priralor.rate.quickaction;

import android.content.Context;
import android.os.Handler;
import android.widget.PopupWindow;

public class MyPopupWindow extends PopupWindow{
	private boolean isNeedReset = false;
	public Handler mHandler;
	
	public MyPopupWindow(Context context) {
		super(context);
	}
	
	public Handler getmHandler() {
		return mHandler;
	}

	public void setmHandler(Handler mHandler) {
		this.mHandler = mHandler;
	}

	public boolean isNeedReset() {
		return isNeedReset;
	}

	public void setNeedReset(boolean isNeedReset) {
		this.isNeedReset = isNeedReset;
	}
	@Override
	public void dismiss() {
		super.dismiss();
		// The field is static, so this closes whichever background popup was created most
		// recently.
		PopupWindows.BackGroundPopupWindow.dismiss();
		if(mHandler != null && isNeedReset) {
			mHandler.sendEmptyMessage(-3);
		}
	}
}
