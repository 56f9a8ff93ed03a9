package o;

import java.util.Map;

public final class CloudMessagingReceiver
{
  private static final Map<FileKey<?>, String> cache;

  static
  {
    KeyResolver resolver = KeyResolver.instance;
    cache = KeyResolver.createCache();
  }

  public static final String lookup(FileKey<?> fileKey)
  {
    KeyValidator.checkKey(fileKey, "");
    String str = cache.get(fileKey);
    if (str == null)
    {
      KeyValidator.checkKey(fileKey, "");
      KeyResolver resolver = KeyResolver.instance;
      str = KeyResolver.resolve(fileKey);
      cache.put(fileKey, str);
    }
    return str;
  }
}
