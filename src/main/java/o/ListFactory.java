package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    // Returns the shared empty list, a singleton list, or the trimmed list itself, depending on the size.
    public static final <T> List<T> compact(ArrayList<T> arrayList) {
        NullChecks.checkParameter(arrayList, "");
        int size = arrayList.size();
        if (size == 0) {
            return PaymentResultRTMD.EMPTY;
        }
        if (size != 1) {
            // Spare capacity is dropped, and the caller's own list is returned, so later changes
            // to it show through.
            arrayList.trimToSize();
            return arrayList;
        }
        // Exactly one element gives an immutable singleton list.
        List single = Collections.singletonList(kotlin.collections.CollectionsKt.first(arrayList));
        NullChecks.checkValue(single, "");
        return single;
    }
}
