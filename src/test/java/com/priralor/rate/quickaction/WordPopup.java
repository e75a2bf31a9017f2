/*
 * Shows a word in a popup: the constructor sets a TextView as its content, and show calls preShow,
 * then shows BackGroundPopupWindow at the anchor and mWindow below it.
 */
package com.priralor.rate.quickaction;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** The README's popup example. */
public class WordPopup extends PopupWindows {

	public WordPopup(Context context, String word) {
		super(context);
		TextView text = new TextView(context);
		text.setText(word);
		setContentView(text);
	}

	public void show(View anchor) {
		preShow();
		BackGroundPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
		mWindow.showAsDropDown(anchor);
	}
}
