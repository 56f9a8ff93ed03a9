/*
 * Factory whose createProvider returns a new SimpleManager built with the stored limit and
 * timeout.
 */
package app

internal class ApptentiveActivityCallback(
    private val limit: Int = Int.MAX_VALUE,
    private val timeout: Long = -1L
) : ProviderFactory<CustomDataProvider>() {
    override fun createProvider(): CustomDataProvider { return SimpleManager(limit, timeout) }
}
