/*
 * Singleton Runnable whose run does nothing; callers share INSTANCE as a no-op task.
 */
package o;

public final class SerializableObject implements Runnable {
    public static final SerializableObject INSTANCE = new SerializableObject();

    private SerializableObject() {
    }

    @Override
    public final void run() {
    }
}
