/*
 * Builds the matrix that maps a view's local coordinates into window coordinates. The walk runs up
 * the parent chain, and the transforms are then applied root first: each view contributes its
 * negated scroll, then its offset, then its own matrix if that is not the identity. Both private
 * arrays are scratch space reused on every call, so one instance must not compute two matrices at
 * once.
 */
package app

import android.graphics.Matrix
import android.view.View

class ViewWindowMatrixComputer : WindowMatrixComputer {
    /**
     * Scratch matrix that translate and applyMatrix overwrite before each multiplication.
     */
    private val matrixValues: FloatArray = MatrixArrays.create()
    private val location = IntArray(2)
    override fun computeWindowMatrix(child: View, matrix: FloatArray) {
        // The matrix is reset first because accumulateTransform only ever multiplies into it.
        MatrixArrays.reset(matrix)
        accumulateTransform(child, matrix)
    }

    private fun accumulateTransform(view: View, matrix: FloatArray) {
        if (view.parent is View) {
            val parent: View = view.parent as View
            // Recursing first puts every ancestor's transform in place before this view's own.
            // Example: left=10, top=20, scrollY=5 gives a net offset of (10, 15) when the view's
            // matrix is the identity.
            accumulateTransform(parent, matrix)
            val n: Float = -view.scrollX.toFloat()
            val n2: Float = -view.scrollY.toFloat()
            translate(matrix, n, n2)
            translate(matrix, view.left.toFloat(), view.top.toFloat())
        } else {
            // The topmost view has no View parent, so its window location takes the place of left
            // and top.
            view.getLocationInWindow(location)
            val mLocation: IntArray? = location
            val n3 = -view.scrollX.toFloat()
            val n4 = -view.scrollY.toFloat()
            translate(matrix, n3, n4)
            translate(matrix, mLocation!![0].toFloat(), mLocation[1].toFloat())
        }
        val matrix2: Matrix = view.matrix
        // An identity matrix would change nothing, so the copy and multiply are skipped.
        if (!matrix2.isIdentity) {
            applyMatrix(matrix, matrix2)
        }
    }

    private fun applyMatrix(matrix: FloatArray, matrix2: Matrix) {
        // The Android Matrix is copied into the scratch array so it can be multiplied into the
        // float-array form.
        AndroidMatrixConverter.copyFrom(matrixValues, matrix2)
        MatrixMultiplier.timesAssign(matrix, matrixValues)
    }

    private fun translate(array: FloatArray, n: Float, n2: Float) {
        // Cleared before use, so no values remain from an earlier transform.
        MatrixArrays.reset(matrixValues)
        MatrixArrays.translate(matrixValues, n, n2)
        MatrixMultiplier.timesAssign(array, matrixValues)
    }
}
