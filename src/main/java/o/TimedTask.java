/*
 * Pairs a time value with a Runnable, both supplied by subclasses.
 */
package o;

public abstract class TimedTask {
  public abstract long getTime();
  public abstract Runnable getRunnable();

}
