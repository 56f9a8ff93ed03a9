/*
 * Runs a settings refresh when the Single is subscribed to, creating the shared AppConfig first if
 * needed, and passes the emitter to ConditionalTest.access$3300 from the refresh callback.
 */
package o;

import io.reactivex.SingleEmitter;

public final class CardRequestSubscriber implements io.reactivex.SingleOnSubscribe {
    private ConditionalTest staticBitmap;

    @Override 
    public final void subscribe(@androidx.annotation.NonNull final SingleEmitter singleEmitter) {
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        AppConfig.instance.settings.refresh(staticBitmap.context,
                () -> ConditionalTest.access$3300(singleEmitter));
    }

    /**
     * The stored ConditionalTest supplies the context for the refresh.
     */
    public CardRequestSubscriber(@androidx.annotation.NonNull final ConditionalTest staticBitmap) {
        this.staticBitmap = staticBitmap;
    }
}
