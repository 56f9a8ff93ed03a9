package o

/** A point the splash sheet animation passes; the code records nothing there, so mark does nothing (my choice). */
object AnimationTrace {
    @JvmStatic
    fun mark() {
    }
}
