package util

/**
 * The number as it may be shown: every character but the last four is replaced by '*', so
 * "07700900123" reads "*******0123". Numbers of four characters or fewer are shown as they are.
 */
fun CharSequence.maskPhoneNumber(): String {
    val visible = 4
    if (length <= visible) return toString()
    return "*".repeat(length - visible) + subSequence(length - visible, length)
}
