/*
 * A TypeToken subclass whose generic superclass captures the user-info model type, so Gson can
 * deserialize that type.
 */
package o;

import com.google.gson.reflect.TypeToken;

final class ConditionalTest$4 extends TypeToken<com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo> {
    private ConditionalTest presenter;

    ConditionalTest$4(ConditionalTest startupDowntimePresenter) {
        super();
        this.presenter = startupDowntimePresenter;
    }
}
