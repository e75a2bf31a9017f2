/*
 * Shows a stock's candlestick chart and lets the user change its bar period. Views are bound in
 * onCreateView, which then loads bars for the starting "day" cycle. A tap on cycleBtn opens a
 * popup holding DialogSetCycleType, and that dialog reports the clicked button's id to
 * cycleHandler. The handler stores the new cycle, copies the button's label, closes the popup and
 * reloads. Each load fetches and parses on a background thread, then passes the bars to klineView
 * on the UI thread.
 */
package com.priralor.rate.fragment;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priralor.rate.R;
import com.priralor.rate.entity.KLineVO;
import com.priralor.rate.utils.HTTPRequestHelper;
import com.priralor.rate.utils.HTTPResponseParser;
import com.priralor.rate.view.DialogSetCycleType;
import com.priralor.rate.view.KLineChartView;
import com.priralor.rate.view.MyPopupView;

import java.util.List;

/**
 * Tab 1 of the chart screen: the stock's candlesticks for a cycle, day bars at first. The cycle
 * button opens DialogSetCycleType, and the cycle chosen there reloads the chart.
 */
@SuppressLint({ "NewApi", "ValidFragment" })
public class ChartKLineFragment extends CustomFragment {

    private String stockid;
    private String stockName;
    // Sent as the cycle query value on every load; cycleHandler replaces it with one of "1", "5",
    // "15", "30", "60", "day", "week" or "month".
    private String cycle = "day";
    private TextView cycleBtn;
    private KLineChartView klineView;
    private MyPopupView popupView;

    // DialogSetCycleType sends the id of the clicked cycle.
    private Handler cycleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // An id outside these cases leaves cycle unchanged, and the chart reloads with the old
            // cycle.
            switch (msg.what) {
            case R.id.oneMinsBtn:
                cycle = "1";
                break;
            case R.id.fiveMinsBtn:
                cycle = "5";
                break;
            case R.id.fifteenMinsBtn:
                cycle = "15";
                break;
            case R.id.thirtyMinsBtn:
                cycle = "30";
                break;
            case R.id.sixtyMinsBtn:
                cycle = "60";
                break;
            case R.id.dayBtn:
                cycle = "day";
                break;
            case R.id.weekBtn:
                cycle = "week";
                break;
            case R.id.monthBtn:
                cycle = "month";
                break;
            }
            // Finds the clicked button by the same id inside the open popup, so popupView must be
            // the popup that DialogSetCycleType was added to.
            cycleBtn.setText(((TextView) popupView.findViewById(msg.what)).getText());
            popupView.dismiss();
            // Reloads only after cycle has been set above, so the new request carries the chosen
            // cycle.
            initData();
        }
    };

    public ChartKLineFragment(String stockid, String stockName) {
        this.stockid = stockid;
        this.stockName = stockName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment manager adds the returned view
        // to its container.
        View view = inflater.inflate(R.layout.chart_kline_fragment, null, false);
        ((TextView) view.findViewById(R.id.stocknametxt)).setText(stockName);
        klineView = (KLineChartView) view.findViewById(R.id.klineView);
        cycleBtn = (TextView) view.findViewById(R.id.cycleBtn);
        cycleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is made on each tap, and the field keeps only the latest one for
                // cycleHandler to look up and dismiss.
                popupView = new MyPopupView(getActivity(), R.style.MyDialogStyle);
                popupView.addView(new DialogSetCycleType(getActivity(), cycleHandler));
                popupView.setCanceledOnTouchOutside(true);
                popupView.show();
            }
        });
        // First load, using the "day" default of cycle.
        initData();
        return view;
    }

    private void initData() {
        new AsyncTask<Void, Void, List<KLineVO>>() {
            @Override
            protected List<KLineVO> doInBackground(Void... params) {
                // Runs off the UI thread. A failed request yields null, which the parser turns
                // into an empty list, so the chart is never handed null.
                return HTTPResponseParser.parseGetKLine(HTTPRequestHelper.getKLine(stockid, cycle));
            }

            @Override
            protected void onPostExecute(List<KLineVO> result) {
                super.onPostExecute(result);
                // Runs on the UI thread, so the view can be updated here.
                klineView.setBars(result);
            }
        }.execute();
    }
}
