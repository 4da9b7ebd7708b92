/*
 * Starts the Titanium application process. It installs the app-info object and asset decryption,
 * then runs the base start-up. Next it loads each native module's bootstrap class by name,
 * registers it on a new V8 runtime and initialises Kroll with that runtime. After that it records
 * descriptive info for each module and calls a static onAppCreate hook on four modules by
 * reflection. Every load or hook failure is logged and rethrown as a RuntimeException, so one
 * missing or failing module stops application creation. verifyCustomModules is overridden with an
 * empty body.
 */
package com.calvano.lehighpizza;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class LehighPizzaApplication extends TiApplication
{
    private static final String TAG = "LehighPizzaApplication";

    @Override
    public void onCreate() {
		// Assigned before super.onCreate runs; LehighPizzaAppInfo ignores the application passed
		// in and only returns constants.
		appInfo = new LehighPizzaAppInfo(this);
		// Let KrollAssetHelper decrypt bundled assets through AssetCryptImpl.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// Both the decryptor and the asset cache are set up before super.onCreate, so they are
		// already in place during the base start-up.
		KrollAssetCache.init(this);
        super.onCreate();
        // Runs only after the base onCreate has completed.
        postAppInfo();
        // One runtime instance collects every external module below and is handed to
        // KrollRuntime.init only after all of them are added, so any new module registration
        // belongs before that call.
        V8Runtime runtime = new V8Runtime();
        try {
            // Class.forName throws ClassNotFoundException if the bootstrap class is not in the
            // build; the catch converts that into a RuntimeException, so start-up stops at once.
            Class<?> bootstrapClass = Class.forName("facebook.TiModuleBootstrap");
            // The raw Class cast bypasses generic type checking, so nothing at compile time
            // confirms that the loaded class is a suitable bootstrap.
            runtime.addExternalModule("facebook", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "facebook.TiModuleBootstrap");
            // Catching Throwable also covers Errors such as NoClassDefFoundError.
            // RuntimeExceptions are rethrown unchanged and anything else is wrapped, so onCreate
            // needs no throws clause and every failure aborts it. Each registration below repeats
            // this pattern.
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            Class<?> bootstrapClass = Class.forName("ti.map.TiModuleBootstrap");
            runtime.addExternalModule("ti.map", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.map.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            Class<?> bootstrapClass = Class.forName("com.foodtecsolutions.exceptionhandler.ExceptionhandlerBootstrap");
            runtime.addExternalModule("com.foodtecsolutions.exceptionhandler", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.foodtecsolutions.exceptionhandler.ExceptionhandlerBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            Class<?> bootstrapClass = Class.forName("com.calvano.brightness.BrightnessBootstrap");
            runtime.addExternalModule("com.calvano.brightness", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.calvano.brightness.BrightnessBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            Class<?> bootstrapClass = Class.forName("ti.sentry.SentryBootstrap");
            runtime.addExternalModule("ti.sentry", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.sentry.SentryBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            Class<?> bootstrapClass = Class.forName("firebase.core.TiModuleBootstrap");
            runtime.addExternalModule("firebase.core", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "firebase.core.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            Class<?> bootstrapClass = Class.forName("firebase.analytics.TiModuleBootstrap");
            runtime.addExternalModule("firebase.analytics", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            Class<?> bootstrapClass = Class.forName("ti.playservices.TiModuleBootstrap");
            runtime.addExternalModule("ti.playservices", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            // This module is registered twice: above as a native bootstrap, and here as a CommonJS
            // source provider through a static V8Runtime method rather than the runtime instance.
            Class<?> sourceProviderClass = Class.forName("ti.playservices.CommonJsSourceProvider");
            V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) sourceProviderClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            Class<?> bootstrapClass = Class.forName("firebase.cloudmessaging.TiModuleBootstrap");
            runtime.addExternalModule("firebase.cloudmessaging", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            Class<?> bootstrapClass = Class.forName("ti.webdialog.TiModuleBootstrap");
            runtime.addExternalModule("ti.webdialog", (Class) bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.webdialog.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        // Called after all ten bootstrap registrations and the CommonJS provider have been added
        // to the runtime.
        KrollRuntime.init(this, runtime);
        // Runs after the runtime is initialised and before any module info is added or any
        // onAppCreate hook is called.
        this.postOnCreate();
        // Each entry is descriptive metadata for one module, keyed by the same id string used for
        // its bootstrap registration above.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "10.0.0", "facebook", "Alex Doe and Sam Roe (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Alex Doe, Copyright (c) 2009-present by Axway Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "5.0.1", "External version of Map module using native Google Maps library", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
        try {
            Class<?> moduleClass = Class.forName("com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule");
            // getMethod finds only a public onAppCreate that takes a TiApplication, and invoke
            // with a null target works only if that method is static; otherwise invoke throws
            // NullPointerException, which is wrapped and rethrown below.
            Method mInit = moduleClass.getMethod("onAppCreate", TiApplication.class );
            mInit.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule.onAppCreate()");
            // invoke wraps anything thrown inside onAppCreate in an InvocationTargetException.
            // Unwrapping it means an IllegalStateException from the hook, for example, is rethrown
            // as itself instead of arriving wrapped twice.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        // The hook runs before this module's info is added; the other modules with hooks follow
        // the same call-then-record order.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("exceptionhandler", "com.foodtecsolutions.exceptionhandler", "fcc15933-afc2-4eed-b3f0-efc51f96282f", "2.0", "My module", "Your Name", "Specify your license", "Copyright (c) 2014 by Your Company"));
        try {
            Class<?> moduleClass = Class.forName("com.calvano.brightness.BrightnessModule");
            Method mInit = moduleClass.getMethod("onAppCreate", TiApplication.class );
            mInit.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: com.calvano.brightness.BrightnessModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("brightness", "com.calvano.brightness", "12464e83-9b4a-4688-9ea9-1d2fa27b9533", "2.0", "brightness", "AcmeSoftware", "Specify your license", "AcmeSoftware 2018"));
        try {
            Class<?> moduleClass = Class.forName("ti.sentry.SentryModule");
            Method mInit = moduleClass.getMethod("onAppCreate", TiApplication.class );
            mInit.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: ti.sentry.SentryModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("sentry", "ti.sentry", "96adf80e-ac3e-4fbd-a336-b669e698d807", "2.0.0", "sentry", "Jordan Loe", "Specify your license", "Copyright (c) 2017 by"));
        // These two modules get info entries but have no onAppCreate hook.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.0.0", "titanium-firebase-core", "Chris Poe", "Apache 2", "Copyright (c) 2017-present by Chris Poe"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "4.0.0", "titanium-firebase-analytics", "Chris Poe", "Apache 2", "Copyright (c) 2017-present by Chris Poe"));
        // Built as a separate variable so it can be flagged as a JavaScript module before it is
        // added, to go with the CommonJS source provider registered earlier.
        KrollModuleInfo minfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.1.1", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator");
        minfo.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(minfo);
        try {
            // If this hook fails, onCreate aborts after the earlier modules' hooks have already
            // run, because none of that earlier work is undone.
            Class<?> moduleClass = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
            Method mInit = moduleClass.getMethod("onAppCreate", TiApplication.class );
            mInit.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.0.1", "titanium-firebase-cloud-messaging", "Taylor Moe", "Apache 2", "Copyright (c) 2018-present by Taylor Moe"));
        // This module has a bootstrap but no hook, so only its info is recorded, and this is the
        // last step of onCreate.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog", "ti.webdialog", "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49", "2.0.0", "titanium-web-dialog", "Robin Hoe", "Apache 2.0", "Copyright (c) 2017 by Axway Appcelerator & Robin Hoe"));
    }
    
    /**
     * The empty body replaces whatever the base class does here, so calling it with any root
     * activity, null included, does nothing.
     */
    @Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
    }
}
