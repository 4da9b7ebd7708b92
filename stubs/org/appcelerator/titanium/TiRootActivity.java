/*
 * Stand-in for the Titanium SDK, which no registry serves: the root activity's start-up, as far as
 * the app's own classes take part in it.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		TiApplication app = (TiApplication) getApplication();
		if (app.getAppInfo().isFullscreen()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
		app.verifyCustomModules(this);
	}
}
