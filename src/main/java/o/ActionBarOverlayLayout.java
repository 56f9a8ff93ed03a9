/*
 * A layout modifier that writes a vertical alignment into parent data. updateParentData reuses the
 * incoming object when it is a setSplitBackground, or otherwise creates a default one. It then
 * sets that object's alignment from source through setGroupEnabled.companion.fromVertical. equals
 * and hashCode depend only on source, so two instances with equal alignments are equal even if
 * they were built with different functions.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBarOverlayLayout extends putExtraData implements resolveMeasuredDimension {
    private final getOuterActionMenuPresenter.CustomActionResultReceiver source;

    public ActionBarOverlayLayout(getOuterActionMenuPresenter.CustomActionResultReceiver alignment, Function1<? super SharedElementCallback, Unit> function) {
        super(function);
        // Null arguments fail here, before any field is stored.
        Intrinsics.checkNotNull(alignment, "");
        Intrinsics.checkNotNull(function, "");
        this.source = alignment;
    }

    @Override
    public final Object updateParentData(hasOptionsMenu scope, Object obj) {
        Intrinsics.checkNotNull(scope, "");
        // Any other parent data, including null, is replaced rather than merged, so whatever it
        // held is dropped.
        setSplitBackground data = obj instanceof setSplitBackground ? (setSplitBackground) obj : null;
        if (data == null) {
            data = new setSplitBackground(0.0f, false, null, 7, null);
        }
        setGroupEnabled.IconCompatParcelizer companion = setGroupEnabled.companion;
        // Only alignment is overwritten, so other values already set on a reused object survive.
        data.alignment = companion.fromVertical(this.source);
        return data;
    }

    @Override
    public final String toString() {
        return "VerticalAlignModifier(vertical=" + this.source + ')';
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        ActionBarOverlayLayout other;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionBarOverlayLayout) {
            other = (ActionBarOverlayLayout) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        return Intrinsics.areEqual(this.source, other.source);
    }
}
