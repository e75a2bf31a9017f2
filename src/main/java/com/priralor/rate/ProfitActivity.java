/*
 * For the account saved under "ACCOUNT", this screen lists each distinct stock among its
 * accounting records and fetches them again whenever it resumes. onResume loads the records and
 * each stock's name off the main thread and swaps in two parallel lists, ids and names, in
 * first-seen order. onPostExecute shows the names. A tap uses the same position in the id list to
 * open ChartActivity on tab 3.
 */
package com.priralor.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.priralor.rate.entity.ProfitVO;
import com.priralor.rate.utils.HTTPRequestHelper;
import com.priralor.rate.utils.HTTPResponseParser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The summary behind the profit tab's record icon: the logged-in account's stocks that hold
 * records. A tap opens that stock's profit tab, which comes back here when its record icon is
 * tapped.
 */
public class ProfitActivity extends Activity {
	private ListView mlistview;
	/**
	 * This list runs parallel to stockNames: the same position holds a stock's id and its display
	 * name.
	 */
	private List<String> stockIds = new ArrayList<String>();
	private List<String> stockNames = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mlistview = new ListView(this);
		setContentView(mlistview);
		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ProfitActivity.this, ChartActivity.class);
				intent.putExtra("stockId", stockIds.get(position));
				intent.putExtra("stockName", stockNames.get(position));
				intent.putExtra("index", 3);
				intent.putExtra("is_from_summary", "Y");
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every return, so that records deleted on the profit tab are followed.
		final String account = getSharedPreferences("sp_ifuture.sp", MODE_PRIVATE).getString("ACCOUNT", "");
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				List<String> ids = new ArrayList<String>();
				List<String> names = new ArrayList<String>();
				// Records are grouped by stock in order of first appearance; for example, records
				// for A, B, A give the rows A and B.
				for (ProfitVO profitvo : HTTPResponseParser.parseGetProfit(HTTPRequestHelper.getAccounting(account, ""))) {
					if (!ids.contains(profitvo.getStock())) {
						ids.add(profitvo.getStock());
						String name = profitvo.getStock();
						try {
							// If the detail lookup or its JSON fails for any reason, the stock id
							// is kept as the row's name.
							name = new JSONObject(HTTPRequestHelper.getFutureDetail(name)).getJSONObject("data").getString("name");
						} catch (Exception e) {
							e.printStackTrace();
						}
						names.add(name);
					}
				}
				// The lists are built locally and assigned only at the end, so the lists backing
				// the rows on screen are not changed while the load runs.
				stockIds = ids;
				stockNames = names;
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				mlistview.setAdapter(new ArrayAdapter<String>(ProfitActivity.this,
						android.R.layout.simple_list_item_1, stockNames));
			}
		}.execute();
	}
}
