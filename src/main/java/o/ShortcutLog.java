/*
 * Eagerly built setSat singleton whose create returns a new getMoreSectionMessage on every call.
 */
package o;

public final class ShortcutLog extends setSat {
    private static final ShortcutLog INSTANCE = new ShortcutLog();

    private ShortcutLog() {
    }

    public static ShortcutLog getInstance() {
        return INSTANCE;
    }

    @Override
    public final getWed create() {
        return new getMoreSectionMessage();
    }
}
