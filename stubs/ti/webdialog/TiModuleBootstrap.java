/* Stand-in for the ti.webdialog module, which no registry serves; it holds nothing. */
package ti.webdialog;

public final class TiModuleBootstrap
{
}
