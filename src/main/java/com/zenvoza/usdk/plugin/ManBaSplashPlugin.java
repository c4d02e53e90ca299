/*
 * Hands app launch over to TianYuYouSplashActivity, passing the game launch activity's class name
 * in the "isFirst" extra, and finishes the launching activity. Before that, showSplash registers
 * an SdkBroadcastReceiver on the application context. When a broadcast with SDK_TURN_ACTION
 * arrives, the receiver loads the launch activity class by name, starts it in a new task and
 * unregisters itself.
 */
package com.zenvoza.usdk.plugin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.zenvoza.usdk.bridge.AbsSplashPlugin;

public class ManBaSplashPlugin extends AbsSplashPlugin {
	public static final String SDK_TURN_ACTION = "sdk_turn_action";
	SdkBroadcastReceiver receiver = null;
	private Activity activity;

	public ManBaSplashPlugin(Context context) {
		super(context);
	}

	@Override
	public void showSplash(Activity activity) {
		Log.i("cgxsdk", "showSplash");
		this.activity = activity;
		registerReceiver(activity.getApplicationContext());
		Intent intent = new Intent();
		intent.setClass(activity, TianYuYouSplashActivity.class);
		intent.putExtra("isFirst", getGameLaunchActivityString());
		activity.startActivity(intent);
		activity.finish();
	}

	public void registerReceiver(Context context) {
		Log.i("cgxsdk", "registerReceiver");
		// The null check stops repeated showSplash calls from registering a second receiver;
		// unRegisterReceiver resets the field so a later call can register again.
		if (receiver == null) {
			receiver = new SdkBroadcastReceiver();
			IntentFilter filter = new IntentFilter(SDK_TURN_ACTION);
			filter.setPriority(Integer.MAX_VALUE);
			context.registerReceiver(receiver, filter);
		}
	}

	public void unRegisterReceiver(Context context) {
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}

	class SdkBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("cgxsdk", "onReceive--"+getGameLaunchActivityString() );
			try {
				Class cls = Class.forName(getGameLaunchActivityString());
				// FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
				// Activity.
				context.startActivity(new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				unRegisterReceiver(context);
				activity.finish();
			} catch (ClassNotFoundException ex) {
				ex.printStackTrace();
			}
		}

	}
}
