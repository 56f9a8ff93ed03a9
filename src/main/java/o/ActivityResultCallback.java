/*
 * Receives notice when a menu item is entered and when it is exited, along with the menu that
 * holds it.
 */
package o;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ActivityResultCallback {
    void onItemEnter(MenuBuilder menu, MenuItem menuItem);

    void onItemExit(MenuBuilder menu, MenuItem menuItem);
}
