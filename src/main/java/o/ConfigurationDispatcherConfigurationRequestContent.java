package o;

/**
 * RxJava Consumer that ignores the value it receives and passes the target given at construction
 * to the static handleError, so it can serve as a subscribe callback.
 */
public final class ConfigurationDispatcherConfigurationRequestContent implements io.reactivex.functions.Consumer {
    private ConfigurationConstants$SharedStateKeys$Analytics target;

    public ConfigurationDispatcherConfigurationRequestContent(ConfigurationConstants$SharedStateKeys$Analytics enhancedDowntimePresenter) {
        this.target = enhancedDowntimePresenter;
    }

    @Override
    public final void accept(Object obj) {
        ConfigurationConstants$SharedStateKeys$Analytics.handleError(this.target);
    }
}
