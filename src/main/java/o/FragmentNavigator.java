/*
 * Navigation contract for a host that extends LandingHost. It sets toolbar titles, adds or
 * replaces fragments, shows dialog fragments and exposes the bottom navigation view.
 */
package o;

import android.app.PendingIntent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface FragmentNavigator extends LandingHost {
    void setTitle(int titleRes);
    
    void setTitleAndSubtitle(String title, String subtitle);
    
    void addFragment(Fragment fragment);
    
    void replaceFragment(Fragment fragment);
    
    void showDialog(DialogFragment dialog, String tag);
    
    BottomNavigationView getBottomNavigation();
    
    void setToolbarVisible(boolean visible);
    
    void initialize();
    
    boolean isReady();
    
    boolean isTagged(String tag);
    
    /**
     * Takes an ActivityResultHandler, the callback type for activity results.
     */
    void setHandler(ActivityResultHandler handler);
    
    PendingIntent getPendingIntent();
    
    boolean isConfigured();
    
    void reset();

    /** The network came up or went down. */
    void onConnectivityChanged();
}
