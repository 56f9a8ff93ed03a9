/*
 * Returns the type of a callable member's extension receiver, through one shared stateless
 * instance, for use as a type selector.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

final class getRewards$ConsentLookup extends Lambda<KotlinType> implements Function1<CallableMemberDescriptor, KotlinType> {
    public static final getRewards$ConsentLookup INSTANCE = new getRewards$ConsentLookup();

    @Override
    public final KotlinType invoke(CallableMemberDescriptor single) {
        Intrinsics.checkNotNullParameter(single, "");
        ReceiverParameterDescriptor receiver = single.getExtensionReceiverParameter();
        // A member without an extension receiver makes checkNotNull throw here instead of yielding
        // null, so a selector result is never null for members that pass this point.
        Intrinsics.checkNotNull(receiver);
        KotlinType consentType = receiver.getType();
        Intrinsics.checkNotNullExpressionValue(consentType, "");
        return consentType;
    }

    getRewards$ConsentLookup() {
        super(1);
    }
}
