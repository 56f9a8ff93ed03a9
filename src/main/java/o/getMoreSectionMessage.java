package o;

/**
 * What ShortcutLog.create builds (guess: nothing reads a member of it).
 */
public final class getMoreSectionMessage implements getWed {
}
