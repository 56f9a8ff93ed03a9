package o;

/**
 * The supertype o.ConnectionTimeouts names; no file calls a member of it. (The listed
 * o/GreedyScheduler.java, a WorkManager copy, and o/CardRequestWrapper.java use a Configuration of
 * another shape, with members.)
 */
public interface Configuration {
}
