/*
 * Produces a new default AnchorConfig each time it is invoked as a function.
 */
package o

object DefaultAnchorFactory : Function0<AnchorConfig> {
    override fun invoke() = AnchorConfig()
}
