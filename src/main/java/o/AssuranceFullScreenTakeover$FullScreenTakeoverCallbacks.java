package o;

/** The full-screen takeover's presenter type, which FullScreenTakeoverCallbacks implements; nothing calls a member of it yet. */
public interface AssuranceFullScreenTakeover$FullScreenTakeoverCallbacks {
}
