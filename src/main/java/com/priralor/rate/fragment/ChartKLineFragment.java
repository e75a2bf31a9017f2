package com.priralor.rate.fragment;

// TODO(issue 4)
public class ChartKLineFragment extends CustomFragment {

    public ChartKLineFragment(String stockId, String stockName) {
    }
}
