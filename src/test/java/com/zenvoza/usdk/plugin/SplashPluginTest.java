/*
 * Robolectric tests for ManBaSplashPlugin and its two activities. launchActivity rewrites the
 * meta-data that the plugin reads for the target name. receivers counts registered broadcast
 * receivers, and started pops the next launched activity's class name.
 */
package com.zenvoza.usdk.plugin;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.zenvoza.usdk.bridge.AbsSDKPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashPluginTest {
	/**
	 * A real activity class, so its name resolves, while "no.Such" names no class.
	 */
	public static class Game extends Activity {
	}

	static final String GAME = Game.class.getName();
	Application app = RuntimeEnvironment.getApplication();
	Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * JUnit builds a fresh instance per test, so each test gets a new launcher and plugin.
	 */
	ManBaSplashPlugin plugin = new ManBaSplashPlugin(launcher);

	void launchActivity(String name) {
		Bundle meta = new Bundle();
		meta.putString("game_launch_activity", name);
		// Replaces the whole bundle, so each call switches the name that
		// getGameLaunchActivityString returns.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
	}

	int receivers() {
		return shadowOf(app).getRegisteredReceivers().size();
	}

	static String started(Activity activity) {
		// getNextStartedActivity consumes the intent it returns, so each call sees only later
		// starts.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void showSplashRegistersOnceAndOpensTheSplash() {
		launchActivity(GAME);
		plugin.showSplash(launcher);
		// The second call checks that the receiver is registered only once, asserted as 1 below.
		plugin.showSplash(launcher);
		Intent splash = shadowOf(launcher).getNextStartedActivity();
		assertEquals(TianYuYouSplashActivity.class.getName(), splash.getComponent().getClassName());
		assertEquals(GAME, splash.getStringExtra("isFirst"));
		assertTrue(launcher.isFinishing());
		assertEquals(1, receivers());
	}

	<T extends Activity> T open(Class<T> screen, String extra, String name) {
		return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra(extra, name)).create().get();
	}

	@Test
	public void splashFinishStartsTheNamedActivityAndFinishes() {
		// Creating the splash alone starts the named activity; an unknown name starts nothing, but
		// the splash still finishes.
		Activity splash = open(TianYuYouSplashActivity.class, "isFirst", GAME);
		assertEquals(GAME, started(splash));
		assertTrue(splash.isFinishing());
		splash = open(TianYuYouSplashActivity.class, "isFirst", "no.Such");
		assertNull(started(splash));
		assertTrue(splash.isFinishing());
	}

	void turn() {
		app.sendBroadcast(new Intent(ManBaSplashPlugin.SDK_TURN_ACTION));
		// Idling the main looper delivers the broadcast to the registered receiver.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void turnActionStartsTheGameOnceItsClassIsFound() {
		launchActivity("no.Such");
		plugin.showSplash(launcher);
		// Drops the splash start from showSplash so later checks see only starts caused by the
		// broadcast.
		started(launcher);
		turn();
		// An unresolved class starts nothing and keeps the receiver registered; a found class
		// starts the game and unregisters it.
		assertNull(started(launcher));
		assertEquals(1, receivers());
		launchActivity(GAME);
		turn();
		assertEquals(GAME, started(launcher));
		assertEquals(0, receivers());
		plugin.registerReceiver(launcher);
		assertEquals(1, receivers());
	}

	@Test
	public void bridgeShowsTheLogoThenStartsTheNamedActivity() {
		Activity bridge = open(TianYuYouBridgeActivity.class, "firstactivity", GAME);
		Activity unknown = open(TianYuYouBridgeActivity.class, "firstactivity", "no.Such");
		assertEquals(AbsSDKPlugin.getResId("cgx_game_logo", "drawable", app),
				shadowOf(shadowOf(bridge.getWindow()).getBackgroundDrawable()).getCreatedFromResId());
		// After 1999 ms nothing has started; one more ms reaches 2000 and fires the start.
		ShadowLooper.idleMainLooper(1999, MILLISECONDS);
		assertNull(started(bridge));
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		assertEquals(GAME, started(bridge));
		assertNull(started(unknown));
		assertTrue(bridge.isFinishing());
		// An unknown name leaves the bridge running rather than finishing it.
		assertFalse(unknown.isFinishing());
	}
}
