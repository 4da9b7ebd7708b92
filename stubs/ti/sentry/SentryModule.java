/* Stand-in for the ti.sentry module, which no registry serves; no crash reporting is behind it. */
package ti.sentry;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class SentryModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("SentryModule", "onAppCreate: ti.sentry");
	}
}
