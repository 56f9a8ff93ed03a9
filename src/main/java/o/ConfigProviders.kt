/*
 * Exposes a config provider whose factory builds a default ProvidedConfig and uses a no-op query
 * listener.
 */
package o

val configProvider: ValueProvider<ProvidedConfig> =
    FactoryValueProvider(NoOpQueryListener) { ProvidedConfig() }
