/*
 * Stand-in for the Titanium SDK, which no registry serves: keeps the native modules and CommonJS
 * source providers added to it by id, in order. No V8 engine is behind it.
 */
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private static final Map<String, Class<?>> externalCommonJsModules = new LinkedHashMap<>();
	private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

	public void addExternalModule(String id, Class<?> bootstrapClass)
	{
		externalModules.put(id, bootstrapClass);
	}

	public static void addExternalCommonJsModule(String id, Class<?> sourceProviderClass)
	{
		externalCommonJsModules.put(id, sourceProviderClass);
	}

	public Map<String, Class<?>> getExternalModules()
	{
		return externalModules;
	}

	public static Map<String, Class<?>> getExternalCommonJsModules()
	{
		return externalCommonJsModules;
	}
}
