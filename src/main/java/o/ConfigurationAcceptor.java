/*
 * A ValueConsumer that, on each accepted value, casts it to Boolean and passes the stored
 * ConfigurationView to ConfigurationPresenterImpl.applyConfiguration.
 */
package o;

public final class ConfigurationAcceptor implements ValueConsumer {

    private ConfigurationView view;

    public ConfigurationAcceptor(ConfigurationView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        ConfigurationView v = view;
        Boolean isEnabled = (Boolean) o;
        ConfigurationPresenterImpl.applyConfiguration(v);
    }
}
