package o;

public final class ConfigurationDispatcherConfigurationRequestContent implements ErrorConsumer {
    private ConfigurationConstants$SharedStateKeys$Analytics target;

    public ConfigurationDispatcherConfigurationRequestContent(ConfigurationConstants$SharedStateKeys$Analytics enhancedDowntimePresenter) {
        this.target = enhancedDowntimePresenter;
    }

    @Override
    public final void accept(Object obj) {
        ConfigurationConstants$SharedStateKeys$Analytics.handleError(this.target);
    }
}
