package o;

/**
 * A reminder offered to the user, which the user can decline.
 */
public interface ReminderPrompt {
    void decline();
}
