/* Stand-in for the com.calvano.brightness module, which no registry serves; no screen brightness control is behind it. */
package com.calvano.brightness;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class BrightnessModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("BrightnessModule", "onAppCreate: com.calvano.brightness");
	}
}
