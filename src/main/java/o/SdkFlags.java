/*
 * Process-wide singleton holding six public mutable boolean switches, all false until set.
 * getInstance returns the one object created when the class loads.
 */
package o;

public final class SdkFlags {
    private static final SdkFlags INSTANCE = new SdkFlags();

    public boolean write;
    public boolean create;
    public boolean update;
    public boolean delete;
    public boolean read;
    public boolean execute;

    private SdkFlags() {
    }

    public static SdkFlags getInstance() {
        return INSTANCE;
    }
}
