/*
 * Shows a confirm dialog. On confirm it tries to start WeChat's launcher activity by explicit
 * component. If that component is not installed, it shows a toast instead of crashing.
 */
package com.priralor.rate.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

public class StartWeChatUtils {

    /**
     * Offers to open WeChat; a missing WeChat is told in a toast.
     */
    public static void showAlertDialog(final Activity activity, String text) {
        // The dialog belongs to the given activity, and the negative button has no listener, so it
        // only dismisses.
        new AlertDialog.Builder(activity)
                .setTitle("打开微信")
                .setMessage(text)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // The explicit component bypasses app choosers, so the intent resolves
                        // only when that package and activity exist.
                        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
