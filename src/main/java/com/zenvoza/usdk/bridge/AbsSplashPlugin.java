package com.zenvoza.usdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class AbsSplashPlugin extends AbsSDKPlugin {
	protected Context context;

	public AbsSplashPlugin(Context context) {
		this.context = context;
	}

	public abstract void showSplash(Activity activity);

	// The game names its launch activity in its manifest: <meta-data android:name="game_launch_activity" .../>
	public String getGameLaunchActivityString() {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("game_launch_activity");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
