/*
 * Maps each KClass to a name string, computing it with RuntimeHelpers.className on first lookup.
 * The result is kept in a shared concurrent map, so repeated lookups of the same class return the
 * stored string.
 */
package o;

import java.util.Map;

import kotlin.reflect.KClass;

public final class CloudMessagingReceiver
{
  private static final Map<KClass<?>, String> cache;

  static
  {
    RuntimeHelpers resolver = RuntimeHelpers.INSTANCE;
    cache = RuntimeHelpers.concurrentMap();
  }

  public static final String lookup(KClass<?> fileKey)
  {
    Checks.checkNotNullParameter(fileKey, "");
    String str = cache.get(fileKey);
    if (str == null)
    {
      Checks.checkNotNullParameter(fileKey, "");
      RuntimeHelpers resolver = RuntimeHelpers.INSTANCE;
      str = RuntimeHelpers.className(fileKey);
      cache.put(fileKey, str);
    }
    return str;
  }
}
