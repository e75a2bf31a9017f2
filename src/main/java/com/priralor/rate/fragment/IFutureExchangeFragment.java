/*
 * Drives a converter screen: a background load of rates fills three gold fields, three silver
 * fields and four quote labels, and a second load fills a list whose prices follow the second
 * silver field. Once rates arrive, focus listeners record the last focused position in
 * focus_index, and each field's text watcher recomputes its two siblings only while its own
 * position matches, so text written by code does not start the other watchers. The refresh button
 * runs both loads again, and the ratios that tie list rows to the silver price are set by
 * whichever load finishes last. The last good quote values are kept in private preferences as
 * fallbacks, and a popup from the live entry offers account, group and expert actions.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.priralor.rate.BrowserActivity;
import com.priralor.rate.DealActivity;
import com.priralor.rate.LoadingActivity;
import com.priralor.rate.R;
import com.priralor.rate.adapter.ConverstionListViewItemAdapter;
import com.priralor.rate.entity.ConverstionVO;
import com.priralor.rate.utils.HTTPRequestHelper;
import com.priralor.rate.utils.HTTPResponseParser;
import com.priralor.rate.utils.SharedPreferencesUtils;
import com.priralor.rate.utils.StartWeChatUtils;
import com.priralor.rate.utils.UtilsTencent;
import com.priralor.rate.utils.UtilsWhereAreWeGoing;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment itself is the click listener for the popup items; the live entry and the refresh
 * button use their own anonymous listeners.
 */
