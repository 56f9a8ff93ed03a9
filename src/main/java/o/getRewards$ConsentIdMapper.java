/*
 * Maps a callable member to the declared type of its value parameter at the index of the parameter
 * captured at construction, so the same position can be read from a member and from each of its
 * overridden members.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

final class getRewards$ConsentIdMapper extends Lambda<KotlinType> implements Function1<CallableMemberDescriptor, KotlinType> {
    /**
     * Only its index is read; the member passed to invoke must have a parameter at that index, or
     * the list lookup throws.
     */
    private ValueParameterDescriptor write;

    getRewards$ConsentIdMapper(ValueParameterDescriptor consentCallback) {
        super(1);
        this.write = consentCallback;
    }

    @Override
    public final KotlinType invoke(CallableMemberDescriptor single) {
        Intrinsics.checkNotNullParameter(single, "");
        KotlinType parameterType = (single.getValueParameters().get(this.write.getIndex())).getType();
        Intrinsics.checkNotNullExpressionValue(parameterType, "");
        return parameterType;
    }
}
