/*
 * A ConstraintProxy variant that still runs the parent transform but then reports zero-sized
 * bounds and paints nothing.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class BroadcastReceiverConstraintTracker$1 extends ConstraintProxy {
    BroadcastReceiverConstraintTracker$1(ValuesHolder values, ConstraintProxyUpdateReceiver receiver) {
        super(values, receiver);
    }

    // Always reports empty bounds.
    @Override
    public final void transform(RectF f, Matrix matrix, boolean b) {
        // The parent call comes first so its work still happens before the bounds are overwritten.
        super.transform(f, matrix, b);
        f.set(0F, 0F, 0F, 0F);
    }

    // Draws nothing.
    @Override
    final void draw(Canvas canvas, Matrix matrix, int i) {
    }
}
