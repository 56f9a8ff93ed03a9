package o;

/**
 * Something that plays and can be started and stopped from buttons.
 */
public interface Player {
    void start();

    void stop();

    static void start(Player player) {
        player.start();
    }

    static void stop(Player player) {
        player.stop();
    }
}
