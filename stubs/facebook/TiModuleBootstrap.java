/* Stand-in for the facebook module, which no registry serves; it holds nothing. */
package facebook;

public final class TiModuleBootstrap
{
}
