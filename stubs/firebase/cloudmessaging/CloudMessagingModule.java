/* Stand-in for the firebase.cloudmessaging module, which no registry serves; no push messaging is behind it. */
package firebase.cloudmessaging;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("CloudMessagingModule", "onAppCreate: firebase.cloudmessaging");
	}
}
