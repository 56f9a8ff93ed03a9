package o;

/**
 * A lock that can be taken and released; BrowserSwitchClient implements it over a
 * java.util.concurrent.locks.Lock.
 */
public interface Lockable {
    void lock();

    void unlock();
}
