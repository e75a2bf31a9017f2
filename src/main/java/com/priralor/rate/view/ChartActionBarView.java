/*
 * Five-tab bar for the chart screen, built from parallel arrays of names, icons and highlighted
 * icons. Each index gets one inflated tab whose widgets are kept in a holder tag. initView must be
 * called before any selection call. setSelection highlights the tab and asks the hosting
 * ChartActivity to show the matching fragment, so the view must be created with that activity as
 * its context. setSelectionTab only redraws.
 */
package com.priralor.rate.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priralor.rate.ChartActivity;
import com.priralor.rate.R;
import com.priralor.rate.utils.CommonUtils;

public class ChartActionBarView extends LinearLayout {
    private Context context;

    public ChartActionBarView(Context context) {
        super(context);
        this.context = context;
    }

    public ChartActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @SuppressLint("NewApi")
    public ChartActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public static final int[] TAB_NAMES = {
            R.string.zoushi,
            R.string.kxian,
            R.string.yujing,
            R.string.jizhang,
            R.string.huansuan
    };
    public static final int[] TAB_ICONS = {
            R.drawable.zoushi,
            R.drawable.kxian,
            R.drawable.yujing,
            R.drawable.jizhang,
            R.drawable.huansuan
    };
    public static final int[] TAB_ICONS_HOVER = {
            R.drawable.zoushi_hover,
            R.drawable.kxian_hover,
            R.drawable.yujing_hover,
            R.drawable.jizhang_hover,
            R.drawable.huansuan_hover
    };
    private LayoutInflater inflater;
    /**
     * Starts at -1 so that no tab is highlighted before the first selection.
     */
    private int selectedPosition = -1;

    public void initView(View.OnClickListener listener) {
        removeAllViews();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            View v = inflater.inflate(R.layout.action_bar_tab, null);
            ActionBarHolder holder = new ActionBarHolder();
            LayoutParams lp = new LayoutParams(CommonUtils.dip2px(context, 0),
                    LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            v.setLayoutParams(lp);
            // The tab id equals its index, which updateUI compares with selectedPosition.
            v.setId(i);
            v.setOnClickListener(listener);
            holder.text = (TextView) v.findViewById(R.id.tab_text);
            holder.text.setTextSize(12);
            holder.actionbar_pic = (ImageView) v.findViewById(R.id.actionbar_pic);
            holder.text.setText(TAB_NAMES[i]);
            holder.actionbar_pic.setImageResource(TAB_ICONS[i]);
            v.setTag(holder);
            addView(v);
        }
    }

    public void setSelection(int index) {
        // An out-of-range index leaves the highlight unchanged, but the ChartActivity fragment
        // call after this block still runs with it.
        if (index < TAB_NAMES.length) {
            selectedPosition = index;
            updateUI();
        }
        ((ChartActivity) context).showFragment(index, null);
    }

    public void setSelectionTab(int index) {
        if (index < TAB_NAMES.length) {
            selectedPosition = index;
            updateUI();
        }
    }

    public void updateUI() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            ActionBarHolder holder = (ActionBarHolder) v.getTag();
            // Children are matched by id but icons are picked by position i. The two agree only
            // while the children are the tabs from initView.
            if (v.getId() == selectedPosition) {
                holder.actionbar_pic.setImageResource(TAB_ICONS_HOVER[i]);
                holder.text.setTextColor(context.getResources().getColor(
                        R.color.toolbarbg));
            } else {
                holder.actionbar_pic.setImageResource(TAB_ICONS[i]);
                // Unselected text uses the platform white constant rather than a color resource.
                holder.text.setTextColor(Color.WHITE);
            }
        }
    }

    private class ActionBarHolder {
        TextView text;
        ImageView actionbar_pic;
    }
}
