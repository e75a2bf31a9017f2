/*
 * Panel of eight chart-period buttons, from one minute to one month, inflated from a layout and
 * centred in this LinearLayout. Every button shares one click handler. That handler forwards the
 * clicked view's resource id as an empty message to the Handler given at construction. The
 * receiving Handler therefore picks the period by comparing msg.what with the button ids.
 */
package com.priralor.rate.view;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priralor.rate.R;

public class DialogSetCycleType extends LinearLayout implements View.OnClickListener {
	private static final String TAG = DialogSetCycleType.class.getSimpleName();
    private Context context;
    private TextView oneMinsBtn;
    private TextView fiveMinsBtn;
    private TextView fifteenMinsBtn;
    private TextView thirtyMinsBtn;
    private TextView sixtyMinsBtn;
    private TextView dayBtn;
    private TextView weekBtn;
    private TextView monthBtn;
    private Handler mHandler;

    /**
     * The handler must be non-null, because onClick uses it without a check.
     */
    public DialogSetCycleType(Context context, Handler ihandler) {
        super(context);
        this.mHandler = ihandler;
        this.context = context;
        initView();
    }

    private void initView(){
        LinearLayout.LayoutParams params;
        View view = View.inflate(context, R.layout.dialog_set_cycle_type, null);
        // 初始化控件
        oneMinsBtn = (TextView) view.findViewById(R.id.oneMinsBtn);
        fiveMinsBtn = (TextView) view.findViewById(R.id.fiveMinsBtn);
        fifteenMinsBtn = (TextView) view.findViewById(R.id.fifteenMinsBtn);
        thirtyMinsBtn = (TextView) view.findViewById(R.id.thirtyMinsBtn);
        sixtyMinsBtn = (TextView) view.findViewById(R.id.sixtyMinsBtn);
        dayBtn = (TextView) view.findViewById(R.id.dayBtn);
        weekBtn = (TextView) view.findViewById(R.id.weekBtn);
        monthBtn = (TextView) view.findViewById(R.id.monthBtn);

        // 设置监听事件
        oneMinsBtn.setOnClickListener(this);
        fiveMinsBtn.setOnClickListener(this);
        fifteenMinsBtn.setOnClickListener(this);
        thirtyMinsBtn.setOnClickListener(this);
        sixtyMinsBtn.setOnClickListener(this);
        dayBtn.setOnClickListener(this);
        weekBtn.setOnClickListener(this);
        monthBtn.setOnClickListener(this);
        // The inflated content wraps its own size and is centred inside this layout.
        params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(view, params);
    }

    @Override
    public void onClick(View v) {
        Log.e(TAG,"onClick() called");
        // The message's what is the button's R.id value; for example, a tap on the month button
        // sends R.id.monthBtn.
        mHandler.sendEmptyMessage(v.getId());
    }
}
