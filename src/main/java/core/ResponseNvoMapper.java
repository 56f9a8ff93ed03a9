/*
 * RxJava Function singleton that casts each input to ResponseNvGeneral.ResponseNvo and returns the
 * same object. An input of another type fails with ClassCastException, while null passes through
 * unchanged.
 */
package core;

import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.ResponseNvGeneral;

/**
 * Синглтон, приводящий входное значение к ResponseNvGeneral.ResponseNvo.
 */
public final class ResponseNvoMapper implements io.reactivex.functions.Function {

    public static final ResponseNvoMapper INSTANCE = new ResponseNvoMapper();

    private ResponseNvoMapper() {
        // приватный конструктор — полноценный singleton
    }

    @Override
    public final Object apply(Object t) {
        return (ResponseNvGeneral.ResponseNvo) t;
    }
}
