/* Stand-in for the firebase.cloudmessaging module, which no registry serves; it holds nothing. */
package firebase.cloudmessaging;

public final class TiModuleBootstrap
{
}
