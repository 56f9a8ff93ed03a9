package o;

/**
 * The dialog buttons' label colour.
 */
public final class access$getMessagesSubject$p {
    private access$getMessagesSubject$p() {
    }

    /** Guess: the app's primary green (colorPrimary, #FF007F00). */
    public static long MediaBrowserCompat$SearchResultReceiver() {
        return androidx.compose.ui.graphics.ColorKt.Color(0xFF007F00);
    }
}
