/*
 * TextView that draws its text in a font loaded from the app's assets.
 */
package com.priralor.rate.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TypefaceTextView extends TextView {
    /**
     * Static, so the font is read from assets once by the first instance and then shared by all
     * later ones.
     */
    private static Typeface typeface;

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @SuppressLint("Recycle")
    private void init(Context context, AttributeSet attrs) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/kalinga.ttf");
        }
        super.setTypeface(typeface);
    }
}
