package o;

/**
 * What Signal reads when an update fails: the screen whose progress it hides and whose error it
 * shows (guess: the settings screen's view, the one view with both calls, as
 * ConfigurationPresenterImpl.onError makes them).
 */
public class RulesRemoteDownloader$Metadata {
    public ConfigurationListenerRequestContent view;
}
