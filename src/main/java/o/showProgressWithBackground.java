/*
 * A generic, serializable record of dates, labels, a flag, a payload of type T and a list of
 * showSimpleDialogWithDismissOnPositiveButton items. Three fields are public and final; the rest
 * stay private.
 */
package o;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class showProgressWithBackground<T> implements Serializable {
    private String id;
    private String name;
    private Date startDate;
    private Date endDate;
    public final boolean IconCompatParcelizer;
    private boolean enabled;
    public final String RemoteActionCompatParcelizer;
    public final T MediaBrowserCompat$CustomActionResultReceiver;
    private String title;
    private String subtitle;
    private List<showSimpleDialogWithDismissOnPositiveButton> items;

    public showProgressWithBackground(String id, Date startDate, Date endDate, boolean summary, String name, boolean enabled, String title, String subtitle, String matchedValue, List<showSimpleDialogWithDismissOnPositiveButton> list, T payload) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.IconCompatParcelizer = summary;
        this.name = name;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        // Falls back to the first item's value when none is given
        this.RemoteActionCompatParcelizer = (matchedValue == null || matchedValue.isEmpty()) && list != null && !list.isEmpty() ? list.get(0).read : matchedValue;
        this.MediaBrowserCompat$CustomActionResultReceiver = payload;
        // The list reference is stored as given, so later changes made through the caller's list
        // are visible here.
        this.items = list;
    }
}
