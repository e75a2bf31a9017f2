/*
 * Shows one futures item's name and live sell and buy prices, and lets a logged-in user save or
 * clear a price alert (minimum, maximum, and an expiry of 24, 48 or 72 hours) on the server. The
 * saved alert is also kept in the "sp_ifuture.sp" preferences as "max#min#hours" under the key
 * "quota|" plus the item id. onCreateView builds the view and its listeners and fetches prices.
 * onStart, which runs after it, reads the account and that cached alert into fields. onResume then
 * either shows a login prompt or fetches the server copy of the alert into the form. A drop-down
 * popup offers group chat, expert contact and account-opening shortcuts.
 */
package com.priralor.rate.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priralor.rate.BrowserActivity;
import com.priralor.rate.ChartActivity;
import com.priralor.rate.DealActivity;
import com.priralor.rate.LoadingActivity;
import com.priralor.rate.LoginActivity;
import com.priralor.rate.R;
import com.priralor.rate.RegisterActivity;
import com.priralor.rate.utils.CommonUtils;
import com.priralor.rate.utils.HTTPRequestHelper;
import com.priralor.rate.utils.SharedPreferencesUtils;
import com.priralor.rate.utils.StartWeChatUtils;
import com.priralor.rate.utils.UtilsTencent;
import com.priralor.rate.utils.UtilsWhereAreWeGoing;
import com.priralor.rate.view.MyPopupView;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives the item id and display name through its constructor; every request and the title use
 * them, and the lint check on fragment constructors is suppressed for this.
 */
@SuppressLint({ "NewApi", "ValidFragment" })
public class IFutureQuotaFragment extends CustomFragment implements OnClickListener{
	
	private ProgressBar mProgressBar;
    private TextView stocknametxt;
    private TextView buytxt;
    private TextView selltxt;
    private EditText minTxt;
    private EditText maxTxt;

    private Context context;
    // Shared by the save and clear buttons, so a new click on either cancels whichever of the two
    // is still held here.
    private AsyncTask<Void, Void, String> setQuotaTask;

    // Opened in onCreateView; holds "ACCOUNT" and the per-item "quota|" entries and must be set
    // before onStart reads it.
    SharedPreferences sp = null;
    // Set in onStart; an empty string means not logged in, which the buttons and onResume turn
    // into the login prompt.
    private String account;

    private String stockid;
    private String stockName;
    // max, min and expirehour come from the cache in onStart or from the form at click time;
    // expirehour is "24", "48" or "72" when set.
    private String max;
    private String min;
    private String expirehour;

    private RelativeLayout quote_openAccount;


    private PopupWindow popupWindows;
    // Runs the delayed auto-dismiss of the drop-down popup on the main thread.
    private final Handler handler = new Handler();


    // One task loads the item's prices, the other loads the saved alert; each is cancelled before
    // a new one starts.
    private AsyncTask<Void, Void, String> receiveDetailTask;
    private AsyncTask<Void, Void, String> receiveDataTask;

    public IFutureQuotaFragment(String stockid, String stockName) {
    	this.stockid = stockid;
    	this.stockName = stockName;
    } 
    
