/*
 * Shows a full-screen, untitled window whose background is the cgx_game_logo drawable. After a
 * 2000 ms delay it starts the activity whose class name arrives in the "firstactivity" extra, then
 * finishes itself. If that class is not found, the error is only printed and this screen stays
 * open.
 */
package com.zenvoza.usdk.plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.zenvoza.usdk.bridge.AbsSDKPlugin;

public class TianYuYouBridgeActivity extends Activity {
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Log.i("cgxsdk", "isTaskRoot--" + isTaskRoot());
		Intent intent=getIntent();
		
		getWindow().setBackgroundDrawableResource(
				AbsSDKPlugin.getResId("cgx_game_logo", "drawable", this));

		// setFinishOnTouchOutside exists only from Honeycomb on, so the guard keeps older devices
		// from calling it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			setFinishOnTouchOutside(false);
		final String activity=intent.getStringExtra("firstactivity");
		Log.i("cgxsdk", "activity = "+activity);
		AbsSDKPlugin.runOnUiThreadDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					Class cls=Class.forName(activity);
					startActivity(new Intent(TianYuYouBridgeActivity.this, cls));
					finish();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		},2000L);
	}
}
