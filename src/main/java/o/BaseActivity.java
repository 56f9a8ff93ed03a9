package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bp.mobile.bpme.uk.R;

import java.lang.ref.WeakReference;

/**
 * The base of the app's host activities. The one in front is registered in ConfigurationReader,
 * where fragments and helpers find it; screens are shown in its R.id.contentFrame.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerAsCurrent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerAsCurrent();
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
    }

    /** The fragment shown in the content area, or null. */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Shows or hides the progress overlay of the layout, when it has one. */
    public void showProgress() {
        setProgressVisible(true);
    }

    public void hideProgress() {
        setProgressVisible(false);
    }

    private void setProgressVisible(boolean visible) {
        View progress = findViewById(R.id.progress_container);
        if (progress != null) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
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
