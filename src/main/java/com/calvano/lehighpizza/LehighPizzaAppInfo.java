/*
 * Supplies the Titanium runtime with fixed application details: id, name, version, publisher
 * fields, icon, GUID, the fullscreen and analytics flags, and the build and deploy types. Every
 * getter returns a constant, and the constructor does not keep the application passed to it.
 */
package com.calvano.lehighpizza;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class LehighPizzaAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public LehighPizzaAppInfo(TiApplication app)
	{
	}

	@Override
	public String getId()
	{
		return "com.calvano.lehighpizza";
	}

	@Override
	public String getName()
	{
		return "Sample Bistro";
	}

	@Override
	public String getVersion()
	{
		// Same literal as BuildConfig.VERSION_NAME, just as getId repeats APPLICATION_ID; nothing
		// links these copies, so a version or id change must edit both files.
		return "1.2.112";
	}

	@Override
	public String getPublisher()
	{
		return "Acme Software Inc.";
	}

	@Override
	public String getUrl()
	{
		return "https://www.acmesoftware.example";
	}

	@Override
	public String getCopyright()
	{
		return "2019 by Acme Software Inc.";
	}

	@Override
	public String getDescription()
	{
		return "undefined";
	}

	@Override
	public String getIcon()
	{
		return "appicon.png";
	}

	@Override
	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	@Override
	public boolean isFullscreen()
	{
		return true;
	}

	@Override
	public String getBuildType()
	{
		return "";
	}

	@Override
	public String getDeployType()
	{
		return "production";
	}
	
	@Override
	public boolean isAnalyticsEnabled() {

		return false;
	}
}
