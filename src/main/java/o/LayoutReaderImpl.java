/*
 * Holds the output of one layout pass: a start value, an end value, a map keyed by
 * MotionTelltales, and a block that places content. read() runs that block against the shared
 * scope in Placement.CustomActionResultReceiver. Before the block it swaps in this result's start
 * value and the source reader's direction, and after the block it puts back the values that were
 * there before. Because of that, the values set for one pass last only while its block runs. The
 * getters only return what the constructor stored.
 */
package o;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutReaderImpl implements LayoutResult {
    private final int end;
    final int start;
    final LayoutReader source;
    /**
     * Holds the same value as start. getStart returns this field, while read() uses start.
     */
    private final int mediaStart;
    private final Map<MotionTelltales, Integer> map;
    final Function1<Placement.CustomActionResultReceiver, Unit> function;

    @Override
    public final int getStart() {
        return this.mediaStart;
    }

    @Override
    public final int write() {
        return this.end;
    }

    @Override
    public final Map<MotionTelltales, Integer> getMap() {
        return this.map;
    }

    /**
     * The map is stored as given. The block is cast only to drop its wildcard type.
     */
    LayoutReaderImpl(int start, int end, Map<MotionTelltales, Integer> map, LayoutReader source, Function1<? super Placement.CustomActionResultReceiver, Unit> block) {
        this.start = start;
        this.source = source;
        this.function = (Function1<Placement.CustomActionResultReceiver, Unit>) block;
        this.mediaStart = start;
        this.end = end;
        this.map = map;
    }

    @Override
    public final void read() {
        Placement.CustomActionResultReceiver.RemoteActionCompatParcelizer scope = Placement.CustomActionResultReceiver.write;
        int start = this.start;
        // The direction is read from the source when placement runs, not when the result is built.
        FlowDirection direction = this.source.write();
        LayoutReader layoutReader = this.source;
        // Only a PlacementAwareScope source has a placement flag to save and restore. For any
        // other source this is null, and the flag step after the block is skipped.
        PlacementAwareScope placementAware = layoutReader instanceof PlacementAwareScope ? (PlacementAwareScope) layoutReader : null;
        Function1<Placement.CustomActionResultReceiver, Unit> block = this.function;
        // Save the current placement state, run the block with this layout's values, then restore it.
        PlacementCoordinates savedCoordinates = Placement.CustomActionResultReceiver.write();
        int savedWidth = Placement.CustomActionResultReceiver.RemoteActionCompatParcelizer.getWidth(Placement.CustomActionResultReceiver.write);
        FlowDirection savedDirection = Placement.CustomActionResultReceiver.RemoteActionCompatParcelizer.read(Placement.CustomActionResultReceiver.write);
        PlacementDelegate savedDelegate = Placement.CustomActionResultReceiver.getDelegate();
        Placement.CustomActionResultReceiver.write(start);
        Placement.CustomActionResultReceiver.write(direction);
        // The flag returned here is written back into the source once the block has run.
        boolean flag = Placement.CustomActionResultReceiver.RemoteActionCompatParcelizer.savePlacementFlag(placementAware);
        block.invoke(scope);
        if (placementAware != null) {
            placementAware.placementFlag = flag;
        }
        // Puts back the width, direction, coordinates and delegate that were captured before the
        // block, so later passes see the outer state rather than this result's values.
        Placement.CustomActionResultReceiver.write(savedWidth);
        Placement.CustomActionResultReceiver.write(savedDirection);
        Placement.CustomActionResultReceiver.setCoordinates(savedCoordinates);
        Placement.CustomActionResultReceiver.setDelegate(savedDelegate);
    }
}
