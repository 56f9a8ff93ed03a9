/*
 * Offers a menu item to each registered handler in order, stopping at the first one that reports
 * it consumed the selection.
 */
package o

import android.content.Context
import android.view.MenuItem

object MenuItemRouter {

    @JvmField
    var instance: MenuItemRouter? = null

    @JvmStatic
    fun handle(context: Context, item: MenuItem): Boolean {
        // Creates the shared registry on first use.
        if (MenuHandlerRegistry.instance == null) {
            MenuHandlerRegistry.instance = MenuHandlerRegistry()
        }
        for (handler in MenuHandlerRegistry.instance!!.handlers) {
            if (handler.onMenuItemSelected(context, item))
                return true
        }
        return false
    }
}
