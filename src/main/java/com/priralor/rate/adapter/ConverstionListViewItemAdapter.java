package com.priralor.rate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.priralor.rate.entity.ConverstionVO;

import java.util.List;

// TODO(issue 3)
public class ConverstionListViewItemAdapter extends BaseAdapter {
    private List<ConverstionVO> list;

    public ConverstionListViewItemAdapter(Context context, List<ConverstionVO> list) {
        this.list = list;
    }

    public int getCount() { return list.size(); }
    public Object getItem(int position) { return list.get(position); }
    public long getItemId(int position) { return position; }
    public View getView(int position, View convertView, ViewGroup parent) { return null; }
}
