/*
 * Holds the six string fields of a token response and runs a runtime check whenever access_token
 * is assigned after construction. The setter first decides whether a stored check result is still
 * fresh by comparing a stored stamp with the value of a reflectively called no-argument method; if
 * it is not fresh, it calls a check method with the token length and writes both the result and a
 * new stamp into static fields. When the two integers in the result differ, it builds an
 * IntegrityViolation, hands it to MessageManager and to a reflectively found reporter, and only
 * then stores the token. The companion's decodeChars and decodeBytes produce the class, field and
 * method names those reflective calls use, and ReflectionCache.methodCache keeps each resolved
 * Method under a fixed integer key so lookups happen once.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import integrity.IntegrityViolation
import integrity.LoopCounter
import integrity.MessageManager
import integrity.ReflectionCache

/**
 * The constructor's access_token feeds the property initializer directly, and a Kotlin initializer
 * does not call the custom setter, so construction and copy never run the check; only later
 * assignments such as token.access_token = x do.
 */
class IDmeAccessToken(
        access_token: String,
        var token_type: String,
        var expires_in: String,
        var refresh_token: String,
        var refresh_expires_in: String,
        var scope: String
) {

    // Setting a new token first runs the runtime integrity check and reports a mismatch.
    var access_token: String = access_token
        set(value) {
            // These two seeds are passed unchanged to decodeBytes here and again when the stamp is
            // written, so both calls decode the same field name and the stamp is read and written
            // through one field.
            val seedA: Byte = 53
            val seedB: Byte = 42
            // True while the stored check result is still fresh enough to reuse.
            val cacheValid = try {
                // Each ReflectionCache.loadClass call takes a start, a char and a length computed
                // from platform calls on zero or empty inputs; the resulting Class is cast and
                // then read through a decoded field name.
                val start = 160 - View.resolveSizeAndState(0, 0, 0)
                val length = PointF.length(0.0f, 0.0f)
                val cls = ReflectionCache.loadClass(
                    start,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                    22 - View.MeasureSpec.getSize(0)
                ) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes(seedA, seedB.toShort(), (ENCODED_BYTES[8] - 1).toByte().toInt(), fieldName)
                // The stamp is a static long read with getLong(null), so the field must be static
                // on the loaded class; a stamp of -1 marks that no result has been stored yet.
                val stamp = cls.getField(fieldName[0] as String).getLong(null)
                if (stamp == -1L) {
                    false
                } else {
                    val classStart = ViewConfiguration.getScrollDefaultDelay() shr 16
                    val classLength = View.combineMeasuredStates(0, 0) + 22
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val classKey = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 9531).toChar()
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(classStart, classLength, classKey, className)
                    val clockClass = Class.forName(className[0] as String)
                    val methodStart = (ViewConfiguration.getTouchSlop() shr 8) + 22
                    val methodLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 15
                    val methodKey = ((KeyEvent.getMaxKeyCode() shr 16) + 61941).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(methodStart, methodLength, methodKey, methodName)
                    // The cached result is reused while the stamp plus 1961 is at least the
                    // current value of the same no-argument method that later writes the stamp;
                    // for example, stamp 10000 with a current value of 11900 gives 11961 >= 11900,
                    // so reuse, while a current value of 12000 forces a fresh check.
                    stamp + 1961L >= (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while reading the stamp or resolving the method becomes a bare
                // RuntimeException with no message and no cause, and because the field is assigned
                // only at the end, the old token stays in place.
                throw RuntimeException()
            }

            val results: Array<*>
            // When the cache is fresh, the previous result array is read back from a static field;
            // its name is decoded with the same arguments used at the later write, so both sides
            // refer to the same field.
            if (cacheValid) {
                val start = KeyEvent.keyCodeFromString("") + 160
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val cls = ReflectionCache.loadClass(
                    start,
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 22
                ) as Class<*>
                val bytes = ENCODED_BYTES
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes((bytes[60] - 1).toByte(), (bytes[8] - 1).toByte().toShort(), bytes[8].toInt(), fieldName)
                results = cls.getField(fieldName[0] as String).get(null) as Array<*>
            } else {
                // The check method receives only the token's length, not its content, so two
                // tokens of equal length produce the same call.
                val tokenLength = value.length
                results = try {
                    val args = arrayOf<Any?>(tokenLength)
                    // The first call resolves the method by name with an int parameter and stores
                    // it under key 1973113964; later assignments skip the class load and the name
                    // decoding.
                    var method = ReflectionCache.methodCache.get(1973113964)
                    if (method == null) {
                        val start = 159 - ExpandableListView.getPackedPositionChild(0L)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(
                            start,
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 22
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes((-ENCODED_BYTES[8]).toByte(), ENCODED_BYTES[12].toShort(), ENCODED_BYTES[8].toInt(), methodName)
                        method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1973113964, method)
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so its cause is rethrown to surface the target's
                    // own exception; lookup errors have no cause and are rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val storeClass = ReflectionCache.loadClass(
                    TextUtils.lastIndexOf("", '0') + 161,
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    Color.red(0) + 22
                ) as Class<*>
                val bytes = ENCODED_BYTES
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytes((bytes[60] - 1).toByte(), (bytes[8] - 1).toByte().toShort(), bytes[8].toInt(), fieldName)
                // The new result is written before the stamp, so if reading the current value
                // below throws, a result is stored but the stamp keeps its old value, and the next
                // assignment decides freshness from that old stamp.
                storeClass.getField(fieldName[0] as String).set(null, results)
                val now = try {
                    val classStart = Drawable.resolveOpacity(0, 0)
                    val classLength = KeyEvent.getDeadChar(0, 0) + 22
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val classKey = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 9531).toChar()
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(classStart, classLength, classKey, className)
                    val clockClass = Class.forName(className[0] as String)
                    val methodStart = 22 - TextUtils.getOffsetBefore("", 0)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val methodLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15
                    val methodKey = (TextUtils.indexOf("", '0', 0, 0) + 61942).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(methodStart, methodLength, methodKey, methodName)
                    // This value becomes the new stamp and is compared against stamp plus 1961 on
                    // the next assignment, so both must come from the same decoded class and
                    // method.
                    clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampStart = 160 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val stampClass = ReflectionCache.loadClass(
                    stampStart,
                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                    21 - android.os.Process.getGidForName("")
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decodeBytes(seedA, seedB.toShort(), (ENCODED_BYTES[8] - 1).toByte().toInt(), stampName)
                // After this write, any assignment for which stamp plus 1961 is still at least the
                // current value takes the cached branch instead of calling the check method again.
                stampClass.getField(stampName[0] as String).set(null, now)
            }

            // The result array must hold IntArrays at indexes 0 and 1 and a String at index 2; any
            // other shape fails with a ClassCastException here or at index 2, before the field is
            // set.
            val secondCheck = (results[1] as IntArray)[0]
            val firstCheck = (results[0] as IntArray)[0]
            if (firstCheck != secondCheck) {
                val list: MutableList<String> = ArrayList()
                list.add(results[2] as String)
                // The violation carries both integers, the fixed code 16 and a one-element list
                // holding the string from the result.
                val violation = IntegrityViolation(firstCheck, secondCheck, 16, list)
                MessageManager.report(violation)
                // Takes the upper 32 bits of reportId into the lower 32 bits and ORs in
                // 0x600000000; for a reportId of 0x0000000A00000000 the key is 0x60000000A.
                val reportKey = ((violation.reportId() shr 32) and 0xffffffffL) or 0x600000000L
                val reporter = try {
                    var method = ReflectionCache.methodCache.get(-1673901625)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1677,
                            (android.os.Process.getGidForName("") + 64207).toChar(),
                            23 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>).getMethod("read")
                        ReflectionCache.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val details = violation.details
                try {
                    // Arguments are filled in the order the resolved signature expects: int
                    // 1938444008, long reportKey, the details list, and a null String.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = reportKey
                    args[0] = 1938444008
                    var method = ReflectionCache.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1651,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 26
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectionCache.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The token is stored only after the check and any reporting finish without throwing;
            // an exception anywhere above leaves the previous value in place.
            field = value
        }

    /**
     * The component functions follow constructor order, so destructuring such as val (token, type)
     * = t yields access_token then token_type.
     */
    operator fun component1(): String = access_token

    operator fun component2(): String = token_type

    operator fun component3(): String = expires_in

    operator fun component4(): String = refresh_token

    operator fun component5(): String = refresh_expires_in

    operator fun component6(): String = scope

    /**
     * Builds a new instance through the constructor, so the copy's access_token is set by the
     * initializer and does not run the setter's check.
     */
    fun copy(
            access_token: String = this.access_token,
            token_type: String = this.token_type,
            expires_in: String = this.expires_in,
            refresh_token: String = this.refresh_token,
            refresh_expires_in: String = this.refresh_expires_in,
            scope: String = this.scope
    ): IDmeAccessToken = IDmeAccessToken(access_token, token_type, expires_in, refresh_token, refresh_expires_in, scope)

    /**
     * Two tokens are equal only when all six strings match; the identity test returns early for
     * the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IDmeAccessToken) {
            return false
        }
        if (access_token != other.access_token) {
            return false
        }
        if (token_type != other.token_type) {
            return false
        }
        if (expires_in != other.expires_in) {
            return false
        }
        if (refresh_token != other.refresh_token) {
            return false
        }
        if (refresh_expires_in != other.refresh_expires_in) {
            return false
        }
        if (scope != other.scope) {
            return false
        }
        return true
    }

    /**
     * Folds the six hashes with multiplier 31 in constructor order, matching the fields compared
     * in equals, so equal tokens always get equal hash codes.
     */
    override fun hashCode(): Int {
        return ((((access_token.hashCode() * 31 + token_type.hashCode()) * 31 + expires_in.hashCode()) * 31
                + refresh_token.hashCode()) * 31 + refresh_expires_in.hashCode()) * 31 + scope.hashCode()
    }

    /**
     * The text includes access_token and refresh_token in full, so anything that logs this object
     * also logs both tokens.
     */
    override fun toString(): String {
        return "IDmeAccessToken(access_token=$access_token, token_type=$token_type, expires_in=$expires_in, " +
                "refresh_token=$refresh_token, refresh_expires_in=$refresh_expires_in, scope=$scope)"
    }

    companion object {

        @JvmField
        val ENCODED_BYTES: ByteArray = byteArrayOf()

        const val marker: Int = 129

        private var encodedChars: CharArray = charArrayOf()

        /**
         * Passed unchanged as the third argument to the per-character decode call, so each
         * character's result depends on this key, its index and the caller's char key.
         */
        private var charKey: Long = -8188718146694658021L

        // Decodes a string from encodedChars through reflectively loaded helpers.
        private fun decodeChars(start: Int, length: Int, key: Char, out: Array<Any?>) {
            // The counter is an object rather than a local Int so that the reflective call with
            // (counter, counter) can change counter.index; nothing else in either loop advances
            // it, so both loops rely on that call to finish.
            val counter = LoopCounter()
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // Reads length entries of encodedChars from start onward; a start plus length
                // beyond the array size throws ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[start + counter.index]
                val step = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache.get(-1893190453)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            2828 - TextUtils.getTrimmedLength(""),
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 61907).toChar(),
                            11 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1893190453, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = counter.index.toLong()
                val currentKey = charKey
                // Turns the per-character step into the decoded value from the step, the index,
                // charKey and the caller's key, in that argument order.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = index
                    args[0] = step
                    var method = ReflectionCache.methodCache.get(1296158294)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            2741 - MotionEvent.axisFromString(""),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            Color.blue(0) + 23
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1296158294, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = result
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    // Both loops share cache key -2129018009, so whichever loop resolves the
                    // method first stores it and the other reuses that Method without its own
                    // class load.
                    var method = ReflectionCache.methodCache.get(-2129018009)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2983,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 48
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long, so values
                // above 0xFFFF wrap to a different character.
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ReflectionCache.methodCache.get(-2129018009)
                    if (method == null) {
                        val start2 = android.os.Process.getGidForName("") + 2985
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            start2,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            -16777168 - Color.rgb(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is handed back through out[0] rather than a return value; callers read it
            // and cast it to String.
            out[0] = String(chars)
        }

        // Decodes a string from ENCODED_BYTES as running sums of the stored deltas.
        private fun decodeBytes(
            start: Byte,
            base: Short,
            lengthFactor: Int,
            out: Array<Any?>
        ) {
            val bytes = ENCODED_BYTES
            // The first output byte is base plus 77, and each later byte adds the next stored
            // entry minus 16 to the running value.
            var value = base + 77
            // Output length is lengthFactor times 23 plus 5; for example, lengthFactor 1 gives 28
            // bytes and lengthFactor 0 gives 5.
            val length = lengthFactor * 23 + 5
            // The position is moved forward before each read, so with start 10 the first delta
            // comes from index 15 and later deltas from 16, 17 and so on.
            var position = start + 4
            val decoded = ByteArray(length)
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + value - 16
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                // toByte keeps only the low 8 bits of the running value, so sums outside -128..127
                // wrap before being stored.
                decoded[index] = value.toByte()
                // The loop stops after writing the last byte, so exactly length minus 1 deltas are
                // read from the table.
                if (next == length) {
                    // Each byte becomes one Latin-1 character.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes[position]
                index = next
                value = value + step - 16
            }
        }
    }

}
