/*
 * Returns a constant string that serves as the default test tag for a composition local.
 */
package o

internal object DefaultTestTagProvider : () -> String {
    override fun invoke(): String {
        return "DEFAULT_TEST_TAG"
    }
}
