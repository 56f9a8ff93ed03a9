/*
 * Maps a code string to a Single of LinkEvent, first pushing a progress event to the owner's
 * linkEvents and then choosing one of two credential checks. One branch asks whether a card is
 * linked and turns the answer into a fast-link event; the other checks access with the stored
 * challenge type, turns the answer into an unlink event and replaces any error with the unlink
 * error event.
 */
package o;

import android.content.Context;

import io.reactivex.Single;

import java.util.Objects;

public final class sendEvent implements io.reactivex.functions.Function {
    private WalletRepository owner;
    private PayloadResponse loginInstance;
    private Context context;
    private String challengeType;

    @Override
    public final Object apply(Object obj) {
        WalletRepository owner = this.owner;
        PayloadResponse loginInstance = this.loginInstance;
        Context context = this.context;

        String challengeType = this.challengeType;
        // Input must be a String; anything else fails the cast with ClassCastException.
        String code = (String) obj;

        owner.linkEvents.onNext(LinkEvent.FAST_LINK_IN_PROGRESS);
        // Which request checks the code depends on NetworkRequest's current state.
        if (NetworkRequest.RemoteActionCompatParcelizer()) {
            if (CardUtilsKt.MediaBrowserCompat$MediaItem$1(loginInstance)) {
                NetworkRequest.setPayload(loginInstance);
            }

            // Lazily created without a lock; both branches repeat this before using credentials.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }

            Single single = ConfigurationReader.instance.credentials.hasLinkedCard(context, code);
            // The mapper captures context and code so the fast-link event is built from them
            // together with the status.
            io.reactivex.functions.Function mapper = (io.reactivex.functions.Function<Boolean, LinkEvent>) status -> WalletRepository.toFastLinkEvent(context, code, status);
            Objects.requireNonNull(mapper, "mapper is null");

            return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(single, mapper));
        } else {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }

            Single single = ConfigurationReader.instance.credentials.checkAccess(code, challengeType);
            io.reactivex.functions.Function mapper = (io.reactivex.functions.Function<Boolean, LinkEvent>) WalletRepository::toUnlinkEvent;
            Objects.requireNonNull(mapper, "mapper is null");
            Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(single, mapper));
            // The error itself is ignored, so any failure of the check or the mapping becomes the
            // same unlink error event; the fast-link branch has no such fallback, so its errors
            // reach the subscriber.
            io.reactivex.functions.Function<Throwable, io.reactivex.SingleSource> fallback = error -> WalletRepository.unlinkErrorEvent();
            Objects.requireNonNull(fallback, "resumeFunctionInCaseOfError is null");

            return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleResumeNext(mapped, fallback));
        }
    }

    public sendEvent(WalletRepository owner, PayloadResponse loginInstance, Context context, String challengeType) {
        this.owner = owner;
        this.loginInstance = loginInstance;
        this.context = context;
        this.challengeType = challengeType;
    }
}
