package o;

/**
 * A request setting the ConfigurationReader can choose between: it may be switched on, and it may
 * be ready to use.
 */
public class ConfigurationRequest {
    public boolean enabled;
    public boolean ready;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReady() {
        return ready;
    }
}
