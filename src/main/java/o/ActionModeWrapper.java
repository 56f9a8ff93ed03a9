/*
 * Implements an action mode that pushes the title, subtitle, title-optional hint and custom view
 * straight into an ActionBarContextView, and reads the title and subtitle back from fields of that
 * view. It owns an ActionMenu whose listener is this object. Item selections therefore go to the
 * callback's onActionItemClicked. Menu mode changes call a callback method with the menu and then
 * a method on the context view. Finishing through the no-argument write() notifies
 * onDestroyActionMode.
 */
package o;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * An ActionMode shown in an {@link ActionBarContextView}.
 */
public final class ActionModeWrapper extends ActionMode implements
        ActionMenu.Listener {
    /**
     * Set by the first write() call so that onDestroyActionMode is delivered at most once.
     */
    private boolean finished;
    private Context context;
    private androidx.appcompat.view.ActionMode.Callback callback;
    private ActionBarContextView contextView;
    /**
     * Weak, so this mode does not keep the custom view alive; the view may be collected while it
     * is still set.
     */
    private WeakReference<View> customViewRef;
    private ActionMenu menu;
    private boolean titleOptional;

    public ActionModeWrapper(
            final Context context,
            final ActionBarContextView contextView,
            final Callback callback,
            final boolean isFloating) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        Context wrapper = contextView.getContext();
        // The menu is built on the context view's context, and its items default to showing in the
        // bar when there is room.
        this.menu = new ActionMenu(wrapper).setDefaultShowAsAction(
                MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Registering this object routes item selections to onMenuItemSelected and mode changes to
        // onMenuModeChange.
        this.menu.setCallback(this);
        titleOptional = isFloating;
    }

    @Override
    public final void write(final CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public final void IconCompatParcelizer(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void RemoteActionCompatParcelizer(int resId) {
        // Resource ids are resolved through the constructor's context, not the context view's.
        final CharSequence title = context.getString(resId);
        contextView.setTitle(title);
    }

    @Override
    public final void write(int resId) {
        final CharSequence subtitle = context.getString(resId);
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        return contextView.MediaBrowserCompat$MediaItem;
    }

    @Override
    public final void setCustomView(final View customView) {
        contextView.setCustomView(customView);
        // Passing null clears the stored reference, so getCustomView then returns null.
        customViewRef = customView != null ? new WeakReference<>(customView) : null;
    }

    @Override
    public final void MediaBrowserCompat$MediaItem$1() {
        callback.MediaBrowserCompat$CustomActionResultReceiver(this, menu);
    }

    @Override
    public final void write() {
        // Repeated calls return here, so the callback sees the destroy event once.
        if (finished) {
            return;
        }

        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public final Menu getMenu() {
        return menu;
    }

    @Override
    public final CharSequence MediaBrowserCompat$ItemReceiver() {
        return contextView.MediaBrowserCompat$SearchResultReceiver;
    }

    @Override
    public final CharSequence MediaDescriptionCompat() {
        return contextView.MediaBrowserCompat$MediaItem$1;
    }

    @Override
    public final View getCustomView() {
        // Returns null both when no view was set and when the weakly held view has been collected.
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on each call.
        return new AppMenuInflater(contextView.getContext());
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu menu, MenuItem item) {
        // The callback's result is returned as whether the item was handled.
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public final void onMenuModeChange(ActionMenu menu) {
        // Passes the owned menu, not the parameter, and updates the context view only after the
        // callback returns.
        callback.MediaBrowserCompat$CustomActionResultReceiver(this, this.menu);
        contextView.RemoteActionCompatParcelizer();
    }
}
