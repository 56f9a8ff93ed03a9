/*
 * Returns a callable member's return type, through one shared stateless instance; checkNotNull
 * throws when the member has no return type, so a null never reaches the caller.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

final class getRewards$IdentityMapper extends Lambda<KotlinType> implements Function1<CallableMemberDescriptor, KotlinType> {
    public static final getRewards$IdentityMapper INSTANCE = new getRewards$IdentityMapper();

    @Override
    public final KotlinType invoke(CallableMemberDescriptor single) {
        Intrinsics.checkNotNullParameter(single, "");
        KotlinType returnType = single.getReturnType();
        Intrinsics.checkNotNull(returnType);
        return returnType;
    }

    getRewards$IdentityMapper() {
        super(1);
    }
}
