/*
 * One WebView shows the page of whichever action-bar tab is selected. The bar's taps and the
 * launching intent's "index" choose a tab, and showFragment loads the URL saved under that tab's
 * key in PAGES. On creation this screen also registers a receiver for MyReceiver's messages and
 * asks the server whether a newer version exists. If the user accepts the offer, it binds
 * DownloadService and hands it the link. The static ifuture and isForeground expose this instance
 * and its foreground state, and onDestroy undoes the receiver and any binding.
 */
package com.priralor.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.priralor.rate.retrofit.RetrofitUtils;
import com.priralor.rate.retrofit.bean.BeanAppUpGrade;
import com.priralor.rate.utils.CommonUtils;
import com.priralor.rate.utils.Constants;
import com.priralor.rate.utils.SharedPreferencesUtils;
import com.priralor.rate.utils.upgrade.DownloadService;
import com.priralor.rate.view.ActionBarView;
import com.priralor.rate.view.AdDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen: the web pages of the settings, one for each tab of the action bar.
 */
public class MainActivity extends Activity {
    /**
     * This is set to the newest instance in onCreate and is never cleared in this class.
     */
    public static MainActivity ifuture;
    /**
     * True between onResume and onPause.
     */
    public static boolean isForeground = false;

    // The settings that name the pages of tabs 0 to 4.
    private static final String[] PAGES = {"DefaultHomeUrl", "LessonUrl", "LiveUrl", "RankingUrl", "DisclaimerUrl"};

    private WebView webView;
    private ActionBarView actionbar;
    /**
     * Non-null only once an update offer has been accepted; onDestroy unbinds it then.
     */
    private ServiceConnection downloadConnection;

    // MyReceiver's custom message, sent only while this screen is in the foreground.
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.init(this);
        setContentView(R.layout.activity_main);
        ifuture = this;
        webView = (WebView) findViewById(R.id.main_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        actionbar = (ActionBarView) findViewById(R.id.main_actionbar);
        // Each tap reselects through setSelection, the same path that showIntent uses for the
        // intent's index.
        actionbar.initView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionbar.setSelection(v.getId());
            }
        });
        IntentFilter filter = new IntentFilter("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        // Android 14 wants a receiver of the app's own broadcasts to say it is not exported (flag of 13).
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(messageReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(messageReceiver, filter);
        }
        // This must run after the action bar is found and initialised, because it selects a tab on
        // it.
        showIntent(getIntent());
        checkUpgrade();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        // The package installer's answer to InstallUtil: its confirmation screen, if it asks for one.
        if (intent.hasExtra(PackageInstaller.EXTRA_STATUS)) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm != null) {
                startActivity(confirm);
            }
            // Returning here keeps the current tab and skips the ad dialog for an installer
            // result.
            return;
        }
        showIntent(intent);
    }

    private void showIntent(Intent intent) {
        // A missing "index" selects tab 0, and the ad dialog shows only when "ADDialog" is present
        // and true.
        actionbar.setSelection(intent.getIntExtra("index", 0));
        if (intent.getBooleanExtra("ADDialog", false)) {
            new AdDialog(this).show();
        }
    }

    /**
     * Tabs 0 to 4 show their page; any other position keeps the current one.
     */
    public void showFragment(int position, Object object) {
        // For example, position 2 loads the LiveUrl page, while -1 or 5 fall outside PAGES and
        // leave the page unchanged.
        if (position >= 0 && position < PAGES.length) {
            webView.loadUrl((String) SharedPreferencesUtils.getParam(this, PAGES[position], ""));
        }
    }

    private void checkUpgrade() {
        // The version stays empty if the package lookup fails, and the check is still sent with
        // it.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only a body with hasNew set opens the dialog; a null body or a failed call ends without
        // any message.
        RetrofitUtils.getAppUpGrade(Constants.APP_ID, version, "android").enqueue(new Callback<BeanAppUpGrade>() {
            @Override
            public void onResponse(Call<BeanAppUpGrade> call, Response<BeanAppUpGrade> response) {
                final BeanAppUpGrade upGrade = response.body();
                if (upGrade != null && upGrade.isHasNew()) {
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle("发现新版本")
                            .setMessage(upGrade.getReMark())
                            .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The link comes from this same response; download hands it to
                                    // the service.
                                    download(upGrade.getLink());
                                }
                            })
                            .setNegativeButton("以后再说", null)
                            .show();
                }
            }

            @Override
            public void onFailure(Call<BeanAppUpGrade> call, Throwable t) {
            }
        });
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. The link reaches it only when
     * onServiceConnected delivers the binder, so nothing downloads before the connection exists.
     */
    private void download(final String link) {
        downloadConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ((DownloadService.DownloadBinder) service).startDownload(link);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        bindService(new Intent(this, DownloadService.class), downloadConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate. Unbinding is done only when download() has
        // set a connection, because unbinding a connection that was never bound throws.
        unregisterReceiver(messageReceiver);
        if (downloadConnection != null) {
            unbindService(downloadConnection);
        }
        super.onDestroy();
    }
}
