package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.ResponseVnrGeneral;

/**
 * Hands on either virtual card registration response (vnrcip or vnrcr) as a ResponseVnrGeneral,
 * so both calls deliver one type.
 */
public final class VnrResponseMapper implements io.reactivex.functions.Function {

    public static final VnrResponseMapper INSTANCE = new VnrResponseMapper();

    private VnrResponseMapper() {
    }

    @Override
    public final Object apply(Object t) {
        // Throws ClassCastException for any other type, while null passes through.
        return (ResponseVnrGeneral) t;
    }
}
