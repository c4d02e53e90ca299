// Stand-in for the TianYuYou SDK's splash activity, which no registry serves: its splash
// ends as soon as the activity is created, by calling splashFinish().
package com.tygrm.sdk.core;

import android.app.Activity;
import android.os.Bundle;

public class TYRSplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		splashFinish();
	}

	public void splashFinish() {
	}
}
