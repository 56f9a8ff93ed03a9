package o;

/**
 * The enhanced downtime presenter that its two error consumers report to
 * (ConfigurationDispatcherConfigurationRequestContent, ConfigurationDispatcherConfigurationResponseContent).
 * Guess: nothing else in the tree pins its shape, so it holds only the two called hooks.
 */
public interface ConfigurationConstants$SharedStateKeys$Analytics {
    void handleError();

    void handleFailure();

    static void handleError(ConfigurationConstants$SharedStateKeys$Analytics presenter) {
        presenter.handleError();
    }

    static void handleFailure(ConfigurationConstants$SharedStateKeys$Analytics presenter) {
        presenter.handleFailure();
    }
}
