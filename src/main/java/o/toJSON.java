package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class toJSON implements isVenmoInstalled {
    private static final String message = "should not have varargs or parameters with default values";
    public static final toJSON INSTANCE = new toJSON();

    private toJSON() {
    }

    @Override // o.isVenmoInstalled
    public final String validate(SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 function) {
        getResponseWithWrongTenderTypeError.checkNotNullParameter(function, "");
        if (isValid(function)) {
            return null;
        }
        return getMessage();
    }

    @Override // o.isVenmoInstalled
    public final String getMessage() {
        return message;
    }

    @Override // o.isVenmoInstalled
    public final boolean isValid(SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 function) {
        getResponseWithWrongTenderTypeError.checkNotNullParameter(function, "");
        List<ConsentCallback> parameters = function.getParameters();
        getResponseWithWrongTenderTypeError.checkNotNullExpressionValue(parameters, "");
        Iterable iterable = (Iterable) parameters;
        if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ConsentCallback consentCallback = (ConsentCallback) it.next();
                getResponseWithWrongTenderTypeError.checkNotNullExpressionValue(consentCallback, "");
                if (Transformer.hasDefaultValue(consentCallback) || consentCallback.getVarargType() != null) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
