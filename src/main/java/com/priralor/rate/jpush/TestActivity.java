/*
 * Matches the opened push's "extras" text by substring in a fixed order. A text containing both
 * OT01 and WARNING therefore goes to MainActivity with index 2.
 */
package com.priralor.rate.jpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.priralor.rate.ChartActivity;
import com.priralor.rate.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routing screen for an opened push. It reads the "extras" JSON and opens MainActivity with a page
 * index, or ChartActivity for a warning, and finishes whether or not it routed.
 */
public class TestActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String extras =  intent.getStringExtra("extras");
		try {
			// If extras is absent or not a JSON object, this throws, the outer catch logs it, and
			// the activity just finishes.
			JSONObject obj=new JSONObject(extras);
			if(extras.indexOf("OT01") != -1) {
				intent = new Intent();
				intent.putExtra("index", 2);
				intent.setClass(TestActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
			} else if(extras.indexOf("OT02") != -1) {
				intent = new Intent();
				intent.putExtra("index", 7);
				intent.setClass(TestActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
			} else if(extras.indexOf("OT03") != -1) {
				intent = new Intent();
				intent.putExtra("index", 8);
				intent.setClass(TestActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
			} else if(extras.indexOf("WARNING") != -1) {
				try {
					// obj.get throws JSONException when code or name is missing; then nothing is
					// started and the activity finishes below.
					String id = (String) obj.get("code");
					String name = (String) obj.get("name");
					intent = new Intent();
					intent.putExtra("stockId", id);
					intent.putExtra("stockName", name);
					intent.putExtra("index", 1);
					intent.setClass(TestActivity.this, ChartActivity.class);
					startActivity(intent);
					finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs on every path, so the activity also closes when no marker matched or parsing
		// failed.
		finish();
	}

}
