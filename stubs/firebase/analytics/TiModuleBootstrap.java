/* Stand-in for the firebase.analytics module, which no registry serves; it holds nothing. */
package firebase.analytics;

public final class TiModuleBootstrap
{
}
