/*
 * Dispatches push broadcasts by their action. It logs the registration id, and it forwards a
 * custom message to MainActivity while that activity is in the foreground, then opens MainActivity
 * with ADDialog set. When a notification arrives it plays a warning sound at a fixed music volume.
 * When a notification is opened or a rich push callback arrives, it brings MainActivity to the
 * front. printBundle formats every extra for the first log line.
 */
package com.priralor.rate.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import com.priralor.rate.MainActivity;
import com.priralor.rate.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// printBundle walks every key, so all extras are logged before the action is even checked.
		Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
			        
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
			processCustomMessage(context, bundle);
			Intent startDialogIntent = new Intent();
			startDialogIntent.putExtra("ADDialog", true);
			// A receiver's context is not an activity, so starting an activity from it requires
			// FLAG_ACTIVITY_NEW_TASK.
			startDialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startDialogIntent.setClass(context, MainActivity.class);
			context.startActivity(startDialogIntent);
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			
			AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			// Flag 0 sets the music stream to a fixed level without showing the volume UI, and
			// this changes the device-wide stream volume, not just this sound.
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
			
			int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
			final MediaPlayer mpBgm = MediaPlayer.create(context, R.raw.warning);
			// Releasing in the completion listener frees the player once the sound ends, since the
			// local reference is gone after onReceive returns.
			mpBgm.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mpBgm.start();
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
			
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
			//打开主界面
			Intent i = new Intent(context, MainActivity.class);
			// CLEAR_TOP finishes any activities above an existing MainActivity in the task, so
			// that instance is reused instead of a new one being stacked.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setClass(context, MainActivity.class);
	       	Bundle b=new Bundle();
	       	// ADDialog is a String extra here, while the other branches send a boolean, so a
	       	// reader must use the getter that matches the type.
	       	b.putString("ADDialog", "HELLO");
	       	i.putExtras(b);
	        context.startActivity(i);
	        
		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
			
			Intent startDialogIntent = new Intent();
			startDialogIntent.putExtra("ADDialog", true);
			startDialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startDialogIntent.setClass(context,  MainActivity.class);
			context.startActivity(startDialogIntent);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				// NOTIFICATION_ID is stored as an int, and Bundle.getString returns null for a
				// non-String value, so this key is read with getInt.
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	private void processCustomMessage(Context context, Bundle bundle) {
		// Nothing is broadcast while MainActivity is not in the foreground.
		if (MainActivity.isForeground) {
			String message = bundle.getString("cn.jpush.android.MESSAGE");
			String extras = bundle.getString("cn.jpush.android.EXTRA");
			Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
			msgIntent.putExtra("message", message);
			// Extras are attached only if they parse as a JSON object with at least one key: "{}"
			// is dropped while "{\"k\":1}" is kept. A parse error is ignored and the message is
			// still sent.
			if (!ExampleUtil.isEmpty(extras)) {
				try {
					JSONObject extraJson = new JSONObject(extras);
					if (null != extraJson && extraJson.length() > 0) {
						msgIntent.putExtra("extras", extras);
					}
				} catch (JSONException e) {

				}

			}
			context.sendBroadcast(msgIntent);
		}
	}
}
