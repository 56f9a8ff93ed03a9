package o;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The navigator ConfigurationReader gives screens: it changes screens in the host activity that
 * is in front (the one BaseActivity registers), in its R.id.contentFrame.
 */
public final class ScreenNavigator implements ScreenTrackingService {

    /** Transitions set for screens by fragment class name, used in place of the one a call asks for. */
    private final Map<String, TransitionType> transitions = new HashMap<>();
    /** The screens whose set transition is used for one screen change only. */
    private final Map<String, Boolean> transitionOnce = new HashMap<>();

    /**
     * The back-stack name of the screen a flow was entered from, which leaving the flow pops back
     * past (BasePhoneNumberFragment); null while no flow has set one.
     */
    public String entryScreen;

    public String entryScreenName() {
        return entryScreen;
    }

    /** The host activity in front, or null when none is. */
    public FragmentActivity host() {
        ConfigurationReader reader = ConfigurationReader.instance;
        WeakReference<BaseActivity> reference = reader != null ? reader.activityRef : null;
        BaseActivity activity = reference != null ? reference.get() : null;
        return activity == null || activity.isFinishing() ? null : activity;
    }

    /**
     * Shows fragment in the host; addToBackStack lets back return to the current screen, clear
     * empties the back stack first.
     */
    public void navigate(Fragment fragment, boolean addToBackStack, boolean clear, TransitionType transition) {
        FragmentActivity activity = host();
        if (activity != null) {
            String screen = fragment.getClass().getName();
            if (transitions.containsKey(screen)) {
                transition = transitions.get(screen);
                if (Boolean.TRUE.equals(transitionOnce.get(screen))) {
                    resetTransition(screen);
                }
            }
            BaseActivity.replaceFragment(activity, fragment, addToBackStack, clear, transition, null);
        }
    }

    /**
     * Opens the screen named screen (a fragment class name) with transition from now on; once
     * keeps it for the next change to that screen only, else it stays until resetTransition.
     */
    public void setTransition(TransitionType transition, boolean once, String screen) {
        transitions.put(screen, transition);
        transitionOnce.put(screen, once);
    }

    /** Gives the screen back the transition each call asks for. */
    public void resetTransition(String screen) {
        transitions.remove(screen);
        transitionOnce.remove(screen);
    }

