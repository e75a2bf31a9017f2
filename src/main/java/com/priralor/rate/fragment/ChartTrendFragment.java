package com.priralor.rate.fragment;

// TODO(issue 4)
public class ChartTrendFragment extends CustomFragment {

    public ChartTrendFragment(String stockId, String stockName) {
    }
}
