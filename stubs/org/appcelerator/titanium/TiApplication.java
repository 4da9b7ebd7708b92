/*
 * Stand-in for the Titanium SDK, which no registry serves: the application keeps the app info and
 * logs it. The SDK's JavaScript runtime is not rebuilt.
 */
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "Titanium app: " + appInfo.getName() + " (" + appInfo.getId() + ") version " + appInfo.getVersion());
	}

	/**
	 * The SDK's work after start-up belongs to its runtime, which this stand-in does not have.
	 */
	protected void postOnCreate()
	{
	}

	/**
	 * Called by the root activity as it starts; the stand-in has no modules of its own to check.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
