package util

/**
 * Picks the request variant that suits the signed-in user: the CIP form for customers identified
 * by a CIP id, the IDP form for customers identified by an IDP id.
 */
object Selector {
    /** True once the signed-in customer is identified through the IDP; CIP until then. */
    @JvmStatic
    @Volatile
    var idpUser: Boolean = false

    /** Builds only the variant that suits the current user. */
    @JvmStatic
    fun <T> select(cip: () -> T, idp: () -> T): T = if (idpUser) idp() else cip()
}
