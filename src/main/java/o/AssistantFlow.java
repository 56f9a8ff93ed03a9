/*
 * Abstract subclass of getPffShortcutStartTime whose write() always returns 9.
 */
package o;

public abstract class AssistantFlow extends getPffShortcutStartTime {
    @Override // o.getPffShortcutStartTime
    public final int write() {
        return 9;
    }
}