    /**
     * Hands request to the host in front (its load(request)), as navigate does a fragment; clear
     * empties the back stack first. The host's load keeps its screen, so addToBackStack adds nothing.
     */
    public void launch(shared.NavigationRequest request, boolean addToBackStack, boolean clear) {
        FragmentActivity activity = host();
        if (!(activity instanceof BaseActivity) || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        if (clear && activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        ((BaseActivity) activity).load(request);
    }

    public void openFragment(Fragment fragment, boolean addToBackStack, boolean clear, TransitionType transition) {
        navigate(fragment, addToBackStack, clear, transition);
    }

    public void showFragment(Fragment fragment, boolean addToBackStack, boolean clear, TransitionType transition) {
        navigate(fragment, addToBackStack, clear, transition);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean clear, TransitionType transition) {
        navigate(fragment, addToBackStack, clear, transition);
    }

    /** The landing screen, which the splash opens for a user who is not signed in. */
    public Fragment createLandingFragment() {
        return LandingFragment.Companion.newInstance();
    }

    /**
     * The screen the splash opens once the configuration is loaded: for a signed-in user the
     * signed-in screen, which hands over to the signed-in host; else the landing screen.
     */
    public Fragment createNextFragment() {
        return isLoggedIn() ? SignedInFragment.newInstance("") : createLandingFragment();
    }

    /** Shows an error in the host in front; the type names no text of its own, so every type gets the generic one. */
    public void showError(ErrorType type) {
        FragmentActivity activity = host();
        if (activity != null) {
            new android.app.AlertDialog.Builder(activity)
                    .setTitle(com.bp.mobile.bpme.uk.R.string.generic_error_title)
                    .setMessage(com.bp.mobile.bpme.uk.R.string.generic_error_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /** Shows title and message in a dialog in the host in front. */
    public void showMessage(String title, String message) {
        FragmentActivity activity = host();
        if (activity != null) {
            new android.app.AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /** Selects the bottom navigation item itemId in a host that has the bottom navigation. */
    public void navigate(int itemId) {
        FragmentActivity activity = host();
        if (activity instanceof FragmentNavigator && ((FragmentNavigator) activity).getBottomNavigation() != null) {
            ((FragmentNavigator) activity).getBottomNavigation().setSelectedItemId(itemId);
        }
    }

    /** The bottom navigation of the host in front, or null when that host has none. */
    public BottomNavigationView getBottomNavigationView() {
        FragmentActivity activity = host();
        return activity instanceof FragmentNavigator ? ((FragmentNavigator) activity).getBottomNavigation() : null;
    }

    public BottomNavigationView findNavigationView() {
        return getBottomNavigationView();
    }

    /** Opens the home screen in activity, the first screen of the signed-in host; animation is not told apart. */
    public void navigate(Activity activity, AnimationType animation) {
        ConfigurationReader reader = ConfigurationReader.instance;
        if (reader != null && reader.homeRouter != null) {
            reader.homeRouter.open(activity);
        }
    }

    public void navigateTo(int itemId) {
        navigate(itemId);
    }

    public void setBottomNavigationVisible(boolean visible) {
        FragmentActivity activity = host();
        if (activity instanceof FragmentNavigator && ((FragmentNavigator) activity).getBottomNavigation() != null) {
            ((FragmentNavigator) activity).getBottomNavigation().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** A tab's root screen shows the bottom navigation, a screen opened from it hides it (a guess: nothing else names root screens). */
    public void setRootScreen(boolean rootScreen) {
        setBottomNavigationVisible(rootScreen);
    }

    /** Whether a host is in front whose screens can change now (its state not yet saved). */
    public boolean canNavigate() {
        FragmentActivity activity = host();
        return activity != null && !activity.getSupportFragmentManager().isStateSaved();
    }

    /** Goes back one screen in the host. */
    public void pop() {
        FragmentActivity activity = host();
        if (activity != null && !activity.getSupportFragmentManager().isStateSaved()) {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    /** What EngagementContextFactory's click does with its navigator (guess: goes back one screen, as pop). */
    public static void dismiss(ScreenNavigator navigator) {
        navigator.pop();
    }

    /** Shows or hides the host's bar; the code does not say which bar, so it is the bottom navigation this navigator can reach. */
    public void setVisible(boolean visible) {
        setBottomNavigationVisible(visible);
    }

    /** The host's progress; BaseActivity's progress shows no text, so message is not displayed. */
    public void showLoadingMessage(String message) {
        showLoading();
    }

    public void showLoading() {
        FragmentActivity activity = host();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress();
        }
    }

    public void hideLoading() {
        FragmentActivity activity = host();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
    }

    /** Shows the host's toolbar with a title, a navigation icon and a background. */
    public void setToolbar(String title, int navigationIcon, int background) {
        setupToolbar(title, navigationIcon, background, null, 0);
    }

    public void setToolbar(String title, int background) {
        setToolbar(title, 0, background);
    }

    /** Back in the host runs listener instead while one is set; null gives back its usual role. */
    public void setListener(Function0<Unit> listener) {
        FragmentActivity activity = host();
        if (activity instanceof LandingHost) {
            ((LandingHost) activity).setBackPressHandler(listener == null ? null : listener::invoke);
        }
    }

    /** Whether a signed-in session is stored. */
    public boolean isLoggedIn() {
        Activity activity = host();
        return activity != null && !PreferenceStore.getString(activity, PreferenceStore.SESSION_KEY).isEmpty();
    }

    public void setup(String title, int navigationIcon, int background) {
        setToolbar(title, navigationIcon, background);
    }

    public void setupToolbar(String title, int navigationIcon, int background,
                             View.OnClickListener navigationListener, int menu) {
        FragmentActivity activity = host();
        if (activity instanceof LandingHost) {
            ((LandingHost) activity).showToolbar(title, navigationIcon, background, navigationListener, menu);
        }
    }

    /** Clears the host's toolbar title line before a screen sets the toolbar up again (a guess: nothing says what a reset clears). */
    public void resetToolbar() {
        FragmentActivity activity = host();
        if (activity instanceof FragmentNavigator) {
            ((FragmentNavigator) activity).setTitleAndSubtitle(null, null);
        }
    }

    /**
     * Shows fragment over the current screen, sliding up, as navigate opens a screen; onConfirm
     * declares nothing to call back.
     */
    public void showBottomSheet(Fragment fragment, boolean addToBackStack, boolean clear, BottomSheetListener onConfirm) {
        navigate(fragment, addToBackStack, clear, TransitionType.SLIDE_UP);
    }

    /**
     * Leaves the flow for the host's first screen (FragmentNavigator.reset). The only caller, the
     * amount screen, passes (true, false, true), which nothing in the tree explains: the flags
     * change nothing (a guess).
     */
    public void navigate(boolean first, boolean second, boolean third) {
        FragmentActivity activity = host();
        if (activity instanceof FragmentNavigator) {
            ((FragmentNavigator) activity).reset();
        }
    }

    /** Called before the toolbar is set up, as screens call LandingHost.addContentView before showToolbar. */
    public void addContentView() {
        FragmentActivity activity = host();
        if (activity instanceof LandingHost) {
            ((LandingHost) activity).addContentView();
        }
    }

    public void setupToolbar(String title, int navigationIcon, int background) {
        setToolbar(title, navigationIcon, background);
    }

    /** The host toolbar's navigation button runs listener from now on; null leaves it none. */
    public void setToolbarActionListener(ToolbarActionListener listener) {
        FragmentActivity activity = host();
        android.widget.Toolbar toolbar = activity != null ? activity.findViewById(com.bp.mobile.bpme.uk.R.id.toolbar) : null;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    /** A toast shows only while a host is in front (a guess: nothing else says when the navigator refuses one). */
    public boolean canShowToast() {
        return host() != null;
    }

    /** The toolbar with a navigation listener that runs onNavigation. */
    public void configure(String title, int navigationIcon, int background, Function0<Unit> onNavigation, int menu) {
        setupToolbar(title, navigationIcon, background, view -> onNavigation.invoke(), menu);
    }

    /** The toolbar as configure sets it up, under the name the screens call. */
    public void setUp(String title, int navigationIcon, int background, Function0<Unit> onNavigation, int menu) {
        configure(title, navigationIcon, background, onNavigation, menu);
    }

    public void setUp(String title, int navigationIcon, int background) {
        setToolbar(title, navigationIcon, background);
    }

    /** Shows or hides the host's toolbar. */
    public void showToolbar(boolean visible) {
        FragmentActivity activity = host();
        if (activity instanceof FragmentNavigator) {
            ((FragmentNavigator) activity).setToolbarVisible(visible);
        }
    }

    /** Takes the menu items a screen put in the host's toolbar out again. */
    public void resetMenu() {
        FragmentActivity activity = host();
        android.widget.Toolbar toolbar = activity != null ? activity.findViewById(com.bp.mobile.bpme.uk.R.id.toolbar) : null;
        if (toolbar != null) {
            toolbar.getMenu().clear();
        }
    }

    /** The toolbar over a light screen: dark navigation icon; the logo is not shown (a guess: the host's toolbar has no logo view). */
    public void applyDarkStyle(String title, int navigationIcon, int background, View.OnClickListener navigationListener, int logo) {
        setupToolbar(title, navigationIcon, background, navigationListener, 0);
    }

    /** The toolbar over a dark screen: light navigation icon. */
    public void applyLightStyle(String title, int navigationIcon, int background) {
        setToolbar(title, navigationIcon, background);
    }

    /**
     * Whether a screen that adds a card posts the receipts-email result and closes (guess: always,
     * as app.AddCardContactDetailsFragment posts it after every added card).
     */
    public boolean isReceiptsEmailPending() {
        return true;
    }

    /** Whether the user has switched animations off (animator duration scale 0). */
    public boolean isAnimationDisabled() {
        Activity activity = host();
        if (activity == null) {
            return false;
        }
        return Settings.Global.getFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    /** The app's package name, or null when no host is in front. */
    public String appPackageName() {
        Context activity = host();
        return activity != null ? activity.getPackageName() : null;
    }

    /** Shows the dialog under the tag in the host in front (the rewards-barcode link's rewards card dialog), as the signed-in host does. */
    @Override
    public void track(Object screen, String name) {
        if (host() instanceof FragmentNavigator) {
            ((FragmentNavigator) host()).showDialog((DialogFragment) screen, name);
        }
    }

    /** The host in front shows its screen again. */
    @Override
    public void refresh() {
        if (host() instanceof LandingHost) {
            ((LandingHost) host()).refresh();
        }
    }
}
