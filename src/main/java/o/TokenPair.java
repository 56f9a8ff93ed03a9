/*
 * Pair of two ClientState ends, first and second, printed as (first..second). Each transform, flag
 * change or info change applies the same operation to both ends and builds a new pair, either
 * directly or through TokenFactory.pair. delegate exposes only first. replacement turns any paired
 * or ClientState token into a pair linked to the original's linked token.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class TokenPair extends PairedToken implements DelegatingToken {
    static {
        new ConstructorMarker((byte) 0);
    }

    @Override
    public final ClientState delegate() {
        return first;
    }

    /**
     * Visits first and then second; each result must be non-null and castable to ClientState,
     * otherwise the check or the cast throws.
     */
    private PairedToken transformBoth(TokenVisitor visitor) {
        Checks.requireParameter(visitor, "");
        Token firstToken = visitor.visit((TokenMarker) first);
        Checks.requireNonNull(firstToken);
        ClientState firstState = (ClientState) firstToken;
        Token secondToken = visitor.visit((TokenMarker) second);
        Checks.requireNonNull(secondToken);
        ClientState secondState = (ClientState) secondToken;
        return (PairedToken) new TokenPair(firstState, secondState);
    }

    public TokenPair(ClientState clientState, ClientState clientState2) {
        super(clientState, clientState2);
        Checks.requireParameter(clientState, "");
        Checks.requireParameter(clientState2, "");
    }

    @Override
    public final String toString() {
        return "(" + first + ".." + second + ')';
    }

    /**
     * A PairedToken is kept as is; a ClientState s becomes pair(s, s.withFlagState(true)); any
     * other unwrapped kind throws NoWhenBranchMatchedException.
     */
    @Override
    public final Token replacement(Token token) {
        Checks.requireParameter(token, "");
        UnwrappedToken unwrapped = token.unwrap();
        UnwrappedToken result;
        if (unwrapped instanceof PairedToken) {
            result = unwrapped;
        } else {
            if (!(unwrapped instanceof ClientState)) {
                throw new NoWhenBranchMatchedException();
            }
            ClientState state = (ClientState) unwrapped;
            result = TokenFactory.pair(state, state.withFlagState(true));
        }
        Token original = (Token) unwrapped;
        Checks.requireParameter(result, "");
        Checks.requireParameter(original, "");
        Checks.requireParameter(original, "");
        // The original's linked token is carried over only when the original is a LinkedToken;
        // otherwise the link target is null.
        return (Token) TokenLinks.link(result,
                original instanceof LinkedToken ? ((LinkedToken) original).linkedToken() : null);
    }

    @Override
    public final UnwrappedToken withInfo(TokenInfo info) {
        Checks.requireParameter(info, "");
        return TokenFactory.pair(first.stateWithInfo(info), second.stateWithInfo(info));
    }

    @Override
    public final Token transformToken(TokenVisitor visitor) {
        return (Token) transformBoth(visitor);
    }

    @Override
    public final UnwrappedToken transform(TokenVisitor visitor) {
        return (UnwrappedToken) transformBoth(visitor);
    }

    @Override
    public final boolean isParameterToken() {
        // True only when first's kind descriptor is a TokenParameter and both ends have equal
        // kinds.
        return first.kind().descriptor() instanceof TokenParameter && Checks.areEqual(first.kind(), second.kind());
    }

    @Override
    public final String render(TokenRenderer renderer, RenderOptions options) {
        Checks.requireParameter(renderer, "");
        Checks.requireParameter(options, "");
        // Raw format joins the rendered ends as (a..b); otherwise renderRange combines them using
        // the context from this pair's kind.
        if (options.useRawFormat()) {
            return "(" + renderer.render((Token) first) + ".." + renderer.render((Token) second) + ')';
        }
        String firstText = renderer.render((Token) first);
        String secondText = renderer.render((Token) second);
        Token token = (Token) this;
        Checks.requireParameter(token, "");
        TokenContext context = token.kind().context();
        Checks.requireResult(context, "");
        return renderer.renderRange(firstText, secondText, context);
    }

    @Override
    public final UnwrappedToken withFlag(boolean flag) {
        return TokenFactory.pair(first.withFlagState(flag), second.withFlagState(flag));
    }

    /**
     * The byte argument is ignored; it only reaches the private constructor.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
