package o

import android.util.Patterns

/**
 * True for a non-empty text the platform's email address pattern matches, as the gifting
 * screen checks the recipient's address.
 */
fun String.valid(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
