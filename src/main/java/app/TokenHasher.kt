package app

import java.security.MessageDigest

object TokenHasher {
    // Guess: lower-case hex of the digest of the UTF-8 bytes.
    fun digest(text: String, algorithm: String): String =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
