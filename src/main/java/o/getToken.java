package o;

import android.content.Context;

/**
 * The pre-order feature: opens the pre-order screen, reads its on/off flags, and gives its
 * downtime settings (as the app's SectionDowntimeService).
 */
public interface getToken extends SectionDowntimeService {
    /** Opens the pre-order screen; reorder opens it on "order again". */
    void read(Context context, Boolean reorder, TransitionType transition);

    /** Whether pre-order is on. */
    boolean RemoteActionCompatParcelizer();

    /** Whether the pre-order home screen tile is on. */
    boolean write();

    /** Whether "order again" is on. */
    boolean read();
}
