/*
 * Stand-in for the Titanium SDK, which no registry serves. The SDK's cache holds bundled assets;
 * this app bundles none, so there is nothing to cache.
 */
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache
{
	public static void init(Context context)
	{
	}
}
