/*
 * Holds a set of shared collaborators plus three sessions, a config list and consents, and exposes
 * them through accessor overrides. Collaborators are fixed at construction, while the sessions,
 * configs and consents stay null until setup runs, and until then each getter logs a warning and
 * returns null. process either reuses this instance or builds a sibling with the same
 * collaborators. The sibling's two sessions are resolved through the incoming request, and setup
 * runs on that sibling. setup stores its inputs before deriving configs, the primary session and
 * consents, because those derivations read the stored state back.
 */
package o;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BraintreeSharedPreferences extends PaymentBase implements TokenAccessor {
    private BrowserSwitchSession primarySession;
    private BrowserSwitchSession secondSession;
    private BrowserSwitchSession firstSession;
    private List<? extends ConfigItem> configs;
    private Collection<? extends ConsentItem> consents;
    private final TaskRef taskRef;
    private final ApiClients.ResultHolder resultHolder;
    private final ValueHolder valueHolder;
    private final PointsHolder pointsHolder;
    private final ListenerHolder listenerHolder;
    private final BraintreeGraphQLResponseParser responseParser;

    @Override
    public final ResultHandler process(FingerprintRequest fingerprint) {
        // A null request is rejected before any state is read.
        Checks.checkNotNull(fingerprint, "");

        // Either this instance or a copy whose sessions are resolved through the request.
        Callback result;
        // When the request's consents report true from write(), the current instance is returned
        // with its sessions untouched; otherwise a new instance is configured and returned.
        if (fingerprint.consents.write()) {
            result = (Callback) this;
        } else {
            TaskRef task = taskRef;
            ProfileHandle profileHandle = getProfileHandle();
            // Each base accessor result is checked here before it reaches the new constructor,
            // which also rejects nulls.
            Checks.requireNonNull(profileHandle, "");
            CipRequest cip = write();
            Checks.requireNonNull(cip, "");
            CrashReporter crash = getCrashReporter();
            Checks.requireNonNull(crash, "");
            ServiceRef serviceRef = getServiceRef();
            ApiClients.ResultHolder holder = resultHolder;
            ValueHolder value = valueHolder;
            PointsHolder points = pointsHolder;
            ListenerHolder listener = listenerHolder;
            BraintreeGraphQLResponseParser responseParser = this.responseParser;
            // The sibling receives the same collaborator references as this instance and has no
            // sessions until setup is called on it below.
            BraintreeSharedPreferences preferences = new BraintreeSharedPreferences(task, profileHandle, cip, crash, serviceRef, holder, value, points, listener, responseParser);
            List<ConfigItem> list = getStoredList();
            BrowserSwitchSession first = firstSession;
            BrowserSwitchSession second = null;
            // An unset first session only logs a warning, so null is what resolveType receives in
            // that case.
            if (first == null) {
                Checks.logWarning("");
                first = null;
            }
            // Both sessions go through the same path: resolveType against INVARIANT, a non-null
            // check, then wrapping into a session.
            Account firstAccount = fingerprint.resolveType(first, UrlConstants.INVARIANT);
            Checks.requireNonNull(firstAccount, "");
            BrowserSwitchSession resolvedFirst = ClientTokenProvider.wrap(firstAccount);
            BrowserSwitchSession current = secondSession;
            if (current == null) {
                Checks.logWarning("");
            } else {
                second = current;
            }
            Account secondAccount = fingerprint.resolveType(second, UrlConstants.INVARIANT);
            Checks.requireNonNull(secondAccount, "");
            // setup configures the sibling, not this instance, so this object's sessions and
            // configs do not change.
            preferences.setup(list, resolvedFirst, ClientTokenProvider.wrap(secondAccount));
            result = (Callback) preferences;
        }

        return (ResultHandler) result;
    }

    @Override
    public final ApiClient getApiClient() {
        // The result holder is returned through a cast, so it must also implement ApiClient or the
        // cast throws ClassCastException.
        return (ApiClient) resultHolder;
    }

    public BraintreeSharedPreferences(TaskRef task, ProfileHandle profileHandle, CipRequest cip, CrashReporter crash, ServiceRef serviceRef, ApiClients.ResultHolder holder, ValueHolder value, PointsHolder points, ListenerHolder listener, BraintreeGraphQLResponseParser responseParser) {
        // The base class always gets DEFAULT_PROFILE as its profile argument, whatever the caller
        // holds.
        super(profileHandle, cip, crash, UserProfile.DEFAULT_PROFILE, serviceRef);
        Checks.checkNotNull(task, "");
        Checks.checkNotNull(profileHandle, "");
        Checks.checkNotNull(cip, "");
        Checks.checkNotNull(crash, "");
        Checks.checkNotNull(serviceRef, "");
        Checks.checkNotNull(holder, "");
        Checks.checkNotNull(value, "");
        Checks.checkNotNull(points, "");
        Checks.checkNotNull(listener, "");
        Checks.requireNonNull(UserProfile.DEFAULT_PROFILE, "");
        this.taskRef = task;
        this.resultHolder = holder;
        this.valueHolder = value;
        this.pointsHolder = points;
        this.listenerHolder = listener;
        this.responseParser = responseParser;
    }

    @Override
    public final TaskRef getTaskRef() {
        return taskRef;
    }

    @Override
    public final ValueHolder getValueHolder() {
        return valueHolder;
    }

    @Override
    public final PointsHolder getPointsHolder() {
        return pointsHolder;
    }

    @Override
    public final BraintreeGraphQLResponseParser getResponseParser() {
        return responseParser;
    }

    @Override
    public final BrowserSwitchSession getFirstSession() {
        BrowserSwitchSession session = firstSession;

        if (session == null) {
            Checks.logWarning("");
            session = null;
        }

        return session;
    }

    @Override
    public final BrowserSwitchSession getSecondSession() {
        BrowserSwitchSession session = secondSession;

        if (session == null) {
            Checks.logWarning("");
            session = null;
        }

        return session;
    }

    /**
     * The list and both sessions must be stored first, because ConfigReader.read(this),
     * getTokenInfo and the resolver callback read them back from this instance.
     */
    public final void setup(List<? extends ConfigItem> list, BrowserSwitchSession first, BrowserSwitchSession second) {
        Checks.checkNotNull(list, "");
        Checks.checkNotNull(first, "");
        Checks.checkNotNull(second, "");
        storeList(list);
        firstSession = first;
        secondSession = second;
        configs = ConfigReader.read(this);
        PaymentBaseConfig config = (PaymentBaseConfig) this;
        TokenInfo info = getTokenInfo();
        DefaultSource source;
        // If there is no token info, or it has no source, the resolver falls back to the shared
        // DEFAULT source.
        if (info == null || (source = info.getSource()) == null) {
            source = (DefaultSource) DefaultSource.DEFAULT_READ.DEFAULT;
        }
        // The callback wraps this instance, so the resolver can reach the state stored just above.
        BrowserSwitchSession session = UrlResolver.resolve(config, source, (Function1) new PaymentBaseCallback(this));
        Checks.requireNonNull(session, "");
        primarySession = session;
        // Consents are read only after the primary session is in place.
        consents = getConsents();
    }

    @Override
    public final TokenInfo getTokenInfo() {
        // Returns null whenever AccountUtils judges the second session valid. Otherwise it returns
        // the config of that session's token source, provided the config is a TokenInfo, and null
        // if it is not.
        BrowserSwitchSession session = secondSession;
        TokenInfo info = null;

        if (session == null) {
            Checks.logWarning("");
            session = null;
        }

        if (!AccountUtils.isValid(session)) {
            Account account = secondSession;

            if (account == null) {
                Checks.logWarning("");
                account = null;
            }

            PaymentBaseConfig config = account.getTokenSource().getConfig();

            if (config instanceof TokenInfo) {
                info = (TokenInfo) config;
            }
        }

        return info;
    }

    @Override
    public final BrowserSwitchSession getPrimaryClient() {
        BrowserSwitchSession session = primarySession;

        if (session == null) {
            Checks.logWarning("");
            session = null;
        }

        return session;
    }

    @Override
    public final List<ConfigItem> getConfigs() {
        List configs = this.configs;

        if (configs == null) {
            Checks.logWarning("");
            configs = null;
        }

        return configs;
    }
}
