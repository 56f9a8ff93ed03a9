/*
 * Stateless singleton RxJava mapping function that casts each value to
 * ResponseVnrGeneral.ResponseVnrcr, throwing ClassCastException for any other type.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.ResponseVnrGeneral;

public final class ResponseVnrcrMapper implements io.reactivex.functions.Function {
    public static final ResponseVnrcrMapper INSTANCE = new ResponseVnrcrMapper();

    private ResponseVnrcrMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return (ResponseVnrGeneral.ResponseVnrcr) obj;
    }
}
