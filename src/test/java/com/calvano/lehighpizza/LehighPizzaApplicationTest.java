/*
 * Robolectric tests of the app's start-up. They check the state the Titanium classes keep:
 * external modules and CommonJS providers on the V8 runtime, the asset crypt, custom module infos,
 * and the INFO and ERROR lines caught by ShadowLog. Most tests use the application Robolectric
 * builds from the manifest, so its onCreate has already run when the test begins. The two failure
 * tests build their own LehighPizzaApplication and call onCreate themselves. The launch test goes
 * through Start.launch, and the metadata test compares app info and package info with BuildConfig.
 */
package com.calvano.lehighpizza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LehighPizzaApplicationTest
{
	/**
	 * The expected registration order. KrollModule and V8Runtime keep entries in LinkedHashMaps
	 * keyed by id, so a reordered registration fails the test and a repeated id shows up only
	 * once.
	 */
	private static final List<String> MODULE_IDS = Arrays.asList("facebook", "ti.map",
		"com.foodtecsolutions.exceptionhandler", "com.calvano.brightness", "ti.sentry", "firebase.core",
		"firebase.analytics", "ti.playservices", "firebase.cloudmessaging", "ti.webdialog");

	/**
	 * Returns, in the order they were logged, the messages of every ShadowLog entry at the given
	 * priority, such as Log.INFO or Log.ERROR; tags are not looked at.
	 */
	private static List<String> messages(int priority)
	{
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.type == priority) {
				messages.add(item.msg);
			}
		}
		return messages;
	}

	@Test
	public void startUpRegistersTheModulesAndRunsTheHooksInOrder()
	{
		// If start-up never called KrollRuntime.init, getInstance is null and the next line throws
		// NullPointerException rather than failing an assertion.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals(MODULE_IDS, new ArrayList<>(runtime.getExternalModules().keySet()));
		assertEquals(ti.playservices.CommonJsSourceProvider.class,
			V8Runtime.getExternalCommonJsModules().get("ti.playservices"));
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		List<String> ids = new ArrayList<>();
		List<String> jsModules = new ArrayList<>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
			ids.add(info.getId());
			// Only ti.playservices should be marked as a JS module, matching the CommonJS provider
			// checked above.
			if (info.isJSModule()) {
				jsModules.add(info.getId());
			}
		}
		assertEquals(MODULE_IDS, ids);
		assertEquals(Arrays.asList("ti.playservices"), jsModules);
		// The app info line written by postAppInfo comes first, then one line per onAppCreate
		// hook. Only four modules have a hook, and they run in MODULE_IDS order.
		assertEquals(Arrays.asList("Titanium app: Sample Bistro (com.calvano.lehighpizza) version 1.2.112",
			"onAppCreate: com.foodtecsolutions.exceptionhandler", "onAppCreate: com.calvano.brightness",
			"onAppCreate: ti.sentry", "onAppCreate: firebase.cloudmessaging"), messages(Log.INFO));
	}

	/** Makes a module's onAppCreate hook throw. */
	@Implements(className = "com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule")
	public static class FailingHook
	{
		/**
		 * One shared instance, so assertSame can prove that onCreate rethrows the hook's own
		 * exception rather than a wrapper.
		 */
		static final IllegalStateException FAILURE = new IllegalStateException("hook failed");

		@Implementation
		public static void onAppCreate(TiApplication app)
		{
			throw FAILURE;
		}
	}

	@Test
	public void startUpStopsOnAModuleClassThatIsMissing() throws Exception
	{
		// The application is loaded again by a class loader that lacks one module class.
		String appClass = LehighPizzaApplication.class.getName();
		ClassLoader parent = getClass().getClassLoader();
		// Delegates every class to the parent except two: BrightnessBootstrap, which it refuses,
		// and the application class, which it defines again from the parent's bytes. Defining it
		// here makes this loader resolve the application's references, so the refusal is reached;
		// delegating would return the class already loaded and linked through the parent.
		ClassLoader lacking = new ClassLoader(parent)
		{
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
			{
				if (name.equals("com.calvano.brightness.BrightnessBootstrap")) {
					throw new ClassNotFoundException(name);
				}
				if (!name.equals(appClass)) {
					return super.loadClass(name, resolve);
				}
				// The resource path comes from the class name, e.g.
				// com.calvano.lehighpizza.LehighPizzaApplication becomes
				// com/calvano/lehighpizza/LehighPizzaApplication.class.
				try (InputStream in = parent.getResourceAsStream(appClass.replace('.', '/') + ".class")) {
					byte[] bytes = in.readAllBytes();
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		Application app = (Application) lacking.loadClass(appClass).getConstructor().newInstance();
		// Start-up wraps the ClassNotFoundException in a RuntimeException, after logging exactly
		// one ERROR line that names the missing class.
		RuntimeException thrown = assertThrows(RuntimeException.class, app::onCreate);
		assertTrue(thrown.getCause() instanceof ClassNotFoundException);
		assertEquals(Arrays.asList("Failed to add external module: com.calvano.brightness.BrightnessBootstrap"),
			messages(Log.ERROR));
	}

	// With the hook failing, the manifest's application would stop before the test, so the test
	// starts its own.
	@Test
	@Config(application = Application.class, shadows = FailingHook.class,
		instrumentedPackages = "com.foodtecsolutions.exceptionhandler")
	public void startUpRethrowsTheHooksOwnException()
	{
		// FailingHook takes effect only because its package is listed in instrumentedPackages. The
		// hook's exception comes out unwrapped, and the one ERROR line names the method that
		// threw.
		assertSame(FailingHook.FAILURE, assertThrows(IllegalStateException.class, new LehighPizzaApplication()::onCreate));
		assertEquals(Arrays.asList("Error invoking: com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule.onAppCreate()"),
			messages(Log.ERROR));
	}

	@Test
	public void launcherResumesLehighPizzaActivityFullscreen() throws ClassNotFoundException
	{
		// Start.launch finds the activity through the MAIN/LAUNCHER intent, so this also checks
		// that the manifest names LehighPizzaActivity as the launcher.
		Activity activity = Start.launch();
		assertEquals(LehighPizzaActivity.class, activity.getClass());
		assertTrue(activity.isResumed());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void appMetadataMatchesBuildConfig() throws Exception
	{
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		assertTrue(app.getAppInfo() instanceof LehighPizzaAppInfo);
		assertEquals(BuildConfig.APPLICATION_ID, app.getAppInfo().getId());
		assertEquals(BuildConfig.VERSION_NAME, app.getAppInfo().getVersion());
		// Robolectric fills this package info from the merged manifest, so these lines tie the
		// manifest's version name and code to BuildConfig, not just the app info.
		PackageInfo info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
		assertEquals(BuildConfig.VERSION_NAME, info.versionName);
		assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
	}
}
