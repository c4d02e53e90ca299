// Stand-in for the TianYuYou SDK, which no registry serves: the splash ends once created.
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
