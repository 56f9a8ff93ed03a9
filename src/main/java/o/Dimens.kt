/*
 * Shared dp size constants; all but im get static Java accessors.
 */
package o

object Dimens {

    @JvmStatic
    val zero = 0f.dp
    @JvmStatic
    val one = 1f.dp
    @JvmStatic
    val three = 3f.dp
    @JvmStatic
    val six = 6f.dp
    @JvmStatic
    val eight = 8f.dp
    val im = 12f.dp

}
