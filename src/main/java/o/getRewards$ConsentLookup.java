package o;

import kotlin.jvm.functions.Function1;

final class getRewards$ConsentLookup extends AddFuelCardMockData$Companion implements Function1<getTokensForAuthCodeSingle, setMerchantAccountId> {
    public static final getRewards$ConsentLookup INSTANCE = new getRewards$ConsentLookup();

    @Override
    public final setMerchantAccountId invoke(getTokensForAuthCodeSingle single) {
        getResponseWithWrongTenderTypeError.requireParameter(single, "");
        updateUserConsents receiver = single.getReceiver();
        getResponseWithWrongTenderTypeError.checkNotNull(receiver);
        setMerchantAccountId consentType = receiver.getConsentType();
        getResponseWithWrongTenderTypeError.requireValue(consentType, "");
        return consentType;
    }

    getRewards$ConsentLookup() {
        super(1);
    }
}