    @Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ifuture_quota_fragment, null, false);
        context = getActivity();
        // The preferences are opened here because onStart, which reads them, runs after
        // onCreateView.
        sp =  getActivity().getSharedPreferences("sp_ifuture.sp", Context.MODE_PRIVATE);

    	stocknametxt = (TextView) view.findViewById(R.id.stocknametxt);
    	buytxt = (TextView) view.findViewById(R.id.buytxt);
        //是否开户
        quote_openAccount = (RelativeLayout) view.findViewById(R.id.quote_openAccount);
        quote_openAccount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DealActivity.class);
                startActivity(intent);
            }
        });
    	selltxt = (TextView) view.findViewById(R.id.selltxt);
    	mProgressBar = (ProgressBar) view.findViewById(R.id.mProgressBar);

        btnsave = (Button) view.findViewById(R.id.btnsave);
        expired24 = (RadioButton) view.findViewById(R.id.expired24);
        expired48 = (RadioButton) view.findViewById(R.id.expired48);
        expired72 = (RadioButton) view.findViewById(R.id.expired72);
        minTxt = (EditText) view.findViewById(R.id.minTxt);
        maxTxt = (EditText) view.findViewById(R.id.maxTxt);

        // On a first creation these fields are still null, so the form starts empty; when the view
        // is rebuilt they hold the values onStart cached.
        minTxt.setText(min);
        maxTxt.setText(max);

        // Calling equalsIgnoreCase on the literal keeps a null expirehour from throwing; it then
        // leaves every radio button unchecked.
        if("24".equalsIgnoreCase(expirehour)) {
            expired24.setChecked(true);
        } else if("48".equalsIgnoreCase(expirehour)) {
            expired48.setChecked(true);
        } else if("72".equalsIgnoreCase(expirehour)) {
            expired72.setChecked(true);
        }

        //直播
        zhiBo = (LinearLayout) view.findViewById(R.id.bt_zhibo);
        // The popup is built once per view and reused by every tap on the live button.
        View popView = inflater.inflate(R.layout.popup_view, null);
        popupWindows = new PopupWindow();
        popupWindows.setContentView(popView);

        popupWindows.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindows.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindows.setOutsideTouchable(true);
        // A background drawable is set so outside touches and back presses can dismiss the popup.
        popupWindows.setBackgroundDrawable(new ColorDrawable(0));

        popupWindows.setFocusable(true);

        popView.findViewById(R.id.ll_kaihu).setOnClickListener(this);
        // "TorF" decides what the live button does: "true" opens the browser page and "false"
        // shows the popup; any other value leaves the button without a listener.
        String torF = (String) SharedPreferencesUtils.getParam(getActivity(), "TorF", "false");
        final View titleLayout = view.findViewById(R.id.title_layout);
        if (torF.equals("true")) {
            zhiBo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), BrowserActivity.class));
                }
            });
        } else if (torF.equals("false")) {
            zhiBo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup closes itself 5000 ms after the latest tap unless an outside touch
                    // or an item click dismisses it earlier.
                    popupWindows.showAsDropDown(titleLayout, 0, 0);
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            popupWindows.dismiss();
                        }
                    }, 5000);
                }
            });
        }
        //QQ群聊天
        popView.findViewById(R.id.ll_QQ).setOnClickListener(this);
        //Qq聊天
        popView.findViewById(R.id.ll_QQB).setOnClickListener(this);
        //专家
        popView.findViewById(R.id.ll_zhuanjia).setOnClickListener(this);
        //开户
        popView.findViewById(R.id.ll_kaihu).setOnClickListener(this);

        // Clear deletes the server alert; only on status "0" does it blank the local cache entry,
        // empty the form and reset the expiry to 24 hours.
        view.findViewById(R.id.btnclear).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Without an account no request is sent; the login prompt is shown instead.
				if ("".equals(account)) {
					checkLogin();
				} else {
					min = minTxt.getText().toString();
					max = maxTxt.getText().toString();
					
					if (expired24.isChecked()) {
						expirehour = "24";
					} else if (expired48.isChecked()) {
						expirehour = "48";
					} else if (expired72.isChecked()) {
						expirehour = "72";
					}
					
					// A task still held here is cancelled, with interruption, before the new one
					// replaces it.
					if (setQuotaTask != null && !setQuotaTask.isCancelled()) {
						setQuotaTask.cancel(true);
						setQuotaTask = null;
					}
					setQuotaTask = new AsyncTask<Void,Void,String>(){
						// 可变长的输入参数，与AsyncTask.exucute()对应
						@Override
						protected void onPreExecute() {
							super.onPreExecute();
							mProgressBar.setVisibility(View.VISIBLE);
						}
				        @Override
				        protected String doInBackground(Void... params) {
				        	// Runs off the main thread; deleting sends only the item id and the
				        	// account.
				        	String response = HTTPRequestHelper.deleteQuota(stockid, account);
				            return response;
				        }
				        @Override
				        protected void onPostExecute(String result) {
				            super.onPostExecute(result);   
				            
				            mProgressBar.setVisibility(View.GONE);
				            try {
					            // A null or non-JSON response throws here and is reported with the
					            // same failure toast as a non-zero status.
					            JSONObject jo = new JSONObject(result);
					            
					            if ("0".equals(jo.getString("status"))){
					            	SharedPreferences.Editor edit = sp.edit();
									// An empty string is what onStart treats as having no cached
									// alert.
									edit.putString("quota|" + stockid, "");
									edit.commit();
									
					            	minTxt.setText("");
					            	maxTxt.setText("");
					            	
					            	// All three are set explicitly so the form returns to the
					            	// 24-hour default whatever was checked.
					            	expired24.setChecked(true);
					            	expired48.setChecked(false);
					            	expired72.setChecked(false);
					            	
					        		Toast.makeText(context, context.getResources().getString(R.string.clear_success), Toast.LENGTH_SHORT).show();
					            } else {
				            		Toast.makeText(context, context.getResources().getString(R.string.clear_failed), Toast.LENGTH_SHORT).show();
					            }
				            } catch (Exception e) {
				            	e.printStackTrace();
				            	Toast.makeText(context, context.getResources().getString(R.string.clear_failed), Toast.LENGTH_SHORT).show();
				            }
				        }
					};
					setQuotaTask.execute(null, null, null);                    
				}							
			}
		});
        //btnsave
        btnsave.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {								
				// Save sends the form to the server, keeps a local copy on success and switches
				// the host screen.
				if ("".equals(account)) {
					checkLogin();
				} else {
					//更新
					min = minTxt.getText().toString();
					max = maxTxt.getText().toString();
					if (expired24.isChecked()) {
						expirehour = "24";
					} else if (expired48.isChecked()) {
						expirehour = "48";
					} else if (expired72.isChecked()) {
						expirehour = "72";
					}
					// At least one bound is required: min "" with max "3500" passes, but both
					// blank or whitespace stops here.
					if ((min == null || "".equals(min.trim())) 
							&& (max == null || "".equals(max.trim()))) {
                		Toast.makeText(context, "请至少输入一个预警值", Toast.LENGTH_SHORT).show();
						return;
					}
					
					// This is reached when no radio button is checked and no earlier expiry was
					// loaded into the field.
					if (expirehour == null || "".equals(expirehour.trim())) {
                		Toast.makeText(context, "请设置预警时间", Toast.LENGTH_SHORT).show();
						return;
					}

					if (setQuotaTask != null && !setQuotaTask.isCancelled()) {
						setQuotaTask.cancel(true);
						setQuotaTask = null;
					}

					setQuotaTask = new AsyncTask<Void,Void,String>(){
						// 可变长的输入参数，与AsyncTask.exucute()对应
						@Override
						protected void onPreExecute() {
							super.onPreExecute();
							mProgressBar.setVisibility(View.VISIBLE);
						}
				        @Override
				        protected String doInBackground(Void... params) {
				        	// Sends the untrimmed field text; either bound may be an empty string.
				        	String response = HTTPRequestHelper.setQuota(stockid, max, min, expirehour, account);
				            return response;
				        }
				        
				        @Override
				        protected void onPostExecute(String result) {
				            super.onPostExecute(result);
				            
				            mProgressBar.setVisibility(View.GONE);
				            
						    try {
						    	JSONObject jo = new JSONObject(result);
								// Any server message is shown whether the save succeeded or not.
								if (jo.has("message")) {
									String message = jo.getString("message");
		                    		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();				
								}
								// Only a save that the server took (status "0") is kept as the local
								// copy, which onStart parses back.
								if ("0".equals(jo.getString("status"))) {
									SharedPreferences.Editor edit = sp.edit();
									// Written as max#min#hours; for example max "3600", an empty
									// min and "48" give "3600##48", which onStart splits back into
									// "3600", "" and "48".
									edit.putString("quota|" + stockid, max + "#" + min + "#" + expirehour );
									edit.commit();	
						            ((ChartActivity) context).showFragment(1);
								}
						    } catch (Exception e) {
						    	e.printStackTrace();
						    }
				        }
					};
					setQuotaTask.execute(null, null, null);					
				}							
			}
		});
        // Prices load once per view creation, not on every resume.
        initDetail();
        return view;
	}
	// Fetches the alert saved on the server and fills the form; onResume calls it each time an
	// account is present. Only the first element of a "data" array is read, and fields at the top
	// level are used when there is no "data". The cached fields and preferences are not updated.
	private void initData() {
        if (receiveDataTask != null && !receiveDataTask.isCancelled()) {
        	receiveDataTask.cancel(true);
        	receiveDataTask = null;
		}
        receiveDataTask = new AsyncTask<Void,Void,String>(){
			// 可变长的输入参数，与AsyncTask.exucute()对应
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
	        @Override
	        protected String doInBackground(Void... params) {
	        	String response = HTTPRequestHelper.getQuota(stockid, account);
	            return response;
	        }
	        
	        @Override
	        protected void onPostExecute(String result) {
	            super.onPostExecute(result);
	            // A null response leaves the form as it is; JSON errors are printed and ignored.
	            if (result != null) {
	            	try {
						JSONObject jo = new JSONObject(result);
						if (jo.has("status")) {
							String status = jo.getString("status");
		            		if ("0".equals(status)) {
		            			if (jo.has("data")) {
		            				JSONArray data = jo.getJSONArray("data");
			            			// The loop runs once, so only the first array element is used;
			            			// an empty array throws and is caught.
			            			for (int i = 0; i < 1; i++) {
			            				JSONObject joItem = (JSONObject) (data.get(i));
		    	            			if (joItem.has("min")) {
		    	            				minTxt.setText(joItem.getString("min"));
		    	            			}
		    	            			if (joItem.has("max")) {
		    	            				maxTxt.setText(joItem.getString("max"));
		    	            			}
		    	            			if (joItem.has("expirehour")) {
		    	            				// This local shadows the expirehour field, so only the
		    	            				// radio button changes and the field keeps its cached
		    	            				// value.
		    	            				String expirehour = joItem.getString("expirehour");
		    	            				if("24".equals(expirehour)) {
		    	            		            expired24.setChecked(true);
		    	            				} else if("48".equals(expirehour)) {
		    	            		            expired48.setChecked(true);
		    	            				} else if("72".equals(expirehour)) {
		    	            		            expired72.setChecked(true);
		    	            				}
		    	            			}
			            			}                       					    		
		            			} else {
	    	            			if (jo.has("min")) {
	    	            				minTxt.setText(jo.getString("min"));
	    	            			}
	    	            			if (jo.has("max")) {
	    	            				maxTxt.setText(jo.getString("max"));
	    	            			}
	    	            			if (jo.has("expirehour")) {
	    	            				String expirehour = jo.getString("expirehour");
	    	            				if("24".equals(expirehour)) {
	    	            		            expired24.setChecked(true);
	    	            				} else if("48".equals(expirehour)) {
	    	            		            expired48.setChecked(true);
	    	            				} else if("72".equals(expirehour)) {
	    	            		            expired72.setChecked(true);
	    	            				}
	    	            			}
		            			}
		            		}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
	            }
	        }
		};
		receiveDataTask.execute(null, null, null);
	}
	// Shows the item name at once, then fetches the current prices; the response must hold a
	// "data" object with "s" for sell and "b" for buy.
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
	            if (result != null) {
	            	try {
	            		JSONObject jo = new JSONObject(result);
	            		// A missing "data" object throws and is caught, leaving the previous price
	            		// texts in place.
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
	
    // Runs after onCreateView and again each time the fragment returns, so a login completed in
    // another screen is picked up before onResume checks the account.
    @Override
    public void onStart() {
      super.onStart();
      account = sp.getString("ACCOUNT", "");
      String quota = sp.getString("quota|" + stockid, "");
      if (!"".equals(quota)){
    	  // Parses "max#min#hours": for "3600#3400#48" the first '#' is at 4 and the last at 9,
    	  // giving max "3600", min "3400" and hours "48".
    	  int index = quota.indexOf("#");
    	  int index2 = quota.lastIndexOf("#");
    	  // A cache string that starts with '#' (empty max) is skipped, so the fields keep their
    	  // earlier values.
    	  if (index > 0) {
    		  max = quota.substring(0, index);
    		  min = quota.substring(index + 1, index2);
    		  expirehour = quota.substring(index2 + 1);
    	  }
      }
    }
	
	// Reports the page start to analytics, then either prompts for login or refreshes the alert
	// from the server.
	@Override
	public void onResume() {
	   super.onResume();
	/*
	   statstics the properties upon the page show or destroy to get the page breathe time mainly always for the app 
	   */
		MobclickAgent.onPageStart("预警页面");
	    MobclickAgent.onResume(context);
		// Any earlier prompt is dismissed so prompts never stack; checkLogin builds a fresh one if
		// the account is still empty.
		if (popupView != null) {
			popupView.dismiss();
			popupView = null;
		}
        if ("".equals(account)) {
        	checkLogin();
        } else {
        	//更新
        	initData();
        }
	}
	
	// Shows a cancelable modal asking the user to log in: OK opens the login screen, and Cancel
	// opens registration with "isfromlogin" set to "N". It replaces any prompt already held.
	private void checkLogin() {
		//弹出popup的处理
		if (popupView != null) {
			popupView.dismiss();
			popupView = null;
		}
		
		// The pixel sizes come from CommonUtils.dip2px and are passed to addView for the body.
		int width = CommonUtils.dip2px(context, 300);
		int height = CommonUtils.dip2px(context, 200);
		
		popupView = new MyPopupView(context, R.style.MyDialogStyle);
		LinearLayout body = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.popup_check_login, null);
		body.findViewById(R.id.btn_ok).setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(context, LoginActivity.class);
				context.startActivity(intent);							
			}
		});
		body.findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				//点取消，跳到注册页面
				Intent intent = new Intent();
				intent.putExtra("isfromlogin", "N");
				intent.setClass(context, RegisterActivity.class);
				context.startActivity(intent);							
			}
		});
		
		popupView.addView(body, width, height);
		//set toucher outside canceled and touch outside can canceled
		popupView.setCancelable(true);
		popupView.setCanceledOnTouchOutside(true);
		popupView.show();
	}
	
	// Ends the analytics page started in onResume, using the same page name.
	@Override
	public void onPause() {
	   super.onPause();
	/*
	   statstics the properties upon the page show or destroy to get the page breathe time mainly always for the app 
	   */
		
		MobclickAgent.onPageEnd("预警页面");
	    MobclickAgent.onPause(context);
	}


	Button btnsave;
	RadioButton expired24;
	RadioButton expired48;
	RadioButton expired72;
	// Holds the only login prompt kept by this fragment; onResume and checkLogin dismiss it before
	// replacing it.
	MyPopupView popupView = null;
	private LinearLayout zhiBo;
	// Handles the popup's four items; each first dismisses the popup, then opens its target.
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_QQ:
			popupWindows.dismiss();
			// The group key is read from preferences under "QQGroup" and converted with
			// String.valueOf before the join.
			UtilsTencent.joinQQGroup(String.valueOf(SharedPreferencesUtils.getParam(getActivity(), "QQGroup", "YOUR_QQ_GROUP_KEY")), getActivity());
			break;
		case R.id.ll_QQB:
			popupWindows.dismiss();
			// Uses the last entry of LoadingActivity.bannerContentActionUrlNative; an empty list
			// makes the index -1 and get throws.
			UtilsWhereAreWeGoing.tryToDo(getActivity(), LoadingActivity.bannerContentActionUrlNative.get(LoadingActivity.bannerContentActionUrlNative.size()-1), "");
			break;
		case R.id.ll_zhuanjia:
			popupWindows.dismiss();
			StartWeChatUtils.showAlertDialog(getActivity(), "");
			break;
		case R.id.ll_kaihu:
			//点击跳准入界面
			popupWindows.dismiss();
			// Same destination as the account-opening row in the main layout.
			Intent intent = new Intent(getActivity() ,DealActivity.class);
			startActivity(intent);
			break;
		}
	}

}
