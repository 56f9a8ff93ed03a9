/*
 * Request builder bound to one ThreeDSecureInfo. The private constructor derives both BaseMutation
 * client states from a ScreenController, and attach builds a new instance from the current client
 * state's screen instead of changing this one. The server-URL and setEnabled builder methods only
 * check their argument and return this; isEnabled always returns false and getMode always returns
 * "dynamic".
 */
package o;

public final class RequestMetadata extends BaseMutation implements ThreeDSecureEnabled {
    private final ThreeDSecureInfo info;

    @Override
    public final RequestBuilder withServerUrl(ServerUrl serverUrl) {
        Checks.checkParameterIsNotNull(serverUrl, "");
        // Succeeds only if this object is a RequestBuilder at runtime; the URL is checked but not
        // stored.
        return (RequestBuilder) this;
    }

    @Override
    public final MerchantAccountBuilder withMerchantServerUrl(ServerUrl serverUrl) {
        Checks.checkParameterIsNotNull(serverUrl, "");
        return (MerchantAccountBuilder) this;
    }

    @Override
    public final RequestBuilder withThreeDSecureInfo(ThreeDSecureInfo threeDSecureInfo) {
        // Returns a new instance and leaves this one unchanged, so callers must keep the returned
        // builder.
        return (RequestBuilder) attach(threeDSecureInfo);
    }

    @Override
    public final RequestBuilder setEnabled(boolean z) {
        // The argument is ignored; isEnabled keeps returning false.
        return (RequestBuilder) this;
    }

    private RequestMetadata(ScreenController screenController, ThreeDSecureInfo threeDSecureInfo) {
        // The primary state comes from a screen created under the name "Nothing", the secondary
        // one from the controller itself.
        super(stateFrom(screenController, threeDSecureInfo), secondaryStateFrom(screenController));
        this.info = threeDSecureInfo;
    }

    // Runs the parameter checks before the superclass constructor is called.
    private static ClientState stateFrom(ScreenController screenController, ThreeDSecureInfo threeDSecureInfo) {
        String str = "";
        Checks.checkParameterIsNotNull(screenController, str);
        Checks.checkParameterIsNotNull(threeDSecureInfo, str);
        ClientState state = screenController.create("Nothing").getState();
        if (state == null) {
            // If fail(48) returns, the checkNotNull below still rejects the null state.
            ScreenController.fail(48);
        }
        Checks.checkNotNull(state, "");
        return state;
    }

    private static ClientState secondaryStateFrom(ScreenController screenController) {
        ClientState state = screenController.getSecondaryState();
        Checks.checkNotNull(state, "");
        return state;
    }

    @Override
    public final ThreeDSecureInfo getThreeDSecureInfo() {
        return this.info;
    }

    public final RequestMetadata attach(ThreeDSecureInfo threeDSecureInfo) {
        String str = "";
        Checks.checkParameterIsNotNull(threeDSecureInfo, str);
        // The current client state must be a MerchantAccountBuilder; its controller's screen seeds
        // the new instance's states.
        MerchantAccountBuilder merchantAccountBuilder = (MerchantAccountBuilder) getClientState();
        Checks.checkParameterIsNotNull(merchantAccountBuilder, str);
        ScreenController screen = merchantAccountBuilder.getScreenController().getScreen();
        Checks.checkNotNull(screen, "");
        return new RequestMetadata(screen, threeDSecureInfo);
    }

    @Override
    public final ClientState getClientState() {
        return clientState;
    }

    @Override
    public final String getMode(RestCallback restCallback, GraphQLCallback graphQLCallback) {
        String str = "";
        Checks.checkParameterIsNotNull(restCallback, str);
        Checks.checkParameterIsNotNull(graphQLCallback, str);
        return "dynamic";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
