package o;

import kotlin.jvm.functions.Function1;

final class getRewards$ConsentIdMapper extends AddFuelCardMockData$Companion implements Function1<getTokensForAuthCodeSingle, setMerchantAccountId> {
    private ConsentCallback write;

    getRewards$ConsentIdMapper(ConsentCallback consentCallback) {
        super(1);
        this.write = consentCallback;
    }

    @Override
    public final setMerchantAccountId invoke(getTokensForAuthCodeSingle single) {
        getResponseWithWrongTenderTypeError.requireParameter(single, "");
        setMerchantAccountId parameterType = ((ConsentCallback) single.getParameters().get(this.write.getIndex())).getParameterType();
        getResponseWithWrongTenderTypeError.requireValue(parameterType, "");
        return parameterType;
    }
}
