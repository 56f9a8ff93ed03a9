/*
 * Maps three horizontal alignments to Android Gravity constants; CENTER uses CENTER_HORIZONTAL
 * rather than full CENTER.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import android.view.Gravity

enum class TextGravity(val gravity: Int) {
    LEFT(Gravity.LEFT),
    RIGHT(Gravity.RIGHT),
    CENTER(Gravity.CENTER_HORIZONTAL)
}
