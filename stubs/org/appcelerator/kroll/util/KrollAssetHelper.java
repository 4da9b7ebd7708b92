/*
 * Stand-in for the Titanium SDK, which no registry serves: keeps the asset crypt that the app
 * hands it. No asset is read through it.
 */
package org.appcelerator.kroll.util;

public final class KrollAssetHelper
{
	/** Where a build keeps the app's encrypted assets. */
	public interface AssetCrypt
	{
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	public static AssetCrypt getAssetCrypt()
	{
		return assetCrypt;
	}
}
