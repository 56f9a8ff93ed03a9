/*
 * Factory methods that turn Kotlin reflection inputs into objects: declaration containers,
 * reflected classes, resolved types and readable function signatures. Four methods return their
 * argument unchanged, relying on its declared type already implementing the requested return type.
 * describeLambda has no logic of its own and delegates to describeFunction.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;

public class GetEventTransactionSuccessMockData {
    public KDeclarationContainer declarationContainer(Class cls, String str) {
        return new ClassDeclarationContainer(cls, str);
    }

    public ReflectedClass reflectedClass(Class cls) {
        return new UpdatePaymentCardRequest(cls);
    }

    /**
     * A Lambda is a FunctionBase, so it goes through the same signature formatting.
     */
    public String describeLambda(Lambda kFunctionImpl) {
        return describeFunction(kFunctionImpl);
    }

    public String describeFunction(FunctionBase kFunction) {
        // Takes the first generic interface of the function's runtime class and uses its toString.
        // For example, "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>".
        String genericString = kFunction.getClass().getGenericInterfaces()[0].toString();
        // Strip the "kotlin.jvm.functions." package prefix (21 characters)
        return genericString.startsWith("kotlin.jvm.functions.") ? genericString.substring(21) : genericString;
    }

    public KType createType(MockDataUtils$Companion typeReference, List<CustomStoreAttributes$Companion> list) {
        // The type reference and argument list go straight to ResolvedType, together with a fixed
        // true flag.
        return new ResolvedType(typeReference, list, true);
    }

    public CustomStoreAttributes storeAttributes(StoreAttributesReference customStoreAttributes) {
        // Identity conversion: the compiler accepts this return only because
        // StoreAttributesReference is a subtype of CustomStoreAttributes. The next three methods
        // follow the same pattern.
        return customStoreAttributes;
    }

    public RewardCardType rewardCardType(AddRewardCardMockData$Companion rewardCardMockData$Companion) {
        return rewardCardMockData$Companion;
    }

    public PaymentResultType paymentResultType(PaymentResultReference reference) {
        return reference;
    }

    public KFunction function(AddFreebeesCardMockData$Companion addFreebeesCardMockData$Companion) {
        return addFreebeesCardMockData$Companion;
    }
}
