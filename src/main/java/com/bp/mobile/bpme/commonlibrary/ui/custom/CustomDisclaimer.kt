/*
 * CustomDisclaimer is a ConstraintLayout that shows an image beside a line of text, both taken
 * from XML attributes, after first running a reflective check whose results must agree. All three
 * constructors go through initAttributes, so the check runs for each new instance before any child
 * view exists. The check's result array and a time stamp sit in static fields found by reflection,
 * and a fresh enough stamp lets later instances reuse the stored array. Class, field and method
 * names are rebuilt at run time by the companion's decodeChars and decodeStringA, and Method
 * objects that have been found are kept in ReflectionCache.methodCache under fixed integer keys.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bp.mobile.bpme.uk.R

import java.lang.reflect.Method

import o.DecodeState
import runtime.MessageManager
import o.ReflectionCache
import o.VerificationStatus

class CustomDisclaimer : ConstraintLayout {

    /**
     * Stays null when the drawable attribute is absent, and null is passed as is to
     * setImageDrawable.
     */
    private var drawable: Drawable? = null
    /**
     * Empty unless the text attribute is present.
     */
    private var text: String = ""
    /**
     * Holds 0 only until initAttributes stores the attribute's style resource id, or
     * R.style.Caption when the attribute is missing.
     */
    private var textAppearance: Int = 0

    /**
     * With null attrs, obtainStyledAttributes gives only defaults, so the drawable is null, the
     * text is empty and the appearance is R.style.Caption.
     */
    constructor(context: Context): super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initAttributes(attrs, 0)
    }

    /**
     * defStyle goes to super, to obtainStyledAttributes as defStyleAttr, and into the reflective
     * check call as its third argument.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }

    /**
     * Runs the check block first and binds the views after it, so a check that throws stops
     * construction before any layout is inflated.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyle: Int){
        // Integrity check; its results and a timestamp are cached in static fields until they become stale
        run integrityCheck@{
            // loadResults returns either the array cached in a static field or a newly computed
            // one. Indexes 0 and 1 of it are then read as IntArrays.
            val results: Array<Any?> = run loadResults@{
                // The stored stamp counts as fresh when stamp + 1961 is at least the clock value
                // now. For example, stamp 10000 stays fresh up to a clock value of 11961 and is
                // stale at 11962. A stamp of -1 always counts as stale.
                val isCacheFresh = try {
                    // The platform calls with zero or empty inputs yield fixed values, so each
                    // loadClass call in this method gets constant arguments.
                    val stampClass = ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 127,
                        TextUtils.indexOf("", "", 0, 0).toChar(), TextUtils.lastIndexOf("", '0') + 4) as Class<*>
                    val stampSeed = (encodedBytes[14] + 1).toByte()
                    val stampOffset = (-encodedBytes[51]).toByte()
                    val stampName = arrayOfNulls<Any>(1)
                    decodeStringA(stampSeed, stampSeed, stampOffset.toInt(), stampName)
                    val stamp = stampClass.getField(stampName[0] as String).getLong(null)
                    // -1 marks a stamp that was never written, so a fresh result is computed.
                    if (stamp == -1L) {
                        false
                    } else {
                        val clockName = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), (60 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
                            22 - View.getDefaultSize(0, 0), clockName)
                        val clockClass = Class.forName(clockName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), (KeyEvent.getDeadChar(0, 0) + 73).toByte(),
                            TextUtils.lastIndexOf("", '0', 0) + 16, clockMethodName)
                        stamp + 1961L >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    }
                } catch (e: Exception) {
                    // Any failure while reading the stamp or the clock becomes a RuntimeException
                    // with no cause, and the constructor fails.
                    throw RuntimeException()
                }
                // While the stamp is fresh, the stored array is returned without calling the check
                // method again.
                if (isCacheFresh) {
                    // Thread time is never below -1, so compareTo gives 1 and the char argument
                    // below works out to zero.
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val resultClass = ReflectionCache.loadClass(127 - View.combineMeasuredStates(0, 0),
                        (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                        3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                    val resultSeed = encodedBytes[5]
                    val resultOffset = (encodedBytes[14] + 1).toByte()
                    val resultName = arrayOfNulls<Any>(1)
                    // The same arguments are decoded at 126-129, so this read and the later write
                    // reach the same static field.
                    decodeStringA(resultSeed, (resultSeed.toInt() or 0x13).toByte(), resultOffset.toInt(), resultName)
                    return@loadResults resultClass.getField(resultName[0] as String).get(null) as Array<Any?>
                }

                // This is reached only when the stamp is stale or unset. A Context is first
                // obtained from a static no-argument method found by name.
                val providerName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (Color.rgb(0, 0, 0) + 16777267).toByte(),
                    26 - (ViewConfiguration.getScrollDefaultDelay() shr 16), providerName)
                val providerClass = Class.forName(providerName[0] as String)
                val providerMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (55 - KeyEvent.getDeadChar(0, 0)).toByte(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18, providerMethodName)
                // If that method returns null, return@integrityCheck leaves the whole check block,
                // so nothing is compared or stored and inflation goes ahead.
                val appContext = (providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?)
                    ?.applicationContext
                    ?: return@integrityCheck

                val checkName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (67 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                    64 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), checkName)
                val checkArgument = checkName[0] as String
                // The check method is static and takes (Context, String, Int, Int). It gets the
                // application context, the decoded string, defStyle and 1, and returns the result
                // array.
                val freshResults = try {
                    val args = arrayOf<Any?>(appContext, checkArgument, defStyle, 1)
                    // This lookup pattern repeats throughout: on a cache miss, the class is
                    // loaded, the method name is decoded and resolved, and the Method is stored
                    // under the same key for later calls.
                    var method = ReflectionCache.methodCache[173352265]
                    if (method == null) {
                        val checkClass = ReflectionCache.loadClass(Color.blue(0) + 127, Color.blue(0).toChar(),
                            Color.alpha(0) + 3) as Class<*>
                        val methodSeed = (tableSeedLow + 2).toByte()
                        val methodOffset = (methodSeed.toInt() shl 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringA(methodSeed, methodOffset, methodOffset.toInt(), methodName)
                        method = checkClass.getMethod(methodName[0] as String, Context::class.java, String::class.java,
                            Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[173352265] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws, so the cause is rethrown when
                    // there is one and the caller sees the original exception.
                    throw e.cause ?: e
                }

                // compareTo(-1L) is again 1, so the class index 128 - 1 equals the 127 used at 79.
                val storeTimeMillis = SystemClock.currentThreadTimeMillis()
                val resultClass = ReflectionCache.loadClass(128 - storeTimeMillis.compareTo(-1L),
                    TextUtils.getCapsMode("", 0, 0).toChar(), 3 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                val resultSeed = encodedBytes[5]
                val resultOffset = (encodedBytes[14] + 1).toByte()
                val resultName = arrayOfNulls<Any>(1)
                decodeStringA(resultSeed, (resultSeed.toInt() or 0x13).toByte(), resultOffset.toInt(), resultName)
                // The fresh array is stored before the stamp. An instance that finds a fresh stamp
                // then reads this array and not an older one.
                resultClass.getField(resultName[0] as String).set(null, freshResults)

                // The same clock method as at 68-72 is called, so the stamp and the freshness test
                // use one time base.
                val now = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 60).toByte(),
                        22 - TextUtils.getCapsMode("", 0, 0), clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), (73 - View.resolveSize(0, 0)).toByte(),
                        TextUtils.lastIndexOf("", '0') + 16, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampClass = ReflectionCache.loadClass(127 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (MotionEvent.axisFromString("") + 1).toChar(), 3 - TextUtils.indexOf("", "")) as Class<*>
                val stampSeed = (encodedBytes[14] + 1).toByte()
                val stampOffset = (-encodedBytes[51]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeStringA(stampSeed, stampSeed, stampOffset.toInt(), stampName)
                // Writing the current clock value means constructions within 1961 of it take the
                // cached path at 77.
                stampClass.getField(stampName[0] as String).set(null, now)
                freshResults
            }

            // Only the first element of each IntArray is compared. When they match, nothing is
            // reported.
            val referenceValue = (results[1] as IntArray)[0]
            val checkValue = (results[0] as IntArray)[0]
            if (checkValue != referenceValue) {
                // The status records both values with the constant 64 and is handed to
                // MessageManager before the separate report below.
                val status = VerificationStatus(checkValue, referenceValue, 64)
                MessageManager.submit(status)
                // The upper 32 bits of packedValue are shifted down, masked to 32 bits, and then
                // bit 35 is set. For example, a packed value of 0x0000000500000000 gives
                // 0x800000005.
                val statusCode = status.packedValue() shr 32 and 0xffffffffL or 0x800000000L
                // The reporter instance comes from a static no-argument method named read. It
                // becomes the receiver of the call at 173.
                val reporter = try {
                    var method = ReflectionCache.methodCache[-1673901625]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1677 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 64206).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 23) as Class<*>).getMethod("read")
                        ReflectionCache.methodCache[-1673901625] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val messages = status.messages
                // The reporter's method receives a constant int, the status code, the status
                // messages and a null String. Its failures propagate as at 120.
                try {
                    val args = arrayOf<Any?>(-1047797824, statusCode, messages, null)
                    var method = ReflectionCache.methodCache[-735957005]
                    if (method == null) {
                        method = (ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1651,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            25 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Int::class.java, Long::class.java,
                                List::class.java, String::class.java)
                        ReflectionCache.methodCache[-735957005] = method
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // This attaches the layout's children to this view. It must come before the findViewById
        // calls at 206-208.
        inflate(context, R.layout.custom_disclaimer, this)
        // The TypedArray applies defStyle as the default style attribute and must be recycled once
        // all reads are done, as at 209.
        val dAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomDisclaimer, defStyle, 0)

        this.drawable = if (dAttrs.hasValue(R.styleable.CustomDisclaimer_drawable)) {
            dAttrs.getDrawable(R.styleable.CustomDisclaimer_drawable)!!
        } else {
            null
        }
        text = if (dAttrs.hasValue(R.styleable.CustomDisclaimer_text)) {
            dAttrs.getString(R.styleable.CustomDisclaimer_text)!!
        } else {
            ""
        }
        // Falls back to R.style.Caption when no text appearance is given.
        textAppearance = dAttrs.getResourceId(R.styleable.CustomDisclaimer_textAppearance, R.style.Caption)

        findViewById<ImageView>(R.id.custom_disclaimer_image).setImageDrawable(drawable)
        findViewById<TextView>(R.id.custom_disclaimer_textView).text = text
        findViewById<TextView>(R.id.custom_disclaimer_textView).setTextAppearance(textAppearance)
        dAttrs.recycle()
    }

    companion object {
        @JvmField
        val emptyBytes = byteArrayOf()
        @JvmField
        val tableSeedHigh = 169
        /**
         * Source of the running sums in decodeStringA and of the seeds taken by index at 57, 58,
         * 82, 127 and 146.
         */
        @JvmField
        val encodedBytes = byteArrayOf()
        /**
         * Feeds the seed of the method name decoded at 110.
         */
        @JvmField
        val tableSeedLow = 21

        /**
         * Each call to decodeChars works on a mapped copy of this table, and the table itself is
         * never changed there.
         */
        private var charTable: CharArray? = null
        private var mediaItemChar = '\u0000'

        /**
         * The companion is initialised before any constructor can call a decoding helper, so
         * charTable and mediaItemChar are set first.
         */
        init {
            initCharTable()
        }

        private fun initCharTable() {
            charTable = charArrayOf()
            mediaItemChar = '\u8316'
        }

        // Decodes a pair-substitution encoded string into resultArray[0]
        private fun decodeChars(cipherTextArray: CharArray, bias: Byte, byteLen: Int, resultArray: Array<Any?>) {
            // The reflective index methods get only this object and tableWidth, and the row and
            // column fields read afterwards are taken from it.
            val decodeState = DecodeState()
            // When charTable is set, each char is passed through the same static Int-to-Char
            // method that gives tableWidth at 268.
            var table = charTable
            val charMapKey = -1501169638
            if (table != null) {
                val length = table.size
                val mappedTable = CharArray(length)
                for (i in 0 until length) {
                    val current = table[i]
                    mappedTable[i] = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache[charMapKey]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val mapperClass = ReflectionCache.loadClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1286,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 54220).toChar(),
                                3 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringB(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte(), methodName)
                            method = mapperClass.getMethod(methodName[0] as String, Int::class.java)
                            ReflectionCache.methodCache[charMapKey] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mappedTable
            }

            // The mapped mediaItemChar gives the width of a square grid, and every table index
            // below is row * tableWidth + column.
            val tableWidth = try {
                val args = arrayOf<Any?>(mediaItemChar.code)
                var method = ReflectionCache.methodCache[charMapKey]
                if (method == null) {
                    val mapperClass = ReflectionCache.loadClass(1285 - MotionEvent.axisFromString(""),
                        (TextUtils.indexOf("", '0', 0, 0) + 54221).toChar(),
                        2 - MotionEvent.axisFromString("")) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringB(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte(), methodName)
                    method = mapperClass.getMethod(methodName[0] as String, Int::class.java)
                    ReflectionCache.methodCache[charMapKey] = method
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output has byteLen chars, so cipherTextArray needs at least byteLen entries.
            val cipherPlainTextArray = CharArray(byteLen)

            var index = byteLen

            // With an odd length, the last char only has bias subtracted, which leaves an even
            // count for the pairs. For example, byteLen 5 decodes index 4 alone, then the pairs
            // 0-1 and 2-3.
            if (byteLen % 2 != 0) {
                cipherPlainTextArray[index - 1] = (cipherTextArray[index - 1].code - bias).toChar()
                index--
            }

            if (index > 1) {
                decodeState.pos = 0
                while (decodeState.pos < index) {
                    decodeState.cur = cipherTextArray[decodeState.pos].code
                    decodeState.nxt = cipherTextArray[decodeState.pos + 1].code
                    // Two equal chars in a pair skip the table and each has bias subtracted.
                    if (decodeState.cur == decodeState.nxt) {
                        cipherPlainTextArray[decodeState.pos] = (decodeState.cur - bias).toChar()
                        cipherPlainTextArray[decodeState.pos + 1] = (decodeState.nxt - bias).toChar()
                    } else {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(decodeState, decodeState, tableWidth, decodeState, decodeState,
                                tableWidth, decodeState, decodeState, tableWidth, decodeState, decodeState, tableWidth,
                                decodeState)
                            var method = ReflectionCache.methodCache[1966249034]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(android.os.Process.getGidForName("") + 2691,
                                    (23643 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 30) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java)
                                ReflectionCache.methodCache[1966249034] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        when {
                            // When the first lookup result equals colB, a second lookup gives the
                            // first char and colA * tableWidth + colB gives the second.
                            firstIndex == decodeState.colB -> {
                                val secondIndex = try {
                                    val args = arrayOf<Any?>(decodeState, decodeState, tableWidth, tableWidth,
                                        decodeState, decodeState, tableWidth, tableWidth, decodeState, tableWidth,
                                        decodeState)
                                    var method = ReflectionCache.methodCache[-1860674282]
                                    if (method == null) {
                                        val classKey = Color.green(0) + 2859
                                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                        method = (ReflectionCache.loadClass(classKey,
                                            (packedPositionForGroup.compareTo(0L) + 21760).toChar(),
                                            KeyEvent.getModifierMetaStateMask().toByte() + 18) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.java,
                                                Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                                Int::class.java, Any::class.java, Int::class.java, Any::class.java)
                                        ReflectionCache.methodCache[-1860674282] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val pairIndex = decodeState.colA * tableWidth + decodeState.colB

                                cipherPlainTextArray[decodeState.pos] = table!![secondIndex]
                                cipherPlainTextArray[decodeState.pos + 1] = table[pairIndex]
                            }
                            // For a shared row, both columns step back by one and wrap around.
                            // Adding tableWidth - 1 before % keeps the result non-negative, so
                            // with width 5 a column of 0 becomes 4.
                            decodeState.rowA == decodeState.colA -> {
                                decodeState.rowB =
                                    (decodeState.rowB + tableWidth - 1) % tableWidth
                                decodeState.colB =
                                    (decodeState.colB + tableWidth - 1) % tableWidth
                                val firstChar = decodeState.rowA * tableWidth + decodeState.rowB
                                val secondChar = decodeState.colA * tableWidth + decodeState.colB

                                cipherPlainTextArray[decodeState.pos] = table!![firstChar]
                                cipherPlainTextArray[decodeState.pos + 1] = table[secondChar]
                            }
                            else -> {
                                val firstChar = decodeState.rowA * tableWidth + decodeState.colB
                                val secondChar = decodeState.colA * tableWidth + decodeState.rowB
                                cipherPlainTextArray[decodeState.pos] = table!![firstChar]
                                cipherPlainTextArray[decodeState.pos + 1] = table[secondChar]
                            }
                        }
                    }
                    decodeState.pos += 2
                }
            }

            // Every output char, including the odd trailing one, is XORed with 0x359a after the
            // table step.
            for (i in 0 until byteLen) cipherPlainTextArray[i] = (cipherPlainTextArray[i].code xor 0x359a).toChar()

            // Like the other helpers, this returns its result through resultArray[0].
            resultArray[0] = cipherPlainTextArray.concatToString()

        }

        // Builds a string from running sums over encodedBytes into resultArray[0]
        private fun decodeStringA (byte1: Byte, byte2: Byte, byte3: Int, resultArray: Array<Any?>) {
            // The output length is 28 - byte1. The first byte is byte3 + 73, and each later byte
            // adds encodedBytes[index], with index starting at byte2 + 4. For example, byte1 = 26
            // gives 2 bytes: byte3 + 73, then that value plus encodedBytes[byte2 + 4].
            val bytes: ByteArray? = encodedBytes
            var index = byte2 + 4
            val length = 28 - byte1
            var accumulator = byte3 + 73
            val byteArray = ByteArray(length)
            var position = -1
            val last = length - 1
            if (bytes == null) {
                accumulator = index + accumulator
                index++
            }
            while (true) {
                position++
                byteArray[position] = accumulator.toByte()
                // The loop ends after exactly length bytes are stored. toByte() keeps only the low
                // 8 bits of each sum.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    resultArray[0] = String(CharArray(byteArray.size) { (byteArray[it].toInt() and 0xff).toChar() })
                    return
                }
                accumulator += bytes!![index]
                index++
            }
        }

        // Builds a string from running differences over emptyBytes into resultArray[0]
        private fun decodeStringB(short1: Short, short2: Short, byte1: Byte, resultArray: Array<Any?>) {
            // The length is byte1 * 2 + 1 and the first byte is 111 - 4 * short1. Each later byte
            // subtracts emptyBytes[shift] from the running value.
            var accumulator = 111 - short1 * 4
            val bytes: ByteArray? = emptyBytes
            var shift = short2 + 4
            val length = byte1 * 2 + 1
            val baseArray = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                accumulator = -shift + last
            }
            while (true) {
                // shift is incremented before the byte is stored, so the first array read is at
                // short2 + 5, one past the starting value.
                shift++
                baseArray[index] = accumulator.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    resultArray[0] = String(CharArray(baseArray.size) { (baseArray[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                accumulator = -bytes!![shift] + accumulator
            }
        }
    }
}
