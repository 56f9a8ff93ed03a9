package o

/** What o.ProvidedInstanceFactory hands out. Guess: create makes a new one each call. */
class ProvidedInstance {
    companion object {
        @JvmStatic
        fun create(): ProvidedInstance = ProvidedInstance()
    }
}
