/*
 * Adds two no-argument actions, primary and secondary, to BaseCallback.
 */
package o;

public abstract interface ExtendedCallback
  extends BaseCallback
{
  public abstract void performPrimary();
  
  public abstract void performSecondary();
}
