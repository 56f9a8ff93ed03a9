package core;

/**
 * Stand-in for the Adobe Campaign (Neolane) SDK configuration, which no registry serves: the one
 * process-wide set of integration key and server addresses.
 */
public final class AdobeConfig {
    private static AdobeConfig instance;

    public String clientId = "";
    public String campaignsUrl = "";
    public String trackingUrl = "";

    public static synchronized AdobeConfig getInstance() {
        if (instance == null) {
            instance = new AdobeConfig();
        }
        return instance;
    }
}
