/*
 * Builds a popup menu anchored to a view. A MenuBuilder holds the items, and a MenuPopupHelper
 * shows them with the given gravity and the popupMenuStyle attribute. Selected items are forwarded
 * to whichever menuItemClickListener is set on the public field at selection time.
 */
package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public final class OnContextAvailableListener {
    public final MenuBuilder menuBuilder;
    public final MenuPopupHelper popup;
    private final Context context;
    DismissListener dismissListener;
    public OnMenuItemClickListener menuItemClickListener;
    private final View anchor;

    public interface DismissListener {
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem menuItem);
    }

    public OnContextAvailableListener(Context context, View view) {
        // Gravity 0 is used when none is given.
        this(context, view, 0);
    }

    public OnContextAvailableListener(Context context, View view, int gravity) {
        this(context, view, gravity, com.appsflyer.R.attr.popupMenuStyle);
    }

    private OnContextAvailableListener(Context context, View view, int gravity, int styleAttr) {
        this.context = context;
        this.anchor = view;
        this.menuBuilder = new MenuBuilder(context);
        this.menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public final void onMenuModeChange(MenuBuilder menu) {
            }

            @Override
            public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
                // Returns false when no listener is set, so the selection is then reported as not
                // handled.
                return OnContextAvailableListener.this.menuItemClickListener != null && OnContextAvailableListener.this.menuItemClickListener.onMenuItemClick(menuItem);
            }
        });
        // The helper is given menuBuilder itself, so the items added to menuBuilder are the ones
        // the popup shows.
        this.popup = new MenuPopupHelper(this.context, this.menuBuilder, view, false, com.appsflyer.R.attr.popupMenuStyle, 0);
        this.popup.setGravity(gravity);
        this.popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                if (OnContextAvailableListener.this.dismissListener != null) {
                    DismissListener listener = OnContextAvailableListener.this.dismissListener;
                }
            }
        });
    }
}
