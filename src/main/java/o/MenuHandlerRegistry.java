package o;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu item handlers MenuItemRouter asks in order; nothing in the tree adds one, so the list
 * stays empty and no item is handled.
 */
public final class MenuHandlerRegistry {
    public static MenuHandlerRegistry instance;

    public final List<Handler> handlers = new ArrayList<>();

    public interface Handler {
        boolean onMenuItemSelected(Context context, MenuItem item);
    }
}
