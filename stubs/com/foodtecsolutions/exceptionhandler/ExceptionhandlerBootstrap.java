/* Stand-in for the com.foodtecsolutions.exceptionhandler module, which no registry serves; it holds nothing. */
package com.foodtecsolutions.exceptionhandler;

public final class ExceptionhandlerBootstrap
{
}
