package o;

/**
 * Base of o.AssistantFlow, which answers write() with a fixed number. Guess: nothing else pins what
 * the number means, so this holds only that method.
 */
public abstract class getPffShortcutStartTime {
    public abstract int write();
}
