/* Stand-in for the ti.sentry module, which no registry serves; it holds nothing. */
package ti.sentry;

public final class SentryBootstrap
{
}
