/*
 * Circle click listener for a Google Map. It searches the shapes held by the getActive instance
 * for the first setStreetAddress whose circle equals the clicked circle, then passes the circle to
 * that entry's onClick callback. The shapes are read on every click, so shapes added later are
 * still found.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class getCustomAttributes implements GoogleMap.OnCircleClickListener {
    private getActive active;

    @Override // com.google.android.gms.maps.GoogleMap.OnCircleClickListener
    public final void onCircleClick(Circle circle) {
        getActive active = this.active;
        Intrinsics.checkNotNullParameter(active, "");
        Intrinsics.checkNotNullParameter(circle, "");
        Iterator iterator = ((Iterable) active.shapes).iterator();
        Object found;
        // Find the entry that wraps the clicked circle
        while (true) {
            if (!iterator.hasNext()) {
                // If no entry wraps the clicked circle, found stays null and the click does
                // nothing.
                found = null;
                break;
            }
            Object next = iterator.next();
            if (next instanceof setStreetAddress) {
                // Intrinsics.areEqual compares with equals and accepts nulls; entries of any other
                // type are skipped.
                if (Intrinsics.areEqual((Object) ((setStreetAddress) next).circle, (Object) circle)) {
                    found = next;
                    break;
                }
            }
        }
        setStreetAddress streetAddress = (setStreetAddress) found;
        if (streetAddress != null) {
            Function1 onClick = streetAddress.onClick;
            // A matching entry with no callback set is ignored rather than failing.
            if (onClick != null) {
                onClick.invoke(circle);
            }
        }
    }

    public getCustomAttributes(getActive active) {
        this.active = active;
    }
}
