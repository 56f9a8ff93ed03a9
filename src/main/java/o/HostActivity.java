package o;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity hosting the app's screens, as held by the current-activity references: a context
 * for dialogs and the owner of the banner container and the fragment manager.
 */
public abstract class HostActivity extends FragmentActivity {
}
