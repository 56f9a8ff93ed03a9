package o;

/**
 * A service the ConfigurationReader locator holds for the app; no caller reads it yet.
 */
public interface ConversationCredentials {
}
