package o;

import android.app.Activity;

import core.AppInfoProvider;
import java.lang.ref.WeakReference;

public final class ConfigurationReader {

    public static ConfigurationReader instance;
    public ConfigurationRequest searchRequest;
    public ConfigurationRequest fallbackRequest;
    public ConfigurationToken token;
    public ConfigurationType type;
    public ConversationCredentials credentials;
    public ConversationPayloadService payloadService;
    // Held as Object until the type its callers use compiles (see the pending list).
    public Object conversationService;
    public DialogManager dialogManager;
    // Held as Object until the type its callers use compiles (see the pending list).
    public Object service;
    public ConfigurationTarget target;
    // Held as Object until the type its callers use compiles (see the pending list).
    public Object tokenRequest;
    public ConfigurationTokenFetcher tokenFetcher;
    public ConfigurationOrigin origin;
    public ConfigurationJson json;
    public ConfigurationUrl url;
    public ConfigurationKeyStore keyStore;
    public boolean initialized;
    public ConfigurationDevice device;
    public ConfigurationIdentity identity;
    public ConfigurationPayload payload;
    public ConfigurationRequest defaultRequest;
    public final ConfigurationFlag<Boolean> enabledFlag;
    public final ConfigurationFlag<Boolean> sessionFlag;

    public WeakReference<BaseActivity> activityRef;
    /** The activity in front, as BaseActivity registers it; the same one under the names callers use. */
    public WeakReference<Activity> activityReference;
    public WeakReference<Activity> currentActivity;
    public WeakReference<Activity> hostReference;
    public WeakReference<ConfigurationMenu> menuRef;
    public ConfigurationCallback callback;
    public AppInfoProvider appInfoProvider;


    /**
     * Both flags are created eagerly. Every other reference field starts null until it is assigned
     * from outside.
     */
    public ConfigurationReader() {
        this.initialized = false;

        this.enabledFlag = ConfigurationFlag.create();
        this.sessionFlag = ConfigurationFlag.create();
    }

    // search request when the shared one is enabled, else fallback when the default is ready
    public final ConfigurationRequest resolve() {
        if(ConfigurationReader.instance == null)
        {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if(ConfigurationReader.instance.searchRequest.isEnabled())
        {
            return searchRequest;
        }
        if(ConfigurationReader.instance == null)
        {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if(ConfigurationReader.instance.defaultRequest.isReady())
        {
            return fallbackRequest;
        }
        return defaultRequest;
    }
}
