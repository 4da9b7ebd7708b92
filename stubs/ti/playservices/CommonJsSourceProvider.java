/* Stand-in for the ti.playservices module, which no registry serves; it holds nothing. */
package ti.playservices;

public final class CommonJsSourceProvider
{
}
