package o;

import kotlin.jvm.functions.Function1;

final class getRewards$HasConsent extends AddFuelCardMockData$Companion implements Function1<getBraintreeApiAccessToken, Boolean> {
    public static final getRewards$HasConsent INSTANCE = new getRewards$HasConsent();

    @Override
    public final Boolean invoke(getBraintreeApiAccessToken token) {
        getBPmeAccessTokenSingle$lambda_2 declaration = token.getHolder().getDeclaration();
        if (declaration == null) {
            return Boolean.FALSE;
        }
        reportCrash scope = declaration.getScope();
        setSfdcCommunityUrl setsfdccommunityurl = setSfdcCommunityUrl.write;
        reportCrash expectedScope = setSfdcCommunityUrl.getDefault().parent.getParentScope();
        if (expectedScope == null) {
            AnalyticsClient.reportNull(9);
        }
        boolean sameScope = getResponseWithWrongTenderTypeError.areEqual(scope, expectedScope);
        boolean matches = false;
        if (sameScope) {
            AnalyticsClient client = Transformer.toClient((CipAccessTokenRepository$$ExternalSyntheticLambda0) declaration);
            setSfdcCommunityUrl setsfdccommunityurl2 = setSfdcCommunityUrl.write;
            if (getResponseWithWrongTenderTypeError.areEqual(client, setSfdcCommunityUrl.getDefault())) {
                matches = true;
            }
        }
        return matches;
    }

    getRewards$HasConsent() {
        super(1);
    }
}
