/* Stand-in for the com.foodtecsolutions.exceptionhandler module, which no registry serves; no exception reporting is behind it. */
package com.foodtecsolutions.exceptionhandler;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ExceptionhandlerModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("ExceptionhandlerModule", "onAppCreate: com.foodtecsolutions.exceptionhandler");
	}
}
