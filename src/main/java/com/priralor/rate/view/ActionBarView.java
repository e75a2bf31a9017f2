/*
 * Bottom tab bar of five tabs built from three parallel arrays of names, normal icons and
 * highlighted icons. initView must run first: it inflates one tab per name, gives it an id equal
 * to its index and keeps its widgets in a holder tag. setSelection and setSelectionTab record the
 * chosen index and redraw through updateUI, which compares each child's id with it. setSelection
 * also asks MainActivity to show the matching fragment, and updateNews toggles the count badges on
 * the second and fourth tabs.
 */
package com.priralor.rate.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priralor.rate.MainActivity;
import com.priralor.rate.R;
import com.priralor.rate.utils.CommonUtils;

public class ActionBarView extends LinearLayout {
    private Context context;
    /**
     * Indexed in step with TAB_ICONS and TAB_ICONS_HOVER, so all three must keep the same length
     * and order.
     */
    public static final int[] TAB_NAMES = {
            R.string.home,
            R.string.news,
            R.string.live,
            R.string.vip_news,
            R.string.more
    };
    public static final int[] TAB_ICONS = {
            R.drawable.icon_home,
            R.drawable.icon_news,
            R.drawable.live_normal,
            R.drawable.icon_vip_news,
            R.drawable.icon_more
    };
    public static final int[] TAB_ICONS_HOVER = {
            R.drawable.icon_home_hover,
            R.drawable.icon_news_hover,
            R.drawable.live_selector,
            R.drawable.icon_vip_news_hover,
            R.drawable.icon_more_hover
    };
    private LayoutInflater inflater;
    /**
     * -1 matches no tab id, so nothing is highlighted until a selection is made.
     */
    private int selectedPosition = -1;

    public ActionBarView(Context context) {
        super(context);
        this.context = context;
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @SuppressLint("NewApi")
    public ActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void initView(View.OnClickListener listener) {
        // Clears earlier tabs so that calling initView again rebuilds the row instead of doubling
        // it.
        removeAllViews();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            View v = inflater
                    .inflate(R.layout.action_bar_tab, null);
            ActionBarHolder holder = new ActionBarHolder();
            // Every tab gets the same base width and weight 1, so the row's width is split evenly
            // among them.
            LayoutParams lp = new LayoutParams(CommonUtils.dip2px(context, 0),
                    LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            v.setLayoutParams(lp);
            // The id is the tab index; updateUI compares it with selectedPosition.
            v.setId(i);
            v.setOnClickListener(listener);
            holder.text = (TextView) v.findViewById(R.id.tab_text);
            holder.tab_count = (TextView) v.findViewById(R.id.tab_count);
            holder.text.setTextSize(12);
            holder.actionbar_pic = (ImageView) v.findViewById(R.id.actionbar_pic);
            holder.text.setText(TAB_NAMES[i]);
            holder.actionbar_pic.setImageResource(TAB_ICONS[i]);
            v.setTag(holder);
            addView(v);
        }
    }

    public void setSelection(int index) {
        // The bound admits an index equal to the tab count, and negative indexes pass as well.
        // Such a value matches no child id, so every tab is drawn unselected.
        if (index < TAB_NAMES.length + 1) {
            selectedPosition = index;
            updateUI();
        }
        // Runs for any index, including one that failed the bound check above.
        MainActivity.ifuture.showFragment(index, null);
    }

    public void setSelectionTab(int index) {
        // Same highlight update as setSelection but leaves the shown fragment untouched.
        if (index < TAB_NAMES.length) {
            selectedPosition = index;
            updateUI();
        }
    }

    public void updateNews(String news, String vip) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            ActionBarHolder holder = (ActionBarHolder) v.getTag();
            // Any value other than the exact string 0, null included, shows the badge. For
            // example, news 3 shows tab 1's badge and vip 0 hides tab 3's.
            if (i == 1 && !"0".equals(news)) {
                holder.tab_count.setVisibility(ActionBarView.VISIBLE);
            } else if (i == 3 && !"0".equals(vip)) {
                holder.tab_count.setVisibility(ActionBarView.VISIBLE);
            } else {
                holder.tab_count.setVisibility(ActionBarView.GONE);
            }
        }
    }

    public void updateUI() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            ActionBarHolder holder = (ActionBarHolder) v.getTag();
            if (v.getId() == selectedPosition) {
                // Child position i indexes the icon arrays, so the children must be exactly the
                // tabs added by initView.
                holder.actionbar_pic.setImageResource(TAB_ICONS_HOVER[i]);
                holder.text.setTextColor(context.getResources().getColor(
                        R.color.toolbarbg));
            } else {
                holder.actionbar_pic.setImageResource(TAB_ICONS[i]);
                holder.text.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        }
    }

    private class ActionBarHolder {
        TextView text;
        TextView tab_count;
        ImageView actionbar_pic;
    }
}
