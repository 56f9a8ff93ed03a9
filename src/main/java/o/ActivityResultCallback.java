package o;

import android.view.MenuItem;

/**
 * Notified when a menu item is entered and when it is exited. Both calls receive the menu and the
 * item.
 */
public interface ActivityResultCallback {
    void onItemEnter(registerForActivityResult menu, MenuItem menuItem);

    void onItemExit(registerForActivityResult menu, MenuItem menuItem);
}
