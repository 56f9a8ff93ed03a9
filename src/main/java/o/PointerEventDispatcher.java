/*
 * Lets a block see a pointer event's MotionEvent in another coordinate space by shifting it
 * temporarily, optionally as a cancel, then restoring the shared event afterwards.
 */
package o;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the MotionEvent behind a pointer event to a block, shifted by an offset.
 */
public final class PointerEventDispatcher {

    /** Passes the receiver's MotionEvent, moved by -offset, to dispatchBlock, then restores it. */
    static final void dispatch(
            final PointerEventData receiver,
            final long offset,
            final Function1<? super MotionEvent, Unit> dispatchBlock,
            final boolean requiresAction) {
        final PointerEventSource input = receiver.source;
        final MotionEvent motionEvent;
        if (input != null) {
            motionEvent = input.inputEvent.motionEvent;
        } else {
            motionEvent = null;
        }
        if (motionEvent != null) {
            // The action is saved so the temporary cancel can be undone afterwards.
            final int action = motionEvent.getAction();
            if (requiresAction) {
                // dispatch as ACTION_CANCEL
                motionEvent.setAction(3);
            }

            // The offset is subtracted: with an offset of (10, 5), an event at (30, 20) reaches
            // the block at (20, 15).
            motionEvent.offsetLocation(
                    -BrowserActionsFallbackMenuView.offsetX(offset),
                    -BrowserActionsFallbackMenuView.offsetY(offset)
            );
            dispatchBlock.invoke(motionEvent);
            // The same MotionEvent is mutated in place, so location and action are restored for
            // later users of the event.
            motionEvent.offsetLocation(
                    BrowserActionsFallbackMenuView.offsetX(offset),
                    BrowserActionsFallbackMenuView.offsetY(offset)
            );
            motionEvent.setAction(action);
        } else {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.".toString());
        }
    }
}
