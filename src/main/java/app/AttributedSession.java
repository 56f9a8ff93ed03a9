package app;

/**
 * Wraps a session with a fixed attributes object; rewrapping a new delegate keeps the same
 * attributes.
 */
final class AttributedSession extends DelegatingSession {
    private final Attributes attributes;

    @Override
    public final SessionDecorator withDelegate(BrowserSwitchSession session) {
        NullChecks.checkParameter(session, "");
        return (SessionDecorator) new AttributedSession(session, this.attributes);
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    public AttributedSession(BrowserSwitchSession session, Attributes attributes) {
        super(session);
        NullChecks.checkParameter(session, "");
        NullChecks.checkParameter(attributes, "");
        this.attributes = attributes;
    }
}
