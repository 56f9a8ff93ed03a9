/*
 * Holds a fixed table of fifteen five-member groups: a callback from ComponentDefaults, three
 * sizes packed into Longs and passed through TextSizeUnit.of, then a listener from
 * ComponentDefaults. Every member is a read-only val, computed once in declaration order when the
 * object is first initialized, and @JvmStatic gives Java callers static getters for each one. Only
 * textSize19 is derived from another computed size; every other size is built from a float literal
 * with the same mask-and-or expression.
 */
package o

// Each size is packed into a Long: the float's bits sit in the low 32 bits and the
// unit type (1) sits above them.
public object TextSizes {
  /**
   * The groups starting at callback1, 6, 11, 46, 51, 56, 66 and 71 take defaultCallback, and the
   * other seven groups take altCallback.
   */
  @JvmStatic val callback1: ActivityCallback = ComponentDefaults.defaultCallback()

  /**
   * Worked example: 24f has IEEE 754 bits 0x41C00000, masking leaves them unchanged, and or-ing in
   * 0x100000000L gives 0x141C00000 before TextSizeUnit.of. Infix and/or have equal precedence and
   * run left to right, so the mask is applied before the unit bit is added.
   */
  @JvmStatic val textSize2: Long = TextSizeUnit.of(24f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize3: Long = TextSizeUnit.of(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  /**
   * The fractional value keeps its exact float bits, 0x3F000000, so the packed Long is
   * 0x13F000000.
   */
  @JvmStatic val textSize4: Long = TextSizeUnit.of(0.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  /**
   * Listeners 5 through 45 and listener65 use defaultListener, while listener50, 55, 60, 70 and 75
   * use altListener.
   */
  @JvmStatic val listener5: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback6: ActivityCallback = ComponentDefaults.defaultCallback()

  @JvmStatic val textSize7: Long = TextSizeUnit.of(20f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize8: Long = TextSizeUnit.of(14f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize9: Long = TextSizeUnit.of(0.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener10: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback11: ActivityCallback = ComponentDefaults.defaultCallback()

  @JvmStatic val textSize12: Long = TextSizeUnit.of(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize13: Long = TextSizeUnit.of(12f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize14: Long = TextSizeUnit.of(0.4f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener15: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback16: ActivityCallback = ComponentDefaults.altCallback()

  @JvmStatic val textSize17: Long = TextSizeUnit.of(64f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize18: Long = TextSizeUnit.of(57f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  // Negated 0.2 size; negation needs a specified unit type.
  @JvmStatic val textSize19: Long = run {
    // Builds the positive size the same way as the other members: 0.2f has bits 0x3E4CCCCD, giving
    // the packed value 0x13E4CCCCD.
    val positive = TextSizeUnit.of(0.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    // If typeBits reports 0, require throws IllegalArgumentException during object initialization.
    // The JVM then wraps it in ExceptionInInitializerError on first access to TextSizes, so none
    // of the members could be read.
    require(TextSizeUnit.typeBits(positive) != 0L) { "Cannot perform operation for Unspecified type." }
    // The type word is taken from the positive value rather than written again as 0x100000000L, so
    // the negated size keeps whatever type bits TextSizeUnit reports for the positive one.
    val typeBits = TextSizeUnit.typeBits(positive)
    // The mask matters most here. The bits of -0.2f are 0xBE4CCCCD, a negative Int, so toLong
    // sign-extends them to 0xFFFFFFFFBE4CCCCD. The and with 0xffffffffL cuts this back to
    // 0xBE4CCCCD before typeBits is or-ed in; without it, the upper ones would overwrite the type
    // bits.
    TextSizeUnit.of((-TextSizeUnit.value(positive)).toBits().toLong() and 0xffffffffL or typeBits)
  }

  @JvmStatic val listener20: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback21: ActivityCallback = ComponentDefaults.altCallback()

  @JvmStatic val textSize22: Long = TextSizeUnit.of(52f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize23: Long = TextSizeUnit.of(45f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  /**
   * The bits of 0f are all zero, so the packed Long before TextSizeUnit.of is just 0x100000000L:
   * the unit bit with a zero value.
   */
  @JvmStatic val textSize24: Long = TextSizeUnit.of(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener25: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback26: ActivityCallback = ComponentDefaults.altCallback()

  @JvmStatic val textSize27: Long = TextSizeUnit.of(44f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize28: Long = TextSizeUnit.of(36f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize29: Long = TextSizeUnit.of(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener30: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback31: ActivityCallback = ComponentDefaults.altCallback()

  @JvmStatic val textSize32: Long = TextSizeUnit.of(40f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize33: Long = TextSizeUnit.of(32f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize34: Long = TextSizeUnit.of(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener35: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback36: ActivityCallback = ComponentDefaults.altCallback()

  @JvmStatic val textSize37: Long = TextSizeUnit.of(36f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize38: Long = TextSizeUnit.of(28f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize39: Long = TextSizeUnit.of(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener40: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback41: ActivityCallback = ComponentDefaults.altCallback()

  @JvmStatic val textSize42: Long = TextSizeUnit.of(32f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize43: Long = TextSizeUnit.of(24f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize44: Long = TextSizeUnit.of(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener45: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback46: ActivityCallback = ComponentDefaults.defaultCallback()

  @JvmStatic val textSize47: Long = TextSizeUnit.of(20f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize48: Long = TextSizeUnit.of(14f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  /**
   * 0.1f cannot be held exactly in binary, so the stored bits are those of the nearest float,
   * 0x3DCCCCCD.
   */
  @JvmStatic val textSize49: Long = TextSizeUnit.of(0.1f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener50: ActionModeListener = ComponentDefaults.altListener()

  @JvmStatic val callback51: ActivityCallback = ComponentDefaults.defaultCallback()

  @JvmStatic val textSize52: Long = TextSizeUnit.of(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize53: Long = TextSizeUnit.of(12f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize54: Long = TextSizeUnit.of(0.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener55: ActionModeListener = ComponentDefaults.altListener()

  @JvmStatic val callback56: ActivityCallback = ComponentDefaults.defaultCallback()

  @JvmStatic val textSize57: Long = TextSizeUnit.of(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  /**
   * This group repeats 16f and 0.5f from the group at callback51, and differs only in this middle
   * size (11f against 12f).
   */
  @JvmStatic val textSize58: Long = TextSizeUnit.of(11f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize59: Long = TextSizeUnit.of(0.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener60: ActionModeListener = ComponentDefaults.altListener()

  @JvmStatic val callback61: ActivityCallback = ComponentDefaults.altCallback()

  @JvmStatic val textSize62: Long = TextSizeUnit.of(28f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize63: Long = TextSizeUnit.of(22f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  /**
   * As with every 0f entry, the fraction adds nothing below the unit bit. The groups at callback16
   * through callback41 each end with such a zero size, apart from textSize19.
   */
  @JvmStatic val textSize64: Long = TextSizeUnit.of(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener65: ActionModeListener = ComponentDefaults.defaultListener()

  @JvmStatic val callback66: ActivityCallback = ComponentDefaults.defaultCallback()

  @JvmStatic val textSize67: Long = TextSizeUnit.of(24f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize68: Long = TextSizeUnit.of(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize69: Long = TextSizeUnit.of(0.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val listener70: ActionModeListener = ComponentDefaults.altListener()

  @JvmStatic val callback71: ActivityCallback = ComponentDefaults.defaultCallback()

  @JvmStatic val textSize72: Long = TextSizeUnit.of(20f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize73: Long = TextSizeUnit.of(14f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  @JvmStatic val textSize74: Long = TextSizeUnit.of(0.1f.toBits().toLong() and 0xffffffffL or 0x100000000L)

  /**
   * Closes the fifteenth group. textSize72 to 74 repeat the values of textSize47 to 49 (20f, 14f,
   * 0.1f), paired here with altListener where listener50 also uses altListener.
   */
  @JvmStatic val listener75: ActionModeListener = ComponentDefaults.altListener()
}
