package app;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Guess: the registry PageFragment asks for the navigator that opens its screen or the
 * alternative one. Only the used members; nothing in the tree registers a navigator yet (it has
 * the ConfigurationReader's shape, whose own navigator field is the ScreenNavigator).
 */
public final class NavigationRegistry {
    public static NavigationRegistry instance;
    public PageNavigator navigator;

    public interface PageNavigator {
        void open(Context context, FragmentManager fragmentManager);

        void openAlternative(Context context, FragmentManager fragmentManager);
    }
}
