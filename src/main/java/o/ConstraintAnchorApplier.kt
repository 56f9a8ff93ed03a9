/*
 * Copies the set fields of a ConstraintHint onto a ConstraintState, treating NaN as unset; it
 * works both as a plain call and as a function value.
 */
package o

internal class ConstraintAnchorApplier(
        private val hint: ConstraintHint
) : (ConstraintState) -> Unit {
    override fun invoke(state: ConstraintState) {
        applyTo(state)
    }

    fun applyTo(state: ConstraintState) {
        // A pivot is sent when either axis is set, and the unset axis defaults to 0.5; e.g. pivotX
        // 0.2 alone gives (0.2, 0.5).
        if (!hint.pivotX.isNaN() || !hint.pivotY.isNaN()) {
            val pivotX = if (!hint.pivotX.isNaN()) hint.pivotX else 0.5f
            val pivotY = if (!hint.pivotY.isNaN()) hint.pivotY else 0.5f
            // pivotX's float bits fill the high 32 bits and pivotY's the low 32; the mask stops a
            // negative pivotY from sign-extending over pivotX.
            state.setPivot(PivotOrigin.packedPivot(pivotX.toBits().toLong().shl(32) or
                    (pivotY.toBits().toLong() and 0xFFFFFFFF)))
        }
        if (!hint.rotation.isNaN()) state.setRotation(hint.rotation)
        if (!hint.translationX.isNaN()) state.setTranslationX(hint.translationX)
        if (!hint.translationY.isNaN()) state.setTranslationY(hint.translationY)
        if (!hint.translationZ.isNaN()) state.setTranslationZ(hint.translationZ)
        if (!hint.elevation.isNaN()) state.setElevation(hint.elevation)
        if (!hint.rotationX.isNaN()) state.setRotationX(hint.rotationX)
        // Both scales are written together, and the unset one is sent as 1.
        if (!hint.scaleX.isNaN() || !hint.scaleY.isNaN()) {
            state.setScaleX(if (!hint.scaleX.isNaN()) hint.scaleX else 1f)
            state.setScaleY(if (!hint.scaleY.isNaN()) hint.scaleY else 1f)
        }
        if (!hint.alpha.isNaN()) state.setAlpha(hint.alpha)
    }
}
