/* Stand-in for the ti.map module, which no registry serves; it holds nothing. */
package ti.map;

public final class TiModuleBootstrap
{
}
