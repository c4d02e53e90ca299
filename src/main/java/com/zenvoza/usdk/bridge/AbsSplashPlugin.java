/*
 * Base for splash plugins: it keeps the context given at construction and reads the game
 * activity's class name from the application's manifest meta-data, while subclasses supply
 * showSplash.
 */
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

	// Named by the game's manifest meta-data game_launch_activity.
	public String getGameLaunchActivityString() {
		try {
			// A missing key gives null from getString, the same result as the catch below.
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("game_launch_activity");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
