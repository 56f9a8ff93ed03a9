package o;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

final class getRewards$ConsentLookup extends AddFuelCardMockData$Companion implements Function1<CallableMemberDescriptor, KotlinType> {
    public static final getRewards$ConsentLookup INSTANCE = new getRewards$ConsentLookup();

    @Override
    public final KotlinType invoke(CallableMemberDescriptor single) {
        getResponseWithWrongTenderTypeError.requireParameter(single, "");
        ReceiverParameterDescriptor receiver = single.getExtensionReceiverParameter();
        getResponseWithWrongTenderTypeError.checkNotNull(receiver);
        KotlinType consentType = receiver.getType();
        getResponseWithWrongTenderTypeError.requireValue(consentType, "");
        return consentType;
    }

    getRewards$ConsentLookup() {
        super(1);
    }
}
