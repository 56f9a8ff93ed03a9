package o

/** True when both floats packed into [l] are neither infinite nor NaN. */
fun isFiniteRange(l: Long): Boolean {
    val f = androidx.compose.ui.util.unpackFloat1(l)
    // This returns early on the first float, so the second is then never unpacked.
    if (f.isInfinite() || f.isNaN()) return false
    val f2 = androidx.compose.ui.util.unpackFloat2(l)
    return !f2.isInfinite() && !f2.isNaN()
}