@SuppressLint("NewApi")
public class IFutureExchangeFragment extends CustomFragment implements
		View.OnClickListener {

	TextView btn_login;
	private LinearLayout ecchange_zhibo;
	/**
	 * Shown under the title bar when the stored TorF flag is "false"; it closes when any of its
	 * items is tapped, on an outside touch, or when the five-second timer fires.
	 */
	private PopupWindow popupWindows;
	/**
	 * Used only for the delayed popup dismiss, so its whole queue can be cleared before each new
	 * post.
	 */
	private final Handler handler = new Handler();
	LinearLayout settings_wifi_view, settings_push_view;
	CheckBox push_checkbox;
	CheckBox wifi_checkbox;
	CheckBox text_color_check;
	
	Switch push_switch, wifi_switch;
	EditText huangjin1, huangjin2, huangjin3, baiyin1, baiyin2, baiyin3;
	TextView sjhl, jybj, hjtd, bytd;

	/**
	 * Kept so that a refresh can cancel the load still running; a cancelled AsyncTask gets
	 * onCancelled instead of onPostExecute, so the older load never writes the fields.
	 */
	private AsyncTask receiveDataTask;
	private AsyncTask receiveCoverstionListTask;
	/**
	 * Holds the last rates that passed the HLUSDCNY and XHAU check; every watcher reads it when it
	 * fires, not when it was added.
	 */
	private Map<String, Float> exchangerateMap = new HashMap<String, Float>();
	/**
	 * Replaced as a whole by each list load, and changed in place by the ratio passes and by
	 * calcCoverstionList, after which the adapter redraws.
	 */
	private List<ConverstionVO> converstionList = new ArrayList<ConverstionVO>();
	private ListView converstionListview;

	/**
	 * Divisor from a group's third field to its second: gold second = third / rate, silver second
	 * = third / rate × 1000.
	 */
	double rate = 31.1035;

	SharedPreferences sp = null;
	/**
	 * Gives at most two decimals with no trailing zeros and rounds half-even by default, so 450.1
	 * shows as "450.1" and 3.0 as "3".
	 */
	DecimalFormat df = new DecimalFormat("#.##");

	/**
	 * Stays 0 until a field gains focus; 1, 2 and 3 name a position shared by the gold and silver
	 * rows, so focusing huangjin2 also arms the baiyin2 watcher.
	 */
	int focus_index = 0;

	private Context mContext;

	/**
	 * Last good quote values, read back from preferences in onCreateView and shown when a fresh
	 * load lacks that key.
	 */
	String default_sjhl = "0";
	String default_jybj = "0";
	String default_hjtd = "0";
	String default_bytd = "0";
	
	/**
	 * Null until the first list load finishes, which is why calcCoverstionList checks it before
	 * redrawing.
	 */
	private ConverstionListViewItemAdapter mAdapter = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.ifuture_exchange_fragment, null,
				false);
		// The quote fallbacks have their own private preferences file, separate from the TorF and
		// QQGroup values read through SharedPreferencesUtils.
		sp = this.getActivity().getSharedPreferences("sp_ifuture.sp",
				Context.MODE_PRIVATE);
		mContext = this.getActivity();
		// init data
		default_sjhl = sp.getString("default_sjhl", "0");
		default_jybj = sp.getString("default_jybj", "0");
		default_hjtd = sp.getString("default_hjtd", "0");
		default_bytd = sp.getString("default_bytd", "0");
		
		ecchange_zhibo = (LinearLayout) v.findViewById(R.id.ecchange_zhibo);
		// 直播入口的弹框
		View popView = inflater.inflate(R.layout.popup_view, null);
		popupWindows = new PopupWindow();
		popupWindows.setContentView(popView);
		popupWindows.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindows.setOutsideTouchable(true);
		popupWindows.setBackgroundDrawable(new ColorDrawable(0)); // 重置背景，注意遮挡部分的背景效果
		popupWindows.setFocusable(true);
		
		// 根据 TorF 决定点击直播入口是打开浏览器还是显示开户弹框
		View titleLayout = v.findViewById(R.id.title_layout);
	    popView.findViewById(R.id.ll_kaihu).setOnClickListener(this);
		
		// Any stored value other than "true" or "false" leaves the live entry with no click
		// listener at all.
		String torF = (String)SharedPreferencesUtils.getParam(mContext,"TorF","false");
		 if(torF.equals("true")){
			 ecchange_zhibo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent=new Intent(mContext,BrowserActivity.class);
						startActivity(intent);
					}
				});
		 } else {
			 if(torF.equals("false")){
				 ecchange_zhibo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							popupWindows.showAsDropDown(titleLayout, 0, 0);
							// 5 秒后自动关闭弹框
							handler.removeCallbacksAndMessages(null);
							Runnable runnableDismiss = new Runnable(){ 
				                @Override 
				                public void run(){
				                    popupWindows.dismiss();
				                }
				             
				            };
				            // The popup dismisses itself 5000 ms after the latest tap; the dismiss
				            // that an earlier tap posted is dropped.
				            handler.postDelayed(runnableDismiss, 5000);
						}
					});
				}
		}
	
		// QQ 群
		View user_layout_QQ = popView.findViewById(R.id.ll_QQ) ;
		user_layout_QQ.setOnClickListener(this);
		
		View user_layout_Qbin = popView.findViewById(R.id.ll_QQB) ;
		user_layout_Qbin.setOnClickListener(this);
		
		// 微信专家
		View user_layout_sz = popView.findViewById(R.id.ll_zhuanjia) ;
		user_layout_sz.setOnClickListener(this);
		
		// 开户
		View bt_kaihu = popView.findViewById(R.id.ll_kaihu) ;
		bt_kaihu.setOnClickListener(this);
		
		huangjin1 = (EditText) v.findViewById(R.id.huangjin1);
		huangjin2 = (EditText) v.findViewById(R.id.huangjin2);
		huangjin3 = (EditText) v.findViewById(R.id.huangjin3);
		baiyin1 = (EditText) v.findViewById(R.id.baiyin1);
		baiyin2 = (EditText) v.findViewById(R.id.baiyin2);
		baiyin3 = (EditText) v.findViewById(R.id.baiyin3);
		sjhl = (TextView) v.findViewById(R.id.sjhl);
		jybj = (TextView) v.findViewById(R.id.jybj);
		hjtd = (TextView) v.findViewById(R.id.hjtd);
		bytd = (TextView) v.findViewById(R.id.bytd);
		converstionListview = (ListView) v.findViewById(R.id.exchange_listview);
		
		// Refresh reruns both loads, and each load first cancels its own unfinished task.
		v.findViewById(R.id.refreshBtn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initData();
				initCoverstionList();
			}
		});
		
		// Both loads run in parallel; whichever finishes last sets the list ratios, because each
		// pass takes them from the second silver field at that moment.
		initData();
		initCoverstionList();
		
		return v;
	}
	// 弹框中各项的点击事件
	@Override
	public void onClick(View v) {
		// Each popup item dismisses the popup first, so the next screen is not covered by it.
		switch (v.getId()) {
		case R.id.ll_kaihu:
			popupWindows.dismiss();
			Intent intent = new Intent(getActivity(),DealActivity.class);
			startActivity(intent);
			break;
		case R.id.ll_QQ:
			popupWindows.dismiss();
			// The built-in key is used when no QQGroup value is stored.
			UtilsTencent.joinQQGroup(String.valueOf(SharedPreferencesUtils
					.getParam(getActivity(), "QQGroup",
							"xeEBmH4F6NgGpOAQMWTZ-jRMqTYErKg1")),
					getActivity());
			break;
		case R.id.ll_QQB:
			popupWindows.dismiss();
			// Opens the last entry of LoadingActivity.bannerContentActionUrlNative, so that list
			// must hold at least one entry by the time this item is tapped.
			UtilsWhereAreWeGoing.tryToDo(
					getActivity(),
					LoadingActivity.bannerContentActionUrlNative
							.get(LoadingActivity.bannerContentActionUrlNative
									.size() - 1), "");
			break;
		case R.id.ll_zhuanjia:
			popupWindows.dismiss();
			 StartWeChatUtils.showAlertDialog(getActivity(), "");
			 break;
		
		
		default:
			break;
		}
	}
	
	/**
	 * Loads the list rows off the main thread, shows them through a new adapter, then ties each
	 * row to the second silver field as ratio = row sell / baiyin2; for example, sell "6000" with
	 * baiyin2 "5000" gives 1.2.
	 */
	private void initCoverstionList() {
		if (receiveCoverstionListTask != null
				&& !receiveCoverstionListTask.isCancelled()) {
			receiveCoverstionListTask.cancel(true);
			receiveCoverstionListTask = null;
		}
		receiveCoverstionListTask = new AsyncTask<Void, Void, String>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(Void... params) {
				String result = HTTPRequestHelper.getConverstionList();
				// Assigned on the background thread; the main thread reads it only in
				// onPostExecute, which runs after this method returns.
				converstionList = HTTPResponseParser
						.parseGetConverstionList(result);
				return null;
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				mAdapter = new ConverstionListViewItemAdapter(mContext,
						converstionList);
				converstionListview.setAdapter(mAdapter);

				// 按当前白银价格计算各项的比例
				if (!"".equals(baiyin2.getText().toString())) {
					try {
						float baiyin2_price = Float.parseFloat(baiyin2
								.getText().toString());
						for (int i = 0; i < converstionList.size(); i++) {
							ConverstionVO item = converstionList.get(i);
							float ratio = Float.parseFloat(item.getSell())
									/ baiyin2_price;
							item.setRatio(ratio);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
		}.execute(null, null, null);
	}

	/**
	 * Reprices every row from a value of the second silver field: sell = ratio × value and buy =
	 * sell + agoverflow. With ratio 1.2, value 5500 and agoverflow "20", sell becomes "6600" and
	 * buy "6620". Sell is overwritten with the formatted result, so a later ratio pass divides
	 * this derived price.
	 */
	private void calcCoverstionList(float value) {
		if (converstionList != null) {
			try {
				float sell_price;
				float buy_price;
				for (ConverstionVO item : converstionList) {
					sell_price = item.getRatio() * value;
					buy_price = sell_price
							+ Float.parseFloat(item.getAgoverflow());
					item.setSell(df.format(sell_price));
					item.setBuy(df.format(buy_price));
				}
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Fetches the rates, then on the main thread fills the gold and silver fields, binds the focus
	 * and text listeners, shows and saves the four quotes, and ties the list rows to the new
	 * second silver field.
	 */
	private void initData() {
		if (receiveDataTask != null && !receiveDataTask.isCancelled()) {
			receiveDataTask.cancel(true);
			receiveDataTask = null;
		}
		receiveDataTask = new AsyncTask<Void, Void, String>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(Void... params) {
				String result = HTTPRequestHelper.getExchangeRate();
				// The parsed map goes into the field, which onPostExecute and the watchers read, only
				// when both HLUSDCNY and XHAU came back; otherwise the task's result is null and the
				// watchers keep the rates of the last good load.
				Map<String, Float> map = HTTPResponseParser
						.parseGetExchangeRate(result);
				if (map.get("HLUSDCNY") == null || map.get("XHAU") == null) {
					return null;
				}
				exchangerateMap = map;
				return result;
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);

				if (result != null) {
					// Built by float concatenation, so XHAU 2000 shows as "2000.0", while the
					// derived fields go through df.
					huangjin1.setText(exchangerateMap.get("XHAU") + "");

					// With HLUSDCNY 7 and XHAU 2000, the third field is 7 × 2000 = 14000 and the
					// second is 14000 / 31.1035 ≈ 450.11.
					huangjin2.setText(df.format((exchangerateMap
							.get("HLUSDCNY") * exchangerateMap.get("XHAU") / rate))
							+ "");

					huangjin3.setText(df.format((exchangerateMap
							.get("HLUSDCNY") * exchangerateMap.get("XHAU")))
							+ "");

					// Each watcher acts only while focus_index names its own position; the sibling
					// fields it writes have other positions, so their watchers do not react.
					huangjin1.setOnFocusChangeListener(new View.OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								focus_index = 1;
							}
						}
					});
					huangjin2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								focus_index = 2;
							}
						}
					});
					huangjin3.setOnFocusChangeListener(new View.OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								focus_index = 3;
							}
						}
					});
					huangjin1.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start,
								int before, int count) {
						}

						@Override
						public void beforeTextChanged(CharSequence s,
								int start, int count, int after) {
						}

						@Override
						public void afterTextChanged(Editable s) {
							if (focus_index == 1) {
								String str;
								// An empty field counts as 0, so the sibling fields show "0".
								if (s.toString().length() > 0) {
									str = s.toString();
								} else {
									str = "0";
								}

								float xhau = valueOf(str);
								huangjin2.setText(df.format((exchangerateMap
										.get("HLUSDCNY") * xhau / rate))
										+ "");
								huangjin3.setText(df.format((exchangerateMap
										.get("HLUSDCNY") * xhau))
										+ "");
							}
						}
					});
					huangjin2.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start,
								int before, int count) {
						}

						@Override
						public void beforeTextChanged(CharSequence s,
								int start, int count, int after) {
						}

						@Override
						public void afterTextChanged(Editable s) {

							if (focus_index == 2) {
								String str;
								if (s.toString().length() > 0) {
									str = s.toString();
								} else {
									str = "0";
								}

								float xhau2 = valueOf(str);
								// Reverses the first-field formula: first = second × rate /
								// HLUSDCNY, and third = second × rate.
								huangjin1.setText(df.format((xhau2 * rate / (exchangerateMap
										.get("HLUSDCNY"))))
										+ "");

								huangjin3.setText(df.format((xhau2 * rate))
										+ "");

							}
						}
					});
					huangjin3.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start,
								int before, int count) {
						}

						@Override
						public void beforeTextChanged(CharSequence s,
								int start, int count, int after) {
						}

						@Override
						public void afterTextChanged(Editable s) {
							if (focus_index == 3) {
								String str;
								if (s.toString().length() > 0) {
									str = s.toString();
								} else {
									str = "0";
								}

								float xhau3 = valueOf(str);

								// Float division gives the first field back as third / HLUSDCNY,
								// so an HLUSDCNY of 0 yields Infinity rather than an exception.
								huangjin1.setText(df.format((xhau3 / (exchangerateMap
										.get("HLUSDCNY"))))
										+ "");

								huangjin2.setText(df.format((xhau3 / rate)) + "");
							}
						}
					});
					baiyin1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								focus_index = 1;
							}
						}
					});
					baiyin2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								focus_index = 2;
							}
						}
					});
					baiyin3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								focus_index = 3;
							}
						}
					});
					baiyin1.addTextChangedListener(new TextWatcher() {
						@Override
						public void onTextChanged(CharSequence s, int start,
								int before, int count) {
						}

						@Override
						public void beforeTextChanged(CharSequence s,
								int start, int count, int after) {
						}

						@Override
						public void afterTextChanged(Editable s) {
							if (focus_index == 1) {
								String str;
								if (s.toString().length() > 0) {
									str = s.toString();
								} else {
									str = "0";
								}

								float xhag = valueOf(str);
								// The silver second field adds a factor of 1000: XHAG 25 with
								// HLUSDCNY 7 gives 175 × 1000 / 31.1035 ≈ 5626.38, and this
								// unrounded value reprices the list.
								float baiyin2_value = (float) (xhag
										* exchangerateMap.get("HLUSDCNY")
										* 1000 / rate);
								baiyin2.setText(df.format(baiyin2_value) + "");
								baiyin3.setText(df.format((exchangerateMap
										.get("HLUSDCNY") * xhag))
										+ "");
								// Only the silver watchers reprice the list; the gold watchers
								// never call calcCoverstionList.
								calcCoverstionList(baiyin2_value);
							}
						}
					});
					baiyin2.addTextChangedListener(new TextWatcher() {
						@Override
						public void onTextChanged(CharSequence s, int start,
								int before, int count) {
						}

						@Override
						public void beforeTextChanged(CharSequence s,
								int start, int count, int after) {
						}

						@Override
						public void afterTextChanged(Editable s) {
							if (focus_index == 2) {
								String str;
								if (s.toString().length() > 0) {
									str = s.toString();
								} else {
									str = "0";
								}

								float xhag2 = valueOf(str);
								// Inverse of the baiyin1 formulas: first = second × rate /
								// (HLUSDCNY × 1000), and third = second × rate / 1000.
								baiyin1.setText(df.format((xhag2
										* rate
										/ (exchangerateMap.get("HLUSDCNY") * 1000)))
										+ "");

								baiyin3.setText(df.format((xhag2 * rate / 1000))
										+ "");
								calcCoverstionList(xhag2);
							}
						}
					});
					baiyin3.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start,
								int before, int count) {
						}

						@Override
						public void beforeTextChanged(CharSequence s,
								int start, int count, int after) {
						}

						@Override
						public void afterTextChanged(Editable s) {
							if (focus_index == 3) {
								String str;
								if (s.toString().length() > 0) {
									str = s.toString();
								} else {
									str = "0";
								}

								float xhag3 = valueOf(str);
								// The unrounded second value feeds the list, so rows reprice from
								// the exact figure rather than from the two-decimal text.
								float xhag2 = (float) (xhag3 / rate * 1000);
								baiyin1.setText(df.format((xhag3 / (exchangerateMap
										.get("HLUSDCNY"))))
										+ "");
								baiyin2.setText(df.format(xhag2) + "");
								calcCoverstionList(xhag2);
							}
						}
					});
					// The initial silver values are set with focus_index unchanged, so the
					// watchers fire only if a silver field still holds focus. Without XHAG the
					// silver fields keep what they show.
					if (exchangerateMap.get("XHAG") != null) {
						baiyin1.setText(exchangerateMap.get("XHAG") + "");
						baiyin2.setText(df.format((exchangerateMap.get("HLUSDCNY")
								* exchangerateMap.get("XHAG") / rate * 1000))
								+ "");
						baiyin3.setText(df.format((exchangerateMap.get("HLUSDCNY") * exchangerateMap
								.get("XHAG"))) + "");
					}

					// One editor collects every quote present in this load and commits once below;
					// keys missing from the load keep their stored values.
					SharedPreferences.Editor edit = sp.edit();

					if (exchangerateMap.get("HLUSDCNY") != null
							&& !"".equals(exchangerateMap.get("HLUSDCNY"))) {
						sjhl.setText(exchangerateMap.get("HLUSDCNY") + "");
						edit.putString("default_sjhl",
								exchangerateMap.get("HLUSDCNY") + "");
					} else {
						// Falls back to the stored value, which is "0" when nothing has been
						// saved.
						sjhl.setText(default_sjhl + "");
					}

					if (exchangerateMap.get("JYBJ") != null
							&& !"".equals(exchangerateMap.get("JYBJ"))) {
						jybj.setText(exchangerateMap.get("JYBJ") + "");

						edit.putString("default_jybj",
								exchangerateMap.get("JYBJ") + "");
					} else {
						jybj.setText(default_jybj + "");
					}

					if (exchangerateMap.get("HJTD") != null
							&& !"".equals(exchangerateMap.get("HJTD"))) {
						hjtd.setText(exchangerateMap.get("HJTD") + "");
						edit.putString("default_hjtd",
								exchangerateMap.get("HJTD") + "");

					} else {
						hjtd.setText(default_hjtd);
					}
					
					// A minus sign anywhere in the shown text makes the quote green; anything
					// else, including the "0" default, makes it red.
					if (hjtd.getText().toString().indexOf("-")>=0) {
						hjtd.setTextColor(mContext.getResources().getColor(R.color.green));
					}else{
						hjtd.setTextColor(mContext.getResources().getColor(R.color.red));
					}
					

					if (exchangerateMap.get("BYTD") != null
							&& !"".equals(exchangerateMap.get("BYTD"))) {
						bytd.setText(exchangerateMap.get("BYTD") + "");
						edit.putString("default_bytd",
								exchangerateMap.get("BYTD") + "");
					} else {
						bytd.setText(default_bytd);
					}
					
					if (bytd.getText().toString().indexOf("-")>=0) {
						bytd.setTextColor(mContext.getResources().getColor(R.color.green));
					}else{
						bytd.setTextColor(mContext.getResources().getColor(R.color.red));
					}			

					// Writes the collected quotes before returning, so the next onCreateView reads
					// them as fallbacks.
					edit.commit();

					// 按当前白银价格计算各项的比例
					if (!"".equals(baiyin2.getText().toString())) {
						if (converstionList != null) {
							try {
								float baiyin2_price = Float.parseFloat(baiyin2
										.getText().toString());
								for (int i = 0; i < converstionList.size(); i++) {
									ConverstionVO item = converstionList.get(i);
									float ratio = Float.parseFloat(item
											.getSell()) / baiyin2_price;
									item.setRatio(ratio);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

				}

			}
		}.execute(null, null, null);
	}

	/**
	 * A field's number. A lone "." or "-", typed before any digit, counts as 0, as an empty field
	 * does.
	 */
	private float valueOf(String str) {
		try {
			return Float.parseFloat(str);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * MobclickAgent page timing: onPageStart here and onPageEnd in onPause use the same page name,
	 * so each visit is recorded as one span.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("单位换算页面");
		MobclickAgent.onResume(mContext);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("单位换算页面");
		MobclickAgent.onPause(mContext);
	}
}
