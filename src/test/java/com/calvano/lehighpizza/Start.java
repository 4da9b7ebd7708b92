/*
 * Holds the launch helper that the application tests share, plus a runnable test that prints
 * whether the launcher activity ends up resumed.
 */
package com.calvano.lehighpizza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a launcher does: Robolectric creates the application
 * from the manifest, then the activity that the MAIN/LAUNCHER intent resolves to is launched.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	static Activity launch() throws ClassNotFoundException
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setPackage(context.getPackageName());
		// resolveActivity returns null when no activity matches the intent, and this line then
		// throws NullPointerException.
		String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		intent.setClassName(context, name);
		// setup runs create, start, postCreate and resume and makes the activity visible before
		// returning it.
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void start() throws ClassNotFoundException
	{
		Activity activity = launch();
		System.out.println(activity.getComponentName().flattenToShortString() + (activity.isResumed() ? " resumed" : " not resumed"));
	}
}
