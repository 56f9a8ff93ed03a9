package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KDeclarationContainer;

public final class ScopeHolder<T extends sendPOST$lambda_7$lambda_6> {
    public static final Companion Companion = new Companion((byte) 0);
    private static getResponseWithUpdatePaymentCardSuccessWithAnotherCode[] delegatedProperties = {(getResponseWithUpdatePaymentCardSuccessWithAnotherCode) CancelVerificationMockData$Companion.RemoteActionCompatParcelizer((AddRewardCardMockData$Companion) new CancelVerificationMockData((KDeclarationContainer) CancelVerificationMockData$Companion.read(ScopeHolder.class), "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
    private final revokeToken token;
    private final captureResult value;
    private final getGraphQLUrl url;
    private final Function1<getGraphQLUrl, T> function;

    public ScopeHolder(revokeToken token, launchAsNewTask task, Function1 function, getGraphQLUrl url, byte b) {
        this(token, task, function, url);
    }

    private ScopeHolder(revokeToken token, launchAsNewTask task, Function1<? super getGraphQLUrl, ? extends T> function, getGraphQLUrl url) {
        this.token = token;
        this.function = (Function1<getGraphQLUrl, T>) function;
        this.url = url;
        // Lazily computes the value from the factory and the stored url
        final class ValueFactory extends AddFuelCardMockData$Companion<T> implements Function0<T> {
            private ScopeHolder<T> holder;

            ValueFactory(ScopeHolder<T> holder) {
                super(0);
                this.holder = holder;
            }

            @Override
            public final T invoke() {
                return (T) holder.function.invoke(holder.url);
            }
        }
        // The factory always uses the url stored at construction, not the one passed to getScope.
        this.value = task.IconCompatParcelizer((Function0) new ValueFactory(this));
    }

    public final T getScope(getGraphQLUrl url) {
        // The url argument receives the transformed token before the value is read, and it is not
        // passed to the factory.
        url.RemoteActionCompatParcelizer(Transformer.transform((CipAccessTokenRepository$$ExternalSyntheticLambda0) this.token));
        return (T) this.value.invoke();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Takes url before function, the reverse of the constructor order, and forwards them in
         * the constructor's order.
         */
        public static <T extends sendPOST$lambda_7$lambda_6> ScopeHolder<T> create(revokeToken token, launchAsNewTask task, getGraphQLUrl url, Function1<? super getGraphQLUrl, ? extends T> function) {
            return new ScopeHolder<>(token, task, function, url, (byte) 0);
        }
    }
}
