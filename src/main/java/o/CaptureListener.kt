/*
 * Single-method callback that the offer list footer fires on redeem taps.
 */
package o

interface CaptureListener {
    fun onCapture()
}
