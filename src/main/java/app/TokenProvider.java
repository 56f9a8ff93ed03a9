/*
 * Supplies a client module, a map of keyed values and a token. The token is built on the first
 * getToken call by resolving it from the source's storage and the client with the built-in origin;
 * later calls reuse that token. The profile is always the default one.
 */
package app;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class TokenProvider implements TokenSource {
    private final Map<ValueKey, KeyedValue<?>> values;
    final StorageProvider source;
    final ClientModule client;

    /**
     * Holds the TokenLoader, so the token is resolved on first access and then cached.
     */
    private final Lazy lazyToken;

    // Loads the token lazily from the source's storage and the client
    private final class TokenLoader extends ArityLambda implements Function0 {

        @Override
        public final Object invoke() {
            TokenResolver resolver = TokenFactory.create(provider.source.getStorage(), provider.client, TokenOrigin.FROM_BUILTINS);
            return resolver.resolve();
        }

        TokenLoader(TokenProvider tokenProvider) {
            // Arity 0 matches the no-argument Function0 that the loader implements.
            super(0);
            this.provider = tokenProvider;
        }

        private TokenProvider provider;
    }


    @Override
    public final ClientModule getClient() {
        return this.client;
    }

    @Override
    public final Map<ValueKey, KeyedValue<?>> getValues() {
        return this.values;
    }

    @Override
    public final Token getToken() {
        // The first call runs TokenLoader.invoke, and later calls return the cached result cast to
        // Token.
        Object token = this.lazyToken.getValue();
        return (Token) token;
    }

    @Override
    public final Profile getProfile() {
        Profile profile = Profile.DEFAULT;
        return profile;
    }

    public TokenProvider(StorageProvider source, ClientModule client, Map<ValueKey, ? extends KeyedValue<?>> values) {
        super();

        this.source = source;
        this.client = client;
        // Unchecked cast of the caller's map to the stored type; no new map is built here.
        this.values = (Map<ValueKey, KeyedValue<?>>) values;
        this.lazyToken = LazyFactory.create(LazyMode.PUBLICATION, (Function0)new TokenLoader(this));
    }
}
