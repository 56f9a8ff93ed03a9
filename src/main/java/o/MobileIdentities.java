/*
 * Subclass of MatcherExists that only passes its Context to the parent constructor.
 */
package o;

import android.content.Context;

public final class MobileIdentities extends MatcherExists {
    public MobileIdentities(Context context) {
        super(context);
    }
}
