/* Stand-in for the firebase.core module, which no registry serves; it holds nothing. */
package firebase.core;

public final class TiModuleBootstrap
{
}
