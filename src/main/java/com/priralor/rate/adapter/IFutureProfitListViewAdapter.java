/*
 * One row is rendered for each ProfitVO, using a single current price that is set from outside
 * through setcurrentPrice. Deletion is left to whoever owns the handler. Each bind recomputes the
 * row's direction, price, count and profit from that price, so a new price appears only after the
 * list view refreshes.
 */
package com.priralor.rate.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priralor.rate.R;
import com.priralor.rate.entity.ProfitVO;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The accounting records of one stock: each row shows its record and its profit at the current
 * price, coloured as the profit fragment colours its total. Delete sends the handler the record's
 * "itemid".
 */
public class IFutureProfitListViewAdapter extends BaseAdapter {
    private Context context;
    private List<ProfitVO> list;
    private Handler handler;
    /**
     * This stays zero until setcurrentPrice is called; until then, a long record at 10.00 for 3
     * shows -30.00.
     */
    private float currentPrice = 0;
    /**
     * Two fixed decimals, so 7.5 is shown as 7.50.
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public IFutureProfitListViewAdapter(Context context, List<ProfitVO> list, Handler handler) {
        this.context = context;
        this.list = list;
        this.handler = handler;
    }

    public void setcurrentPrice(float currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ifuture_profit_item, parent, false);
        }
        final ProfitVO profitvo = list.get(position);
        TextView txt_profit = (TextView) convertView.findViewById(R.id.txt_profit);

        float profit;
        // A long position gains as the price rises and a short one as it falls. A long record at
        // 10.00 for 3 with the price at 12.50 gives 7.50 in red; the same record short gives -7.50
        // in green.
        if ("0".equals(profitvo.getBullbear())) {
            ((TextView) convertView.findViewById(R.id.txt_bullbear)).setText("多头");
            profit = (currentPrice - profitvo.getPrice()) * profitvo.getCount();
        } else {
            ((TextView) convertView.findViewById(R.id.txt_bullbear)).setText("空头");
            profit = (profitvo.getPrice() - currentPrice) * profitvo.getCount();
        }
        ((TextView) convertView.findViewById(R.id.txt_price)).setText(df.format(profitvo.getPrice()));
        ((TextView) convertView.findViewById(R.id.txt_count)).setText(profitvo.getCount() + "");

        if (profit > 0) {
            txt_profit.setTextColor(context.getResources().getColor(R.color.red));
            txt_profit.setText(df.format(profit));
        } else if (profit < 0) {
            txt_profit.setTextColor(context.getResources().getColor(R.color.green));
            txt_profit.setText(df.format(profit));
        } else {
            txt_profit.setTextColor(context.getResources().getColor(R.color.white));
            txt_profit.setText("0.00");
        }

        // The listener is set again on every bind, so a recycled row deletes the record it now
        // shows. The adapter only sends the id and leaves its own list unchanged.
        convertView.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = handler.obtainMessage();
                Bundle data = new Bundle();
                data.putString("itemid", profitvo.getId());
                msg.setData(data);
                handler.sendMessage(msg);
            }
        });
        return convertView;
    }
}
