/*
 * Root activity for the app; it adds nothing to TiRootActivity.
 */
package com.calvano.lehighpizza;

import org.appcelerator.titanium.TiRootActivity;

public final class LehighPizzaActivity extends TiRootActivity {}
