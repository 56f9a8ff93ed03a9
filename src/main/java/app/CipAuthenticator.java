package app;

/**
 * Holds shared config, value and parser objects, and creates new authenticators that reuse them.
 */
public final class CipAuthenticator extends CipIdentityServiceBase implements BraintreeHttpClient {
    private final IdpModule.IdpConfig idpConfig;
    private final RbMonetaryValue monetaryValue;
    private final RbPoints points;
    private final CheckedChangeListener listener;
    private final BraintreeGraphQLResponseParser parser;

    @Override
    public final ApiClient getApiClient() {
        // The config is returned cast to ApiClient. This throws unless the config object also
        // implements ApiClient.
        return (ApiClient) idpConfig;
    }

    @Override
    public final RbMonetaryValue getMonetaryValue() {
        return monetaryValue;
    }

    @Override
    public final RbPoints getPoints() {
        return points;
    }

    @Override
    public final BraintreeGraphQLResponseParser getResponseParser() {
        return parser;
    }

    /**
     * Builds a new authenticator for the given sources and profile, passing on this instance's
     * config, values, listener and parser.
     */
    @Override
    public final PhoneNumberData createPhoneNumberData(final CipTokenSource cipTokenSource, final SalesforceTokenSource salesforceTokenSource, final AuthCodeModule.AuthCodeCallback authCodeCallback, final CrashReporter crashReporterArg, final CipUpdateRequest cipUpdateRequest, final UserProfile userProfile) {
        // salesforceTokenSource is not checked. It is cast to ContactUpdater, so a non-null value
        // must implement it.
        Preconditions.checkNotNull(cipTokenSource, "");
        Preconditions.checkNotNull(authCodeCallback, "");
        Preconditions.checkNotNull(cipUpdateRequest, "");
        Preconditions.checkNotNull(userProfile, "");
        CrashReporter crashReporter;
        // A null crash reporter falls back to the default one, which must itself be non-null.
        if (crashReporterArg == null) {
            crashReporter = this.defaultCrashReporter();
            Preconditions.checkNotNullValue(crashReporter, "");
        } else {
            crashReporter = crashReporterArg;
        }
        final CipAuthenticator cipAuthenticator = new CipAuthenticator(cipTokenSource, (ContactUpdater) salesforceTokenSource, cipUpdateRequest, crashReporter, authCodeCallback, this.idpConfig, this.monetaryValue, this.points, this.listener, this.parser, userProfile);
        // Carries this instance's picture-in-picture listener over to the new authenticator.
        cipAuthenticator.attachPictureInPictureListener(this.getPictureInPictureListener());
        return cipAuthenticator;
    }

    public CipAuthenticator(final CipTokenSource cipTokenSource, final ContactUpdater contactUpdater, final CipUpdateRequest cipUpdateRequest, final CrashReporter crashReporter, final AuthCodeModule.AuthCodeCallback authCodeCallback, final IdpModule.IdpConfig idpConfig, final RbMonetaryValue rbMonetaryValue, final RbPoints rbPoints, final CheckedChangeListener listener, final BraintreeGraphQLResponseParser parser) {
        // No profile is passed, so the superclass receives UserProfile.DEFAULT.
        this(cipTokenSource, contactUpdater, cipUpdateRequest, crashReporter, authCodeCallback, idpConfig, rbMonetaryValue, rbPoints, listener, parser, null);
    }

    private CipAuthenticator(final CipTokenSource cipTokenSource, final ContactUpdater contactUpdater, final CipUpdateRequest cipUpdateRequest, final CrashReporter crashReporter, final AuthCodeModule.AuthCodeCallback authCodeCallback, final IdpModule.IdpConfig idpConfig, final RbMonetaryValue monetaryValue, final RbPoints points, final CheckedChangeListener listener, final BraintreeGraphQLResponseParser parser, final UserProfile userProfile) {
        // A null profile is replaced by UserProfile.DEFAULT before reaching the superclass.
        super(cipTokenSource, contactUpdater, cipUpdateRequest, crashReporter, authCodeCallback, (userProfile != null) ? userProfile : UserProfile.DEFAULT);
        Preconditions.checkNotNull(cipTokenSource, "");
        Preconditions.checkNotNull(cipUpdateRequest, "");
        Preconditions.checkNotNull(crashReporter, "");
        Preconditions.checkNotNull(authCodeCallback, "");
        Preconditions.checkNotNull(idpConfig, "");
        Preconditions.checkNotNull(monetaryValue, "");
        Preconditions.checkNotNull(points, "");
        // contactUpdater and parser are not checked and may be null.
        Preconditions.checkNotNull(listener, "");
        this.idpConfig = idpConfig;
        this.monetaryValue = monetaryValue;
        this.points = points;
        this.listener = listener;
        this.parser = parser;
    }
}
