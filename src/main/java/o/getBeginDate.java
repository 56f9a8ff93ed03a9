/*
 * Supplies a map of value arguments for a getApplicationUrl subclass. The constructor hands a
 * loader lambda to a factory reached through date and stores the captureResult it returns. read()
 * calls invoke on that holder each time it runs. The loader turns the value getUnit.write returns
 * for this object into a one-entry map keyed by FNBOPrefilledApplicationResponse.read(). When that
 * value is null, it falls back to the shared mapToPaymentInstrumentsDetails instance.
 */
package o;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KDeclarationContainer;

public final class getBeginDate extends getApplicationUrl {
    /**
     * One-element array built from this class, the name allValueArguments and its getter
     * signature; read() only null-checks its entry.
     */
    private static getResponseWithUpdatePaymentCardSuccessWithAnotherCode<Object>[] read = new getResponseWithUpdatePaymentCardSuccessWithAnotherCode[] { (getResponseWithUpdatePaymentCardSuccessWithAnotherCode)CancelVerificationMockData$Companion.RemoteActionCompatParcelizer((AddRewardCardMockData$Companion)new CancelVerificationMockData((KDeclarationContainer)CancelVerificationMockData$Companion.read(getBeginDate.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;")) };

    private final captureResult RemoteActionCompatParcelizer;

    public getBeginDate(final getExpires_in expires, final getRenewalDate date) {
        super(date, expires, setFuelSelectionConstraint.IconCompatParcelizer.getDefaultViewModelProviderFactory);
        Intrinsics.checkNotNullParameter(expires, "");
        Intrinsics.checkNotNullParameter(date, "");
        // Builds the argument map from the resolved value, falling back to a shared default map.
        final class ValueArgumentsLoader extends Lambda implements Function0 {
            private final getBeginDate owner;

            ValueArgumentsLoader(final getBeginDate owner) {
                super(0);
                this.owner = owner;
            }

            @Override
            public final Object invoke() {
                // A null result means there is no argument to map, which leads to the fallback map
                // below.
                final setNumber number = getUnit.write(this.owner.write());
                Map map;
                if (number != null) {
                    final reportCrash crash = FNBOPrefilledApplicationResponse.read();
                    final Pair pair = new Pair<>(crash, number);
                    Intrinsics.checkNotNullParameter((Object)pair, "");
                    // singletonMap yields an immutable map with exactly one entry, from the key to
                    // the number.
                    map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                    Intrinsics.checkNotNullExpressionValue((Object)map, "");
                }
                else {
                    map = null;
                }
                if (map == null) {
                    final mapToPaymentInstrumentsDetails details = mapToPaymentInstrumentsDetails.MediaBrowserCompat$CustomActionResultReceiver;
                    Intrinsics.checkNotNull((Object)details);
                    map = (Map)details;
                }
                return map;
            }
        }
        // The field keeps whatever the factory returns; read() later calls invoke on it to get the
        // map.
        this.RemoteActionCompatParcelizer = date.RemoteActionCompatParcelizer.MediaSessionCompat$Token.IconCompatParcelizer((Function0)new ValueArgumentsLoader(this));
    }

    @Override
    public final Map<reportCrash, setNumber<?>> read() {
        final captureResult remoteActionCompatParcelizer = this.RemoteActionCompatParcelizer;
        final getResponseWithUpdatePaymentCardSuccessWithAnotherCode<Object> getResponseWithUpdatePaymentCardSuccessWithAnotherCode = getBeginDate.read[0];
        Intrinsics.checkNotNullParameter((Object)remoteActionCompatParcelizer, "");
        Intrinsics.checkNotNullParameter((Object)getResponseWithUpdatePaymentCardSuccessWithAnotherCode, "");
        return (Map<reportCrash, setNumber<?>>)remoteActionCompatParcelizer.invoke();
    }
}
