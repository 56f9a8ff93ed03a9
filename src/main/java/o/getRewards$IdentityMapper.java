package o;

import kotlin.jvm.functions.Function1;

final class getRewards$IdentityMapper extends AddFuelCardMockData$Companion implements Function1<getTokensForAuthCodeSingle, setMerchantAccountId> {
    public static final getRewards$IdentityMapper INSTANCE = new getRewards$IdentityMapper();

    @Override
    public final setMerchantAccountId invoke(getTokensForAuthCodeSingle single) {
        getResponseWithWrongTenderTypeError.requireParameter(single, "");
        setMerchantAccountId returnType = single.getReturnType();
        getResponseWithWrongTenderTypeError.checkNotNull(returnType);
        return returnType;
    }

    getRewards$IdentityMapper() {
        super(1);
    }
}
