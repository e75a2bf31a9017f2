/*
 * Hosts the chart screens for one stock, whose id and name come from the launching Intent,
 * swapping a fragment into body_frag according to the selection made on the custom action bar.
 * Clicks on the action bar go back to its setSelection, and showFragment(int, Object) maps a
 * position to a new fragment and a screen orientation before show() replaces the container. Static
 * fields expose the latest instance so other classes can reach it.
 */
package com.priralor.rate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.priralor.rate.fragment.ChartKLineFragment;
import com.priralor.rate.fragment.ChartTrendFragment;
import com.priralor.rate.fragment.IFutureExchangeFragment;
import com.priralor.rate.fragment.IFutureProfitFragment;
import com.priralor.rate.fragment.IFutureQuotaFragment;
import com.priralor.rate.utils.CommonUtils;
import com.priralor.rate.utils.Constants;
import com.priralor.rate.utils.DateProcess;
import com.priralor.rate.view.ChartActionBarView;

/**
 * Shared handles to the latest instance: onCreate overwrites aQuery, ichart and context each time
 * an instance is created, and that instance's onDestroy clears them.
 */
@SuppressLint("NewApi")
public class ChartActivity extends Activity{
	public static AQuery aQuery;
	public static Context context;

	public static Typeface tScoreBoard;
	public Dialog popupDialog;

	private FrameLayout bodyFrag;
	private ChartActionBarView actionbar;

	private Intent intent;
	private boolean currentCheckstate = false;

	public static ChartActivity ichart = null;

	private String stockId;
	private String stockName;

	private FragmentManager fm;

	private Fragment currentFragment;

	/**
	 * While true, show() builds the replace transaction but neither adds it to the back stack nor
	 * commits it.
	 */
	private boolean isBackPressed = false;

	private boolean isExit = false;

	private Handler mhandler = new Handler();

	private ImageView setting;
    private TextView setting_text_view;
    private Dialog faqDialog;
    private static DateProcess dp = new DateProcess();
    /**
     * onCreate overwrites this default with the extra, which is null when the Intent lacks it;
     * only the profit fragment receives it.
     */
    private String isFromSummary = "N";//是否从行情详情界面进入
    SharedPreferences sp = null;
    private String account = "";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_chart);
		Intent intent = this.getIntent();
		stockId = intent.getStringExtra("stockId");
		stockName = intent.getStringExtra("stockName");
		isFromSummary = intent.getStringExtra("is_from_summary");

		// Without an "index" extra the first position, 0, is selected.
		int index = intent.getIntExtra("index", 0);
				
		actionbar = (ChartActionBarView) this.findViewById(R.id.actionbar_layout);

		bodyFrag = (FrameLayout) this.findViewById(R.id.body_frag);
		fm = getFragmentManager();

		aQuery = new AQuery(this);
		ichart = this;
		context=this;
		
		// The listener must be installed before setSelection so the bar is initialised before the
		// first selection.
		actionbar.initView(selector);
		actionbar.setSelection(index);
	}
	

	/**
	 * The clicked view's id is passed as the selection value, the same parameter that onCreate
	 * fills with a position index.
	 */
	private View.OnClickListener selector = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			actionbar.setSelection(v.getId());
		}

	};
	
	
	
	public void hidePopup(){
		if(popupDialog != null){
			popupDialog.dismiss();
		}
	}
	
	public void showFragment(int pos){
		actionbar.setSelection(pos);
	}

	
	/**
	 * Positions 0 to 4 each build a new fragment from the current stockId and stockName; any other
	 * position leaves currentFragment as it was, so the last fragment is replaced again, or
	 * nothing is shown if none exists yet.
	 */
	public void showFragment(int position, Object object) {
		
		if (position == 0) {
			currentFragment = new ChartTrendFragment(stockId, stockName);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定为竖屏
		} else if (position == 1) {
			currentFragment = new ChartKLineFragment(stockId, stockName);
			// Only the K-line screen may rotate; every other position locks portrait.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);//自动旋转
		} else if (position == 2) {
			currentFragment = new IFutureQuotaFragment(stockId, stockName);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定为竖屏
		} else if (position == 3) {
			currentFragment = new IFutureProfitFragment(stockId, stockName, isFromSummary);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定为竖屏
		} else if (position == 4) {
			currentFragment = new IFutureExchangeFragment();
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定为竖屏
		} 

		// The tag is the class's simple name, for example "ChartTrendFragment" for position 0.
		if (currentFragment != null)
			show(currentFragment, currentFragment.getClass().getSimpleName());
	}
	
	@SuppressLint("NewApi")
	public void show(Fragment fragment, String tag) {
		FragmentTransaction ft = fm.beginTransaction();
		currentFragment = fragment;
		ft.replace(R.id.body_frag, currentFragment, tag);
		if (!isBackPressed) {
			ft.addToBackStack(tag);
			ft.commit();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the instance still registered clears the shared handles, so an older instance being
		// destroyed does not wipe a newer one's.
		if (ichart == this) {
			ichart = null;
			aQuery = null;
			context = null;
		}
	}

	@Override
	protected void onResume() {
		// The shared configuration is reloaded before super.onResume when its API URL is null or
		// empty.
		if (Constants.API_URL == null || "".equals(Constants.API_URL)) {
			CommonUtils.init(this);
		}
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The stored account is reread on every start, falling back to an empty string.
		sp=this.getSharedPreferences("sp_ifuture.sp", MODE_PRIVATE);
	    account=sp.getString("ACCOUNT","");
	}



	@Override
	protected void onStop() {
		super.onStop();
	}
    
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

			// Back finishes the whole activity instead of popping the fragment back stack; the
			// event is still passed to super.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				this.finish();				
			}
		return super.onKeyDown(keyCode, event);
	}
	
	
	
	public void hiddenActionBar(){
		this.actionbar.setVisibility(View.GONE);
	}
	
	public void showActionBar(){
		this.actionbar.setVisibility(View.VISIBLE);
	}



	/**
	 * Only fragments created after this call see the new stock.
	 */
	public void updateStockInfo(String stockId, String stockName) {
		this.stockId=stockId;
		this.stockName=stockName;
	}
}
