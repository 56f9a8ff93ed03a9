package o;

import android.graphics.drawable.Drawable;

/**
 * A filter the user can switch on or off in the station filter list; title is its key in the
 * filters' checked states (OneTimeListener.read).
 */
public final class FilterOptionItem implements ViewTypeProvider {
    public final Drawable icon;
    public final String subtitle;
    public final String title;

    public FilterOptionItem(Drawable icon, String subtitle, String title) {
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getViewType(ViewTypeFactory viewTypeFactory) {
        return viewTypeFactory.getRemoteDownloaderType();
    }
}
