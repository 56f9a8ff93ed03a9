package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.app.TaskStackBuilder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import shared.NavigationRequest;
import shared.ToolbarConfig;
import util.CurrentActivityHolder;

/**
 * The base of the app's host activities. The one in front is registered in ConfigurationReader,
 * where fragments and helpers find it; screens are shown in its R.id.contentFrame.
 */
public abstract class BaseActivity extends FragmentActivity implements BaseCommunicationApi {

    /** Half-transparent grey behind the progress indicator. */
    private static final int PROGRESS_GREY_BACKGROUND = 0x80808080;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerAsCurrent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerAsCurrent();
        refreshConfig();
    }

    @Override
    protected void onDestroy() {
        // Only this activity's own registration is cleared; a newer one stays.
        ConfigurationReader reader = ConfigurationReader.instance;
        if (reader != null && reader.activityRef != null && reader.activityRef.get() == this) {
            reader.activityRef = null;
            reader.activityReference = null;
            reader.currentActivity = null;
            reader.hostReference = null;
            reader.provider = null;
            reader.providerRef = null;
        }
        CurrentActivityHolder holder = CurrentActivityHolder.instance;
        if (holder != null && holder.currentActivity != null && holder.currentActivity.get() == this) {
            holder.currentActivity = null;
        }
        super.onDestroy();
    }

    private void registerAsCurrent() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader reader = ConfigurationReader.instance;
        reader.activityRef = new WeakReference<>(this);
        reader.activityReference = new WeakReference<Activity>(this);
        reader.currentActivity = new WeakReference<Activity>(this);
        reader.hostReference = new WeakReference<Activity>(this);
        reader.provider = new WeakReference<Context>(this);
        reader.providerRef = new WeakReference<Activity>(this);
        // Screens built on BaseFragment find their host through this holder.
        if (CurrentActivityHolder.instance == null) {
            CurrentActivityHolder.instance = new CurrentActivityHolder();
        }
        CurrentActivityHolder.instance.currentActivity = new WeakReference<Activity>(this);
    }

    /** The fragment shown in the content area, or null. */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Shows or hides the progress overlay of the layout, when it has one. */
    @Override
    public void showProgress() {
        showProgressOverlay(Color.TRANSPARENT, false);
    }

    @Override
    public void showProgressWithBackground() {
        showProgressOverlay(Color.WHITE, false);
    }

    @Override
    public void showProgressWithGreyBackground() {
        showProgressOverlay(PROGRESS_GREY_BACKGROUND, false);
    }

    @Override
    public void showProgressOnTop() {
        showProgressOverlay(Color.TRANSPARENT, true);
    }

    @Override
    public void showProgressOnTopWithBackground() {
        showProgressOverlay(Color.WHITE, true);
    }

    /** Shows the overlay with text in its first text view, when it has one. */
    @Override
    public void showProgressWithText(String text) {
        View progress = showProgressOverlay(Color.WHITE, true);
        TextView label = progress != null ? findTextView(progress) : null;
        if (label != null) {
            label.setText(text);
            label.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        setProgressVisible(false);
    }

    /** Keeps the overlay below a toolbar's height, so the toolbar stays usable. */
    @Override
    public void showProgressTopMargin() {
        setProgressTopMargin(getResources().getDimensionPixelSize(
                androidx.appcompat.R.dimen.abc_action_bar_default_height_material));
    }

    @Override
    public void hideProgressTopMargin() {
        setProgressTopMargin(0);
    }

    private View showProgressOverlay(int background, boolean onTop) {
        View progress = setProgressVisible(true);
        if (progress != null) {
            progress.setBackgroundColor(background);
            if (onTop) {
                progress.bringToFront();
            }
        }
        return progress;
    }

    private View setProgressVisible(boolean visible) {
        View progress = findViewById(R.id.progress_container);
        if (progress != null) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return progress;
    }

    private void setProgressTopMargin(int margin) {
        View progress = findViewById(R.id.progress_container);
        if (progress != null && progress.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) progress.getLayoutParams();
            params.topMargin = margin;
            progress.setLayoutParams(params);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shows or hides the snackbar area of the layout, when it has one. */
    @Override
    public void setSnackbarVisibility(boolean visible) {
        View container = findViewById(R.id.snackbar_container);
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Messages are shown in the snackbar area when the layout has one, else over the whole content. */
    private ViewGroup snackbarParent() {
        View container = findViewById(R.id.snackbar_container);
        if (container instanceof ViewGroup) {
            return (ViewGroup) container;
        }
        return (ViewGroup) findViewById(android.R.id.content);
    }

    @Override
    public FeedbackSnackbar getSnackbar() {
        return FeedbackSnackbar.Companion.make(snackbarParent(), 0, true);
    }

    /** type is not told apart here: every message gets the same plain snackbar. */
    @Override
    public void showMessage(String text, int type, int duration, View.OnClickListener listener, int anchorID) {
        Snackbar snackbar = Snackbar.make(snackbarParent(), text, duration);
        if (listener != null) {
            snackbar.getView().setOnClickListener(listener);
        }
        if (anchorID != 0) {
            snackbar.setAnchorView(anchorID);
        }
        snackbar.show();
    }

    /** Back to a plain state: no progress, snackbar area shown. */
    @Override
    public void resetState() {
        hideProgress();
        setSnackbarVisibility(true);
    }

    @Override
    public Intent createIntent(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    /** Shows fragment in the content frame, on the back stack; false when there is none. */
    @Override
    public boolean load(Fragment fragment) {
        if (fragment == null || getSupportFragmentManager().isStateSaved()) {
            return false;
        }
        replaceFragment(this, fragment, true, false, null, null);
        return true;
    }

    @Override
    public void load(String url) {
        startActivity(createIntent(url));
    }

    @Override
    public void load(NavigationRequest request) {
        load();
    }

    /** Reloads the screen shown in the content frame. */
    @Override
    public void load() {
        Fragment current = getCurrentFragment();
        if (current != null && !getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().beginTransaction().detach(current).attach(current).commit();
        }
    }

    @Override
    public void load(Fragment fragment, boolean isSideDrawerNavigation, boolean isShowTabs, ToolbarConfig config) {
        if (load(fragment) && config != null) {
            configureToolbar(fragment, config);
        }
    }

    /** The base host has no toolbar of its own; hosts with one apply config here. */
    @Override
    public void configureToolbar(Fragment fragment, ToolbarConfig config) {
    }

    /** Refreshes what the host reads from the flags: the toast cache from the toast_message flag. */
    @Override
    public void refreshConfig() {
        ToastsCacheLoader.loadToasts();
    }

    @Override
    public String getLabel() {
        CharSequence title = getTitle();
        return title != null ? title.toString() : "";
    }

    /** The base host holds no feature flags, so none is on. */
    @Override
    public boolean isFeatureEnabled(String featureCode) {
        return false;
    }

    @Override
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** Hosts with a layout of their own set it here. */
    @Override
    public void addContentView() {
    }

    @Override
    public void setupCustomToolbar(String controllerName, int iconType, int iconColor) {
        if (controllerName != null) {
            setTitle(controllerName);
        }
    }

    @Override
    public void hideToolbar(boolean visible) {
        if (getActionBar() != null) {
            if (visible) {
                getActionBar().hide();
            } else {
                getActionBar().show();
            }
        }
    }

    @Override
    public void onResultReceived() {
        hideProgress();
    }

    // The base host plays no media and shows no rating prompt: these are for hosts that do.
    @Override
    public void clearQueue() {
    }

    @Override
    public void refreshQueue() {
    }

    @Override
    public void openVolumeInfo() {
    }

    @Override
    public void resetPlayback() {
    }

    @Override
    public void pausePlayback() {
    }

    @Override
    public void startPlayback() {
    }

    @Override
    public void stopPlayback() {
    }

    @Override
    public void showRating() {
    }

    @Override
    public void hideRating() {
    }

    @Override
    public boolean isEnabled() {
        return !isFinishing();
    }

    /** The hook the screen in front left with this host, or null. */
    private Runnable screenCallback;

    @Override
    public void setCallback(Runnable callback) {
        screenCallback = callback;
    }

    @Override
    public void setRequest(Runnable request) {
        setCallback(request);
    }

    @Override
    public void removeListener(Runnable listener) {
        setCallback(listener);
    }

    @Override
    public void onScreenChanged(Runnable screen) {
        setCallback(screen);
    }

    /** Kept like the hook above; the screen hosts (FragmentHostActivity) run it on back. */
    @Override
    public void setBackPressedListener(Runnable onBack) {
        setCallback(onBack);
    }

    @Override
    public boolean isInBackStack(String name) {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            if (name != null && name.equals(manager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /** No host binds a Custom Tabs service, so links open in unbound tabs. */
    @Override
    public CustomTabsSession getSession() {
        return null;
    }

    /** The activity's parent chain, for navigating up into a new task. */
    @Override
    public TaskStackBuilder buildBackStack() {
        return TaskStackBuilder.create(this).addNextIntentWithParentStack(getIntent());
    }

    /**
     * Shows fragment in the activity's content frame. clear empties the back stack first;
     * addToBackStack lets back return to the screen shown before.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack,
                                       boolean clear, TransitionType transition, String tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        if (clear && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setAnimations(transaction, transition);
        String name = tag != null ? tag : fragment.getClass().getName();
        transaction.replace(R.id.contentFrame, fragment, name);
        if (addToBackStack) {
            transaction.addToBackStack(name);
        }
        transaction.commit();
    }

    static void setAnimations(FragmentTransaction transaction, TransitionType transition) {
        if (transition == null) {
            return;
        }
        switch (transition) {
            case FADE:
            case SIMPLE_ANIMATION:
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case SLIDE_RIGHT:
            case SLIDE_UP:
                transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            default:
                break;
        }
    }
}
