package o

/** Brings a phone number typed by the user to the form the registration requests carry. */
object InputNormalizer {
    // Guess: the tree does not say what is normalized; a national number's leading zeros are
    // dropped, as the country code is sent on its own ("07700900123" gives "7700900123").
    @JvmStatic
    fun normalize(number: String): String = number.trimStart('0')
}
