/*
 * Each entry of the given list is bound to a converstion_item row, and a row is inflated only when
 * there is no view to recycle. The list is kept by reference, not copied, so the count and rows
 * follow later changes to it once the view refreshes.
 */
package com.priralor.rate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priralor.rate.R;
import com.priralor.rate.entity.ConverstionVO;

import java.util.List;

/**
 * The conversion list: a row per item with its name, sell and buy.
 */
public class ConverstionListViewItemAdapter extends BaseAdapter {
    private Context context;
    private List<ConverstionVO> list;

    public ConverstionListViewItemAdapter(Context context, List<ConverstionVO> list) {
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes when entries before it are
        // added or removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, but all three texts are set on every call, so no
        // value from an earlier position remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.converstion_item, parent, false);
        }
        ConverstionVO item = list.get(position);
        ((TextView) convertView.findViewById(R.id.txt_name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.txt_sell)).setText(item.getSell());
        ((TextView) convertView.findViewById(R.id.txt_buy)).setText(item.getBuy());
        return convertView;
    }
}
