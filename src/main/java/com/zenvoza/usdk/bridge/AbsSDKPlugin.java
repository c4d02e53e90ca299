/*
 * Static helpers shared by plugins: one resolves a resource id by name and type in the app's own
 * package, and the other posts a runnable to the main looper after a delay.
 */
package com.zenvoza.usdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class AbsSDKPlugin {
	public static int getResId(String name, String type, Context context) {
		// getIdentifier returns 0 when nothing matches.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
	}
}
