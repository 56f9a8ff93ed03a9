package o;

import java.util.List;

/**
 * Immutable: every change returns a new instance, and the constructor rejects a null client, path
 * or info.
 */
public final class CapturedCardClient extends BrowserSwitchSession implements Configuration$Companion {
    private final ChromeCustomTabsInternalClient client;
    private final boolean enabled;
    private final ClientPath path;
    private final SessionInfo info;

    @Override
    public final sendPOST$lambda_7$lambda_6 getScope() {
        // A new captured-type scope is created on every call.
        return (sendPOST$lambda_7$lambda_6) ScopeFactory.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final BasePath getPath() {
        return this.path;
    }

    @Override
    public final List<ChromeCustomTabsInternalClient> getClients() {
        // Ignores this instance's client and always returns the shared default list.
        return (List) PaymentResultRTMD.DEFAULT_CLIENTS;
    }

    @Override
    public final BrowserSwitchSession replaceInfo(SessionInfo info) {
        NullChecks.checkParameter(info, "");
        return new CapturedCardClient(this.client, this.path, isEnabled(), info);
    }

    @Override
    public final BrowserSwitchSession withEnabled(boolean enabled) {
        // Returns this instance when the flag is unchanged instead of building a copy.
        if (enabled == isEnabled()) {
            return this;
        }
        return new CapturedCardClient(this.client, this.path, enabled, this.info);
    }

    private CapturedCardClient transform(ClientTransform transformation) {
        NullChecks.checkParameter(transformation, "");
        ChromeCustomTabsInternalClient transformed = this.client.write(transformation);
        // The transformed client must not be null before it is wrapped in a new instance.
        NullChecks.checkResult(transformed, "");
        return new CapturedCardClient(transformed, this.path, isEnabled(), this.info);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final SessionInfo getInfo() {
        return this.info;
    }

    private CapturedCardClient(ChromeCustomTabsInternalClient chromeCustomTabsInternalClient, ClientPath path, boolean enabled, SessionInfo info) {
        NullChecks.checkParameter(chromeCustomTabsInternalClient, "");
        NullChecks.checkParameter(path, "");
        NullChecks.checkParameter(info, "");
        this.client = chromeCustomTabsInternalClient;
        this.path = path;
        this.enabled = enabled;
        this.info = info;
    }

    @Override
    public final ClientElement transformElement(ClientTransform transformation) {
        return transform(transformation);
    }

    @Override
    public final ClientMarker transformMarker(ClientTransform transformation) {
        return transform(transformation);
    }

    @Override
    public final ClientElement asEnabled(boolean enabled) {
        if (enabled == isEnabled()) {
            return this;
        }
        return new CapturedCardClient(this.client, this.path, enabled, this.info);
    }

    public CapturedCardClient(ChromeCustomTabsInternalClient chromeCustomTabsInternalClient) {
        // Starts disabled, with a path derived from the client and the default session info.
        this(chromeCustomTabsInternalClient, new DefaultClientPath(chromeCustomTabsInternalClient), false, SessionInfo.Factory.getDefault());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Captured");
        sb.append('(');
        sb.append(this.client);
        sb.append(')');
        // An enabled instance prints as "Captured(<client>)?" and a disabled one drops the "?".
        sb.append(isEnabled() ? "?" : "");
        return sb.toString();
    }

    @Override
    public final ClientElement withInfo(SessionInfo info) {
        NullChecks.checkParameter(info, "");
        return new CapturedCardClient(this.client, this.path, isEnabled(), info);
    }
}
