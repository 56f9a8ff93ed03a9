/*
 * Generic contract that creates a result for an item under given options and later releases it.
 */
package o;

public abstract interface Integration<E>
{
  public abstract Object getKey();
  
  public abstract IntegrationResult create(E item, UserCanceledException.Options options);
  
  public abstract void release(E item);
}
