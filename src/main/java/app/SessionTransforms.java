package app;

import java.util.ArrayList;
import java.util.Collection;

public final class SessionTransforms {
    public static final BrowserSwitchSession withSecondary(BrowserSwitchSession session, BrowserSwitchSession secondary) {
        NullChecks.checkParameter(session, "");
        NullChecks.checkParameter(secondary, "");
        // Sessions that fail this check are returned unchanged instead of being paired
        if (SessionChecks.isInvalid((SessionNode) session)) {
            return session;
        }
        return (BrowserSwitchSession) new PairedSession(session, secondary);
    }

    /**
     * Tries the strict factory first, then rebuilds a composite with marked members made strict,
     * and otherwise returns the session with its marker cleared.
     */
    public static BrowserSwitchSession toStrict(BrowserSwitchSession session) {
        NullChecks.checkParameter(session, "");
        StrictSession strictSession = StrictSession.Factory.create((SimpleSession) session, false);
        BrowserSwitchSession result;
        if (strictSession != null) {
            result = (BrowserSwitchSession) strictSession;
        } else {
            result = strictComposite((SessionNode) session);
            if (result == null) {
                result = session.withMarker(false);
            }
        }
        return result;
    }

    public static final CapturedSession markProjected(CapturedSession session) {
        NullChecks.checkParameter(session, "");
        // Builds a copy with every field kept and only the last flag forced to true; the passed
        // session is left as is.
        return new CapturedSession(session.status, session.shape, session.lower, session.getAttributes(), session.isMarked(), true);
    }

    /**
     * Same fallback order as the other overload; the flag reaches only the factory, while
     * composite members are always made strict with false.
     */
    public static final SimpleSession toStrict(SimpleSession session, boolean flag) {
        NullChecks.checkParameter(session, "");
        BrowserSwitchSession strictSession = StrictSession.Factory.create(session, flag);
        if (strictSession == null) {
            BrowserSwitchSession compositeSession = strictComposite((SessionNode) session);
            if (compositeSession == null) {
                return session.copyWithMarker(false);
            }
            strictSession = compositeSession;
        }
        return (SimpleSession) strictSession;
    }

    /**
     * Returns null for any non-composite shape, and for a composite with no marked member, which
     * makes callers fall back to a marker-cleared copy.
     */
    private static final BrowserSwitchSession strictComposite(SessionNode node) {
        CompositeShape compositeShape;
        SessionShape shape = node.getShape();
        if (shape instanceof CompositeShape) {
            compositeShape = (CompositeShape) shape;
        } else {
            compositeShape = null;
        }
        if (compositeShape != null) {
            CompositeShape strictShape = strictMembers(compositeShape);
            if (strictShape != null) {
                return strictShape.toSession();
            }
            return null;
        }
        return null;
    }

    // Returns a new shape with every marked member made strict, or null when no member was marked
    private static final CompositeShape strictMembers(CompositeShape shape) {
        SessionNode alternative;
        Iterable iterable = (Iterable) shape.members;
        NullChecks.checkParameter(iterable, "");
        // Pre-sizes to the member count when it is known, otherwise to 10.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        boolean changed = false;
        for (SessionNode member : (Iterable<SessionNode>) iterable) {
            if (MarkerChecks.isMarked(member)) {
                changed = true;
                // Recurses through toStrict, so nested composites are made strict in the same way.
                member = (SessionNode) toStrict(member.unwrap(), false);
            }
            arrayList.add(member);
        }
        if (changed) {
            // The alternative is converted only when some member changed, and only if it is itself
            // marked.
            SessionNode original = shape.alternative;
            if (original != null) {
                if (MarkerChecks.isMarked(original)) {
                    alternative = (SessionNode) toStrict(original.unwrap(), false);
                } else {
                    alternative = original;
                }
            } else {
                alternative = null;
            }
            Collection<SessionNode> members = (Collection) new CompositeShape(arrayList).members;
            return new CompositeShape(members, alternative);
        }
        return null;
    }
}
