package o;

import android.content.Context;

/**
 * Tracks the user's interactions (button presses, back actions) as analytics events through
 * EventLogger. An interaction set ahead is the one tracked when no name is given.
 */
public final class InteractionTracker {
    public static InteractionTracker instance;

    private static String currentInteraction;

    public static void setInteraction(String interaction) {
        currentInteraction = interaction;
        EventLogger.log(interaction);
    }

    public static void track(String interaction) {
        EventLogger.log(interaction);
    }

    /**
     * Tracks the interaction, or the one set ahead when the name is empty.
     */
    public void track(Context context, String interaction) {
        EventLogger.log(interaction == null || interaction.isEmpty() ? currentInteraction : interaction, context);
    }
}
