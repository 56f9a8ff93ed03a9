package o;

/**
 * RxJava Consumer that ignores the value it receives and passes the target given at construction
 * to the static handleFailure, so it can serve as a subscribe callback.
 */
public final class ConfigurationDispatcherConfigurationResponseContent implements io.reactivex.functions.Consumer {
    private ConfigurationConstants$SharedStateKeys$Analytics target;

    public ConfigurationDispatcherConfigurationResponseContent(ConfigurationConstants$SharedStateKeys$Analytics enhancedDowntimePresenter) {
        this.target = enhancedDowntimePresenter;
    }

    @Override
    public final void accept(Object obj) {
        ConfigurationConstants$SharedStateKeys$Analytics.handleFailure(this.target);
    }
}
