/*
 * Executes the conversation token held by the shared ConfigurationReader, creating the reader
 * instance first if none is stored.
 */
package o

internal object RefreshTokenAction: () -> Unit {

    override fun invoke() = refresh()

    fun refresh() {
        val token = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).conversationToken
        token.let { it.execute() }
    }
}
