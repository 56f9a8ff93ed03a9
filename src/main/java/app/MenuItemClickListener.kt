/*
 * Handles a view click by running the bottom navigation menu's action for the captured menu item's
 * id, first creating the shared NavigationHolder.instance if it is absent.
 */
package app
import o.ConfigurationReader as NavigationHolder

import android.view.MenuItem
import android.view.View

class MenuItemClickListener(private val menuItem: MenuItem): View.OnClickListener{
    override fun onClick(v: View?) {
        val itemId = menuItem.itemId
        if (NavigationHolder.instance == null) {
            NavigationHolder.instance = NavigationHolder()
        }
        NavigationHolder.instance!!.toolbarController.getBottomNavigationView().menu.performIdentifierAction(itemId, 0)
    }
}
