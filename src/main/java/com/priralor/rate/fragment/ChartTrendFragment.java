/*
 * Shows one stock's intraday price line. onCreateView sets the stock name, then starts a
 * background task that fetches and parses the prices, and hands the list to trendView on the UI
 * thread. Prices load only once, each time the view is created.
 */
package com.priralor.rate.fragment;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priralor.rate.R;
import com.priralor.rate.utils.HTTPRequestHelper;
import com.priralor.rate.utils.HTTPResponseParser;
import com.priralor.rate.view.TrendChartView;

import java.util.List;

/**
 * Tab 0 of the chart screen: the stock's prices of its latest day as a line.
 */
@SuppressLint({ "NewApi", "ValidFragment" })
public class ChartTrendFragment extends CustomFragment {

    private String stockid;
    private String stockName;
    private TrendChartView trendView;

    public ChartTrendFragment(String stockid, String stockName) {
        this.stockid = stockid;
        this.stockName = stockName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chart_trend_fragment, null, false);
        ((TextView) view.findViewById(R.id.stocknametxt)).setText(stockName);
        trendView = (TrendChartView) view.findViewById(R.id.trendView);
        // The network call must stay off the UI thread; onPostExecute brings the result back to
        // it.
        new AsyncTask<Void, Void, List<Float>>() {
            @Override
            protected List<Float> doInBackground(Void... params) {
                // When the request fails it returns null, and the parser makes that an empty list,
                // so setPrices always gets a list.
                return HTTPResponseParser.parseGetTrend(HTTPRequestHelper.getTrend(stockid));
            }

            @Override
            protected void onPostExecute(List<Float> result) {
                super.onPostExecute(result);
                trendView.setPrices(result);
            }
        }.execute();
        return view;
    }
}
