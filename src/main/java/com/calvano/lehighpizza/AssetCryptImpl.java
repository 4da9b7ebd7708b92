package com.calvano.lehighpizza;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Where a Titanium build keeps the app's encrypted assets. This source bundles none and no decoder
 * is written for them: it holds no data and decodes nothing.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
