/*
 * Inflates the ifuture_quota_fragment layout in a bare Robolectric Activity and checks that its
 * buytxt TextView uses the typeface loaded from fonts/kalinga.ttf.
 */
package com.priralor.rate.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.priralor.rate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypefaceTextViewTest {

	@Test
	public void priceFieldsUseKalinga() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View layout = activity.getLayoutInflater().inflate(R.layout.ifuture_quota_fragment, null);
		Typeface kalinga = Typeface.createFromAsset(activity.getAssets(), "fonts/kalinga.ttf");
		// Passes only if Typeface.equals finds the view's typeface equal to this separately
		// created one.
		assertEquals(kalinga, ((TextView) layout.findViewById(R.id.buytxt)).getTypeface());
	}
}
