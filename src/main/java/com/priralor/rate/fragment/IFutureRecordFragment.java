/*
 * Shows one futures item's name and current sell and buy prices, which are fetched once each time
 * the view is created. The account is read from the "sp_ifuture.sp" preferences in onCreateView.
 * onResume and onPause report the page's start and end to Umeng analytics under one page name.
 */
package com.priralor.rate.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priralor.rate.R;
import com.priralor.rate.utils.HTTPRequestHelper;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

@SuppressLint({ "NewApi", "ValidFragment" })
public class IFutureRecordFragment extends CustomFragment {
	
    private TextView stocknametxt;
    private TextView buytxt;
    private TextView selltxt;

    SharedPreferences sp = null;
    // This initializer runs before the fragment is attached; onCreateView overwrites the field
    // with the hosting activity, which the analytics calls then use.
    private Context context = getActivity();
    private String account;

    private String stockid;
    private String stockName;

    private AsyncTask<Void, Void, String> receiveDetailTask;
    
    public IFutureRecordFragment(String stockid, String stockName) {
    	this.stockid = stockid;
    	this.stockName = stockName;
    } 
    
    @Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
        // The container supplies layout parameters, but attaching the view is left to the fragment
        // manager.
        View view = inflater.inflate(R.layout.ifuture_record_fragment, container, false);
        context = getActivity();
        sp =  getActivity().getSharedPreferences("sp_ifuture.sp", Context.MODE_PRIVATE);
        account = sp.getString("ACCOUNT", "");
        
    	stocknametxt = (TextView) view.findViewById(R.id.stocknametxt);
    	buytxt = (TextView) view.findViewById(R.id.buytxt);
    	selltxt = (TextView) view.findViewById(R.id.selltxt);
    	
    	initDetail();
        
        return view;
	}
	// Shows the name at once, cancels any earlier fetch still held, then loads prices; the
	// response must hold a "data" object with "s" for sell and "b" for buy.
	private void initDetail() {
		
		stocknametxt.setText(stockName);
		if (receiveDetailTask != null && !receiveDetailTask.isCancelled()) {
			receiveDetailTask.cancel(true);
			receiveDetailTask = null;
		}
		receiveDetailTask = new AsyncTask<Void,Void,String>(){
			// 可变长的输入参数，与AsyncTask.exucute()对应
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
	        @Override
	        protected String doInBackground(Void... params) {
	        	String response = HTTPRequestHelper.getFutureDetail(stockid);
	            return response;
	        }
	        
	        @Override
	        protected void onPostExecute(String result) {
	            super.onPostExecute(result);
	            // A null response leaves the texts unchanged; a missing "data" object or bad JSON
	            // throws and is only printed.
	            if (result != null) {
	            	try {
	            		JSONObject jo = new JSONObject(result);
	            		JSONObject data = jo.getJSONObject("data");

	            		if (data.has("s")) {
	            			selltxt.setText(data.getString("s"));
	            		} 
	            		if (data.has("b")) {
	            			buytxt.setText(data.getString("b"));
	            		} 
	            		String margin = "";
	            		if (data.has("margin")) {
	            			margin = data.getString("margin");
	            			// A margin that is not a number throws here, after the sell and buy
	            			// prices are shown.
	            			if (Float.parseFloat(margin) > 0f) {
	            			}
	            		}

					} catch (Exception e) {
						e.printStackTrace();
					}
	            }
	        }
		};
		receiveDetailTask.execute(null, null, null);						

	}
	
	// Starts the analytics page; onPause ends it with the same name so the two calls stay paired.
	@Override
	public void onResume() {
	   super.onResume();
	/*
	   statstics the properties upon the page show or destroy to get the page breathe time mainly always for the app 
	   */
		MobclickAgent.onPageStart("记账页面");
	    MobclickAgent.onResume(context);
	}
	
	@Override
	public void onPause() {
	   super.onPause();
	/*
	   statstics the properties upon the page show or destroy to get the page breathe time mainly always for the app 
	   */
		
		MobclickAgent.onPageEnd("记账页面");
	    MobclickAgent.onPause(context);
	}

}
