/*
 * Base class for a menu item's action view: a subclass must supply onCreateActionView and may
 * override the defaults. By default the provider keeps the item's own visibility, reports itself
 * visible, has no submenu and is not collapsible. The host registers listeners,
 * dispatchVisibilityChanged forwards to the visibility listener, and reset drops both listeners.
 */
package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public abstract class MenuActionProvider {
    private final Context context;

    private VisibilityListener visibilityListener;
    private SubUiVisibilityListener subUiVisibilityListener;

    public interface SubUiVisibilityListener {

        void onSubUiVisibilityChanged();
    }

    public interface VisibilityListener {

        void onActionProviderVisibilityChanged(boolean isVisible);
    }

    public MenuActionProvider(Context context) {
        this.context = context;
    }

    public abstract View onCreateActionView();

    /**
     * The default ignores the item and falls back to the no-argument factory, so a subclass need
     * only implement that one.
     */
    public View onCreateActionView(MenuItem forItem) {
        return onCreateActionView();
    }

    public boolean overridesItemVisibility() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    /**
     * Does nothing when no listener is set, so calling this before registration is harmless.
     */
    public void dispatchVisibilityChanged(boolean isVisible) {
        if (this.visibilityListener != null) {
            this.visibilityListener.onActionProviderVisibilityChanged(isVisible);
        }
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setSubUiVisibilityListener(SubUiVisibilityListener listener) {
        this.subUiVisibilityListener = listener;
    }

    public boolean hasSubMenu() {
        return false;
    }

    public void onPrepareSubMenu(SubMenu subMenu) {
    }

    public boolean isCollapsible() {
        return false;
    }

    /**
     * Clears both listeners so that a provider can be reused without notifying a previous host.
     */
    public void reset() {
        this.subUiVisibilityListener = null;
        this.visibilityListener = null;
    }
}
