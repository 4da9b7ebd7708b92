/*
 * Stand-in for the Titanium SDK, which no registry serves: the app's metadata as the runtime reads it.
 */
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getId();
	String getName();
	String getVersion();
	String getPublisher();
	String getUrl();
	String getCopyright();
	String getDescription();
	String getIcon();
	String getGUID();
	boolean isFullscreen();
	String getBuildType();
	String getDeployType();
	boolean isAnalyticsEnabled();
}
