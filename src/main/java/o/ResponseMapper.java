package o;

import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.ResponseNvGeneral;

/**
 * Casts each access-token response to ResponseNvGeneral; the suppliers map their XML response
 * through it. Stateless, so one shared instance.
 */
public final class ResponseMapper implements io.reactivex.functions.Function<Object, ResponseNvGeneral> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public final ResponseNvGeneral apply(Object response) {
        // Throws ClassCastException for any other type.
        return (ResponseNvGeneral) response;
    }
}
