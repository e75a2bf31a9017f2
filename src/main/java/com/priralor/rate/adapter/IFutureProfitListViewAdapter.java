package com.priralor.rate.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.priralor.rate.entity.ProfitVO;

import java.util.List;

// TODO(issue 3)
public class IFutureProfitListViewAdapter extends BaseAdapter {
    private List<ProfitVO> list;

    public IFutureProfitListViewAdapter(Context context, List<ProfitVO> list, Handler handler) {
        this.list = list;
    }

    public void setcurrentPrice(float price) {
    }

    public int getCount() { return list.size(); }
    public Object getItem(int position) { return list.get(position); }
    public long getItemId(int position) { return position; }
    public View getView(int position, View convertView, ViewGroup parent) { return null; }
}
