/*
 * A two-argument predicate that is true only when its first argument equals the first descriptor
 * and its second argument equals the second descriptor given at construction, both compared with
 * Intrinsics.areEqual.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class getBearer$MediaBrowserCompat$CustomActionResultReceiver$3 extends Lambda implements Function2 {
    private CallableDescriptor IconCompatParcelizer;
    private CallableDescriptor write;

    getBearer$MediaBrowserCompat$CustomActionResultReceiver$3(final CallableDescriptor first, final CallableDescriptor second) {
        super(2);
        this.IconCompatParcelizer = first;
        this.write = second;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final DeclarationDescriptor left = (DeclarationDescriptor)o;
        final DeclarationDescriptor right = (DeclarationDescriptor)o2;
        boolean b = true;
        // Order matters: the swapped pair (second, first) fails unless the two stored descriptors
        // are themselves equal.
        if (!Intrinsics.areEqual((Object)left, (Object)this.IconCompatParcelizer) || !Intrinsics.areEqual((Object)right, (Object)this.write)) {
            b = false;
        }
        return b;
    }
}
