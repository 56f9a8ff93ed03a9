package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The integrations the wallet registers at start (WalletRepository.registerIntegrations), kept in
 * the order they were registered.
 */
public final class IntegrationRegistry {
    public static IntegrationRegistry instance;

    public final List<Object> integrations = new ArrayList<>();

    public void register(Object integration) {
        integrations.add(integration);
    }
}
