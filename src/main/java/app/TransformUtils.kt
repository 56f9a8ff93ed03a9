/*
 * Small helpers for text input, layout direction and 4x4 float matrices. The matrices are stored
 * row-major in 16-element arrays.
 */
@file:JvmName("TransformUtils")

package app

import android.content.res.Configuration
import android.view.View
import androidx.compose.ui.text.input.PlatformTextInputService as TransformInput
import androidx.compose.ui.text.input.TextInputService as TransformResult
import androidx.compose.ui.unit.LayoutDirection

/**
 * The default wraps the input in a new TextInputService. Only this file can replace it.
 */
var transform: (TransformInput) -> TransformResult =
    { input -> TransformResult(input) }
    private set

fun directionOf(conf: Configuration): LayoutDirection = directionOfValue(
    conf.getLayoutDirection()
)

/**
 * Computes one position of matrix product
 */
private fun dot(lhs: FloatArray, row: Int, rhs: FloatArray, col: Int): Float {
    // For example, row 1 and col 2 pair lhs[4..7] with rhs[2], rhs[6], rhs[10] and rhs[14].
    return lhs[row * 4 + 0] * rhs[col + 4 * 0] + lhs[row * 4 + 1] * rhs[col + 4 * 1] + lhs[row * 4 + 2] * rhs[col + 4 * 2] + lhs[row * 4 + 3] * rhs[col + 4 * 3]
}

/**
 * Only the exact RTL constant gives Rtl. Any other value falls back to Ltr.
 */
fun directionOfValue(value: Int): LayoutDirection =
    if (value == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr

/**
 * Performs multiplication rhs * lhs, saves result to lhs
 */
fun multiplyInPlace(lhs: FloatArray, rhs: FloatArray) {
    // Entry (i,j) is row i of rhs times column j of lhs. All sixteen are read before any write, so
    // passing one array as both arguments still works.
    val t00 = dot(rhs, 0, lhs, 0)
    val t01 = dot(rhs, 0, lhs, 1)
    val t02 = dot(rhs, 0, lhs, 2)
    val t03 = dot(rhs, 0, lhs, 3)

    val t10 = dot(rhs, 1, lhs, 0)
    val t11 = dot(rhs, 1, lhs, 1)
    val t12 = dot(rhs, 1, lhs, 2)
    val t13 = dot(rhs, 1, lhs, 3)

    val t20 = dot(rhs, 2, lhs, 0)
    val t21 = dot(rhs, 2, lhs, 1)
    val t22 = dot(rhs, 2, lhs, 2)
    val t23 = dot(rhs, 2, lhs, 3)

    val t30 = dot(rhs, 3, lhs, 0)
    val t31 = dot(rhs, 3, lhs, 1)
    val t32 = dot(rhs, 3, lhs, 2)
    val t33 = dot(rhs, 3, lhs, 3)

    lhs[0] = t00
    lhs[1] = t01
    lhs[2] = t02
    lhs[3] = t03

    lhs[4] = t10
    lhs[5] = t11
    lhs[6] = t12
    lhs[7] = t13

    lhs[8] = t20
    lhs[9] = t21
    lhs[10] = t22
    lhs[11] = t23

    lhs[12] = t30
    lhs[13] = t31
    lhs[14] = t32
    lhs[15] = t33
}
