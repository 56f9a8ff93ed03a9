package app

/**
 * Makes a provider on request (ApptentiveActivityCallback makes SimpleManagers; InstanceProvider
 * hands its factory on). Guess: a plain abstract factory, as nothing else pins it.
 */
abstract class ProviderFactory<T> {
    abstract fun createProvider(): T
}
