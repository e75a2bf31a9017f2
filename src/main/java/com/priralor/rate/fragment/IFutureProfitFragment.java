/*
 * Shows one instrument's accounting records for the logged-in account, together with the combined
 * profit of its long and short positions at the latest price. onStart reads the account from
 * preferences, and onResume then either shows a login or register dialog (empty account) or calls
 * initData. initData fetches the price and the records in the background and refills the list that
 * the adapter shares. The adapter reports deletions through mHandler, which calls
 * deleteAccounting, and a successful delete runs initData again. A drop-down popup anchored under
 * the title bar offers group, banner, WeChat and account-opening actions through onClick.
 */
package com.priralor.rate.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.priralor.rate.BrowserActivity;
import com.priralor.rate.DealActivity;
import com.priralor.rate.LoadingActivity;
import com.priralor.rate.LoginActivity;
import com.priralor.rate.ProfitActivity;
import com.priralor.rate.R;
import com.priralor.rate.RecordActivity;
import com.priralor.rate.RegisterActivity;
import com.priralor.rate.adapter.IFutureProfitListViewAdapter;
import com.priralor.rate.entity.ProfitVO;
import com.priralor.rate.utils.CommonUtils;
import com.priralor.rate.utils.HTTPRequestHelper;
import com.priralor.rate.utils.HTTPResponseParser;
import com.priralor.rate.utils.SharedPreferencesUtils;
import com.priralor.rate.utils.StartWeChatUtils;
import com.priralor.rate.utils.UtilsTencent;
import com.priralor.rate.utils.UtilsWhereAreWeGoing;
import com.priralor.rate.view.MyPopupView;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressLint({ "NewApi", "ValidFragment" })
public class IFutureProfitFragment extends CustomFragment implements
		OnClickListener {
	SharedPreferences sp = null;
	Context context;
	private String account;
	Button addBtn;
	ListView mlistview;
	ProgressBar mProgressBar;
	IFutureProfitListViewAdapter adapter;
	// The same instance is handed to the adapter, so it must only be cleared and refilled, never
	// reassigned.
	List<ProfitVO> profitVOList = new ArrayList<ProfitVO>();
	private int type = 0;
	private String stockid;
	private String stockName;
	// Kept across loads, so a later failed price fetch still computes with the last good price.
	private float currentPrice = 0;
	// Only "Y" changes the record icon's behaviour, where it just finishes the activity.
	private String isFromSummary = "N";
	DecimalFormat df = new DecimalFormat("0.00");

	private TextView txt_total_profit;
	
	private PopupWindow popupWindows;
	// Used only to post the delayed dismissal of popupWindows.
	private final Handler handler = new Handler();
	private LinearLayout zhiBo;
	private TextView titleTxt;

	MyPopupView popupView = null;
	public IFutureProfitFragment() {
	}

	// A fragment rebuilt through the no-argument constructor gets null stockid and stockName,
	// which onCreateView turns into empty strings.
	public IFutureProfitFragment(String stockid, String stockName,
			String isFromSummary) {
		super();
		this.stockid = stockid;
		this.stockName = stockName;
		this.isFromSummary = isFromSummary;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ifuture_profit_fragment,
				container, false);

		context = getActivity();
		sp = getActivity().getSharedPreferences("sp_ifuture.sp",
				Activity.MODE_PRIVATE);
		stockid = (stockid == null) ? "" : stockid;
		stockName = (stockName == null) ? "" : stockName;
		mProgressBar = (ProgressBar) view.findViewById(R.id.mProgressBar);
		mlistview = (ListView) view.findViewById(R.id.mlistview);
		txt_total_profit = (TextView) view.findViewById(R.id.txt_total_profit);
		titleTxt = (TextView)view.findViewById(R.id.titleTxt);
		zhiBo = (LinearLayout)view.findViewById(R.id.bt_zhibo);
		//弹框
		
		View popView = inflater.inflate(R.layout.popup_view,null);
		
		// The focusable setting, outside-touch setting and background drawable let a touch outside
		// the popup close it.
		popupWindows = new PopupWindow();
		
		popupWindows.setContentView(popView);
		popupWindows.setWidth(LayoutParams.MATCH_PARENT);
		popupWindows.setHeight(LayoutParams.WRAP_CONTENT);
		
		popupWindows.setOutsideTouchable(true);
		popupWindows.setBackgroundDrawable(new ColorDrawable(0)); 
		popupWindows.setFocusable(true);
		
		popView.findViewById(R.id.ll_kaihu).setOnClickListener(this);
		
		// The "TorF" preference is read once per view creation and chooses the click behaviour:
		// "true" opens BrowserActivity, and anything else shows the drop-down popup.
		final String torF =  (String)SharedPreferencesUtils.getParam(getActivity(), "TorF","false");
		
		// 弹框的锚点布局
		final View titleLayout = view.findViewById(R.id.title_layout);
		
		if(torF.equals("true")){
			zhiBo.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(),BrowserActivity.class));
				}
			});
		}else{
			zhiBo.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindows.showAsDropDown(titleLayout, 0, 0);
					
					// The popup is dismissed 5000 ms after the latest click even if the user already
					// closed it. A click drops the dismiss that an earlier click posted.
					handler.removeCallbacksAndMessages(null);
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							popupWindows.dismiss();
						}
					}, 5000);
				}
			});
		}
		
		
		popView.findViewById(R.id.ll_QQ).setOnClickListener(this);
		popView.findViewById(R.id.ll_QQB).setOnClickListener(this);
		popView.findViewById(R.id.ll_zhuanjia).setOnClickListener(this);
		popView.findViewById(R.id.ll_kaihu).setOnClickListener(this);
		
		titleTxt.setText(stockName);

		adapter = new IFutureProfitListViewAdapter(context, profitVOList,mHandler);
		mlistview.setAdapter(adapter);

		addBtn = (Button) view.findViewById(R.id.addBtn);
		addBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// account is "" until onStart finds a stored login, so an empty value means nobody
				// is logged in.
				if ("".equals(account)) {
					checkLogin();
				} else {

					Intent intent = new Intent();
					intent.setClass(getActivity(), RecordActivity.class);
					intent.putExtra("stockid", stockid);
					intent.putExtra("stockname", stockName);
					context.startActivity(intent);
				}
			}
		});

		view.findViewById(R.id.record_icon).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						if ("".equals(account)) {
							checkLogin();
						} else {
							// Coming from the summary screen, finishing returns to it. Otherwise
							// ProfitActivity is started before this activity closes.
							if ("Y".equals(isFromSummary)) {
								((Activity) context).finish();
							} else {
								Intent intent = new Intent();
								intent.setClass(context, ProfitActivity.class);
								context.startActivity(intent);
								((Activity) context).finish();
							}
						}

					}
				});

		return view;
	}

	// Holds the latest load so that a new initData call can cancel it.
	private AsyncTask receiveDataTask;

	private void initData() {
		// show loading page.

		if ((receiveDataTask != null) && !receiveDataTask.isCancelled()) {
			receiveDataTask.cancel(true);
			receiveDataTask = null;
		}

		receiveDataTask = new AsyncTask<Void, Void, String>() {
			private List<ProfitVO> records;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				mProgressBar.setVisibility(View.VISIBLE);
			}

			@Override
			protected String doInBackground(Void... params) {
				// 先获取期货的实时值s，再去获取期货的记账列表，最后解析这个列表的内容
				String response = HTTPRequestHelper.getFutureDetail(stockid);
				String profitListStr = HTTPRequestHelper.getAccounting(account,
						stockid);

				// The two requests run one after the other on the background thread. Only the
				// price response goes back to onPostExecute, and the parsed records travel through
				// this field.
				records = HTTPResponseParser.parseGetProfit(profitListStr);

				return response;
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// If the response is null, lacks "s" or fails to parse, currentPrice keeps its
				// previous value. While it is still the starting 0, no profit can be worked out, so
				// the user is told and the list and total stay as they are.
				if (result != null) {
					try {
						JSONObject jo = new JSONObject(result);
						JSONObject data = jo.getJSONObject("data");
						if (data.has("s")) {
							currentPrice = Float
									.parseFloat(data.getString("s"));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (currentPrice == 0) {
					mProgressBar.setVisibility(View.GONE);
					Toast.makeText(context, "获取价格失败", Toast.LENGTH_SHORT).show();
					return;
				}
				// The list handed to the adapter is refilled in place on the UI thread rather than
				// replaced, so the adapter keeps seeing the same instance.
				profitVOList.clear();
				profitVOList.addAll(records);
				adapter.notifyDataSetChanged();
				adapter.setcurrentPrice(currentPrice);

				float zhuanleft = 0;
				float zhuanright = 0;
				float chicangleft = 0;
				float chicangright = 0;
				float junjialeft = 0;
				float junjiaright = 0;
				// A record with bullbear "0" is a long position, and any other value is short.
				// Records with a count of 0 or less count toward neither side. At a price of 105,
				// a long of 2 at 100 gives 10 and a short of 1 at 110 gives 5, for a total of 15.
				for (ProfitVO profitvo : profitVOList) {
					if ("0".equals(profitvo.getBullbear())
							&& profitvo.getCount() > 0) {
						// 多头
						zhuanleft += (currentPrice - profitvo.getPrice())
								* profitvo.getCount();
						chicangleft += profitvo.getCount();
						junjialeft += profitvo.getPrice() * profitvo.getCount();
					} else {
						if (profitvo.getCount() > 0) {
							// 空头
							zhuanright += (profitvo.getPrice() - currentPrice)
									* profitvo.getCount();
							chicangright += profitvo.getCount();
							junjiaright += profitvo.getPrice()
									* profitvo.getCount();
						}
					}
				}

				// Each side's sum of price times count is divided by its count to give a
				// count-weighted average price. For longs 2 at 100 and 1 at 106, that is 306 / 3 =
				// 102. The guard keeps the value at 0 when that side has no positions.
				if (chicangleft > 0) {
					junjialeft = junjialeft / chicangleft;
				}
				if (chicangright > 0) {
					junjiaright = junjiaright / chicangright;
				}

				float totalprofit = zhuanleft + zhuanright;
				// Profit shows in red, loss in green with its minus sign, and exactly zero as
				// white "0.00".
				if (totalprofit > 0) {
					txt_total_profit
							.setTextColor(context.getResources().getColor(R.color.red));
					txt_total_profit.setText(df.format(totalprofit));
				} else if (totalprofit < 0) {
					txt_total_profit
							.setTextColor(context.getResources().getColor(R.color.green));
					txt_total_profit.setText(df.format(totalprofit));
				} else {
					txt_total_profit
							.setTextColor(context.getResources().getColor(R.color.white));
					txt_total_profit.setText("0.00");
				}
				mProgressBar.setVisibility(View.GONE);
			}

		}.execute(null, null, null);

	}

	/*
	 * 删除List
	 */
	Handler mHandler = new android.os.Handler() {
		// The adapter was given this handler, and each message carries the record's id in its data
		// bundle under "itemid".
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			String itemid = msg.getData().getString("itemid");

			deleteAccounting(itemid);
		}
	};

	// Sends the delete request off the UI thread. Only a JSON reply whose "status" is "0" starts a
	// reload. A null reply, any other status or a parse error just hides the progress bar and
	// leaves the list as it was.
	public void deleteAccounting(final String itemid) {
		new AsyncTask<String, String, String>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				mProgressBar.setVisibility(View.VISIBLE);
			}

			@Override
			protected String doInBackground(String... args) {
				String itemid = args[0];
				String response = HTTPRequestHelper.deleteAccounting(account,
						itemid);
				return response;
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				mProgressBar.setVisibility(View.GONE);
				if (result != null) {
					try {
						JSONObject jo = new JSONObject(result);
						String status = jo.getString("status");
						if ("0".equals(status)) {
							initData();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}.execute(itemid, null, null);

	}

	@Override
	public void onStart() {
		super.onStart();

		// Read on every start, so a login finished in LoginActivity takes effect when the user
		// returns. The value is also set before onResume uses it.
		account = sp.getString("ACCOUNT", "");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("记账页面");
		MobclickAgent.onResume(context);

		// A dialog left over from before is closed here. If the account is still empty, checkLogin
		// shows a fresh one just below.
		if (popupView != null) {
			popupView.dismiss();
			popupView = null;
		}

		if ("".equals(account)) {
			checkLogin();
		} else {
			initData();
		}

	}

	// Any existing dialog is dismissed first, so at most one dialog is held in popupView. The
	// dialog body is 300 by 200 dp, converted to pixels for this screen.
	private void checkLogin() {

		if (popupView != null) {
			popupView.dismiss();
			popupView = null;
		}

		int width = CommonUtils.dip2px(context, 300);
		int height = CommonUtils.dip2px(context, 200);
		popupView = new MyPopupView(context, R.style.MyDialogStyle);

		LinearLayout body = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.popup_check_login, null);

		// 点击登录的时候，跳转到登陆页面

		body.findViewById(R.id.btn_ok).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent();
				intent.setClass(context, LoginActivity.class);
				context.startActivity(intent);

			}
		});

		// 点击注册的时候，跳转到注册页面
		body.findViewById(R.id.btn_cancel).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View arg0) {

						// 没有账号，去注册
						Intent intent = new Intent();
						// Tells RegisterActivity that it was opened from here and not from the
						// login screen.
						intent.putExtra("isfromlogin", "N");
						intent.setClass(context, RegisterActivity.class);
						context.startActivity(intent);

					}
				});

		popupView.addView(body, width, height);
		popupView.setCancelable(true);
		popupView.setCanceledOnTouchOutside(true);
		popupView.show();
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("记账页面");
		MobclickAgent.onPause(context);
	}

	// Handles taps on the popup's items. Each case dismisses the popup before it starts its
	// action.
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.ll_QQ:
			popupWindows.dismiss();
			// The group key comes from the "QQGroup" preference, with a placeholder default when
			// none is stored.
			UtilsTencent.joinQQGroup(String.valueOf(SharedPreferencesUtils.getParam(getActivity(),"QQGroup","YOUR_QQ_GROUP_KEY")), getActivity());
			break;
		case R.id.ll_QQB:
			popupWindows.dismiss();
			// Uses the last entry of LoadingActivity's banner URL list, so that list must not be
			// empty when this item is tapped.
			UtilsWhereAreWeGoing.tryToDo(getActivity(),
					LoadingActivity.bannerContentActionUrlNative.get(LoadingActivity.bannerContentActionUrlNative
					.size()-1), "");
			break;
		case R.id.ll_zhuanjia:
			popupWindows.dismiss();
			StartWeChatUtils.showAlertDialog(getActivity(),"");
			break;
		case R.id.ll_kaihu:
			popupWindows.dismiss();
			Intent intent = new Intent(getActivity(),DealActivity.class);
			startActivity(intent);
			break;
		default:break;
		}
	}
}
