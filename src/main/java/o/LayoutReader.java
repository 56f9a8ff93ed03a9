/*
 * Lets a layout reader build a result by wrapping its start and end values, a map and a placement
 * block in a LayoutReaderImpl.
 */
package o;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LayoutReader extends LayoutValues {
    default LayoutResult read(int start, int end, Map<MotionTelltales, Integer> map, Function1<? super Placement.CustomActionResultReceiver, Unit> block) {
        return new LayoutReaderImpl(start, end, map, this, block);
    }

    // Default-argument entry point: the given map is replaced by the shared empty map.
    static LayoutResult readDefault(LayoutReader layoutReader, int start, int end, Map map, Function1 block, int mask, Object marker) {
        // A non-null marker marks a super call, which this default-argument bridge rejects. The
        // mask is not read.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: layout");
        }
        EmptyMapping emptyMap = EmptyMapping.INSTANCE;
        return layoutReader.read(start, end, (Map) emptyMap, block);
    }
}
