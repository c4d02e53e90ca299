/*
 * When the TYRSplashActivity splash ends, starts the activity named in the "isFirst" extra that
 * ManBaSplashPlugin.showSplash supplies.
 */
package com.zenvoza.usdk.plugin;

import android.content.Intent;
import android.util.Log;

import com.tygrm.sdk.core.TYRSplashActivity;

public class TianYuYouSplashActivity extends TYRSplashActivity {
	@Override
	public void splashFinish(){
		Intent intent= getIntent();
		String value = intent.getStringExtra("isFirst");
		String action=intent.getAction();
		Log.i("cgxsdk", "TianYuYouSplashActivity--first="+value);
		Log.i("cgxsdk", "TianYuYouSplashActivity--action="+action);
		try {
			Class cls=Class.forName(value);
			startActivity(new Intent(TianYuYouSplashActivity.this, cls));
		}catch (ClassNotFoundException ex){
			ex.printStackTrace();
		}
		// finish runs even when the class lookup fails, so the splash never stays open.
		finish();
	}
}
