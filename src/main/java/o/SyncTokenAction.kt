/*
 * Executes the conversation token from the shared ConfigurationReader, creating the reader when
 * none is stored.
 */
package o

internal object SyncTokenAction: () -> Unit {

    override fun invoke() = sync()

    fun sync() {
        val token = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).conversationToken
        token.let { it.execute() }
    }
}
