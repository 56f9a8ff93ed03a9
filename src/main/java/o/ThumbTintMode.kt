/*
 * Mutable Int holder defaulting to zero, with a fixed-label toString.
 */
package o

public final data class ThumbTintMode(@JvmField var value: Int = 0) {
  override fun toString(): String {
    return "setThumbTintMode(IconCompatParcelizer=" + value + ")"
  }
}
