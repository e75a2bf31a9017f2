/*
 * The stock id and name are read from the extras and used to build an IFutureRecordFragment, which
 * replaces the activity's whole content view.
 */
package com.priralor.rate;

import android.app.Activity;
import android.os.Bundle;

import com.priralor.rate.fragment.IFutureRecordFragment;

/**
 * Shows IFutureRecordFragment for the stock of the extras "stockid" and "stockname".
 */
public class RecordActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String stockid = getIntent().getStringExtra("stockid");
		String stockname = getIntent().getStringExtra("stockname");
		getFragmentManager().beginTransaction()
				.replace(android.R.id.content, new IFutureRecordFragment(stockid, stockname))
				.commit();
	}
}
