/* Stand-in for the com.calvano.brightness module, which no registry serves; it holds nothing. */
package com.calvano.brightness;

public final class BrightnessBootstrap
{
}
