/*
 * Consumer that calls IntegrationConfig.onFailure with the config captured at construction each
 * time it accepts a value.
 */
package app;

import o.IntegrationConfig;

public final class IntegrationConfigErrorHandler implements ValueConsumer {
    private IntegrationConfig config;

    public IntegrationConfigErrorHandler(IntegrationConfig integrationConfig) {
        this.config = integrationConfig;
    }

    @Override
    public final void accept(Object obj) {
        // The received error itself is not used.
        IntegrationConfig.onFailure(this.config);
    }
}
