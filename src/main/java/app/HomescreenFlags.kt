/*
 * Opens or starts the home screen through the navigator of the shared ConfigurationReader and
 * reads two boolean home-screen flags from LDClient, with false as the fallback. startHomescreen
 * first asks AppStateChecker whether the app is ready; only when it is not does it run a check
 * whose pair of int arrays is stored in static fields of reflectively loaded classes, together
 * with a timestamp that decides whether the pair can be reused. When the two values differ, a
 * VerificationStatus is built, submitted and handed to reflectively resolved methods. The private
 * decode helpers rebuild the class, method and field names for those reflective calls from the
 * byte tables and charTable, writing each result into a one-element out array. Resolved Method
 * objects are kept in ReflectionLoader.methodCache under fixed int keys, so a call finds a stored
 * method and skips the lookup.
 */
package app
import o.TransitionType as DeviceBuildType
import o.ConfigurationReader
import o.ReleaseChecker as AppStateChecker
import integrity.ReflectionLoader
import integrity.VerificationStatus
import runtime.MessageManager as StatusReporter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import java.lang.reflect.Method

/**
 * Kotlin object, so there is one instance; its init block sets charTable on first access, before
 * any member runs.
 */
object HomescreenFlags : HomescreenFeature {

    @JvmField
    val keyCountH = 0xb4
    /**
     * In startHomescreen, keyMaskE and 1 gives 0xff and 1 = 1, which is passed as the value and
     * length seeds of decodeMethodName.
     */
    @JvmField
    val keyMaskE = 0xff
    /**
     * Used as a seed for decodeClassName, both directly (9) and as keyShift - 1 (8).
     */
    @JvmField
    val keyShift = 0x9
    @JvmField
    val keyMaskB = 0x2c
    @JvmField
    val keyTableG = byteArrayOf()
    @JvmField
    val keyTableD = byteArrayOf()
    @JvmField
    val keyTableA = byteArrayOf()
    /**
     * Read at indexes 9, 25 and 35 to seed decodeClassName, and walked by decodeClassName itself.
     */
    private var keyTableC = byteArrayOf()
    /**
     * Nullable; decodeString maps a local copy of it and never writes the field back, so every
     * call starts again from the same table.
     */
    private var charTable: CharArray? = null

    init {
        initCharTable()
    }

    /**
     * Navigates with replaceFragment, whereas startHomescreen uses showFragment with the third
     * flag false and runs the readiness check first.
     */
    override fun openHomescreen(context: Context) {
        // Creates the shared ConfigurationReader on first use so that its navigator can be
        // reached; a later call reuses the stored instance.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.navigator.replaceFragment(HomescreenFragment(), true, true, DeviceBuildType.NONE)
    }

    /**
     * When AppStateChecker.isReady returns true after refresh, this method does nothing at all;
     * the check and the navigation both sit inside the not-ready branch.
     */
    override fun startHomescreen(context: Context, activity: Activity) {
        // Starts as the given context and is swapped for its application context before it is
        // passed to the reflective result method.
        var appContext: Context? = context
        AppStateChecker.refresh()
        if (!AppStateChecker.isReady(context)) {
            // Compares the two values of the cached check result; the result is recomputed when it is missing or stale
            run check@{
                // Both stay 0 when the stored stamp is -1, which sends control to the recompute
                // branch.
                var expiresAt = 0L
                var now = 0L
                // Any failure while reading the stamp or the clock is turned into a bare
                // RuntimeException, so the original exception is not passed on.
                val stamp = try {
                    val stampClassId = 185 - Color.red(0)
                    val stampClassKey = (TextUtils.indexOf("", '0', 0, 0) + 54294).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    // The third argument maps the sign of the max volume to -1, 0 or 1 and adds
                    // 21; the same sign-to-step pattern appears in the other loadClass calls.
                    val stampClass = ReflectionLoader.loadClass(stampClassId, stampClassKey,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 21) as Class<*>
                    val seed = (-keyTableA[14]).toByte()
                    val seed2 = (-keyTableA[14]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toInt(), (seed - 1).toByte().toShort(), seed2.toInt(), fieldName)
                    // Reads a static long field, hence the null receiver for getLong.
                    val storedStamp = stampClass.getField(fieldName[0] as String).getLong(null)
                    // -1 marks that no stamp was stored. Otherwise the expiry is the stamp plus
                    // 1924 in the clock's units: a stamp of 10000 gives 11924.
                    if (storedStamp != -1L) {
                        expiresAt = storedStamp + 1924L
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), false, byteArrayOf(), clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), true, byteArrayOf(), clockMethodName)
                        // Invokes a static no-argument method found by name and casts its result
                        // to Long; this is the same clock later used to write the stamp.
                        now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    }
                    storedStamp
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The stored pair is reused only while a stamp exists and has not expired. With a
                // stamp of 10000, a clock of 11924 reuses it and 11925 recomputes it.
                val results: Array<Any?> = if (stamp != -1L && expiresAt >= now) {
                    val cacheClassId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 185
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val cacheClass = ReflectionLoader.loadClass(cacheClassId,
                            (54294 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            (android.os.Process.myTid() shr 22) + 22) as Class<*>
                    val table = keyTableA
                    val seed = (table[14] + 1).toByte()
                    val seed2 = (-table[14]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toInt(), seed2.toShort(), (seed2 - 1).toByte().toInt(), fieldName)
                    // Reads the stored results array from a static field; this is the same field
                    // that the recompute branch writes.
                    cacheClass.getField(fieldName[0] as String).get(null) as Array<Any?>
                } else {
                    // Use the application context; without one the check is skipped
                    if (context != null) {
                        appContext = context.applicationContext
                    }
                    if (appContext == null) {
                        // Leaves only the run block labelled check, so the navigation after it
                        // still happens.
                        return@check
                    }
                    // Calls a static method taking one Any argument, with this object as that
                    // argument; its Int result feeds the result method below.
                    val checkValue = try {
                        val args = arrayOf<Any?>(this)
                        val seed = keyShift.toByte()
                        val seed2 = keyTableC[9]
                        val className = arrayOfNulls<Any>(1)
                        decodeClassName(seed, 37.toByte(), seed2, className)
                        val checkClass = Class.forName(className[0] as String)
                        val seed3 = (keyShift - 1).toByte()
                        val seed4 = (-keyTableC[35]).toByte()
                        val seed5 = keyTableC[9]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeClassName(seed3, seed4, seed5, methodName)
                        checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The result method is static with parameters of a decoded class type, int and
                    // int; it is called with the application context, checkValue and 0 and must
                    // return an array.
                    val freshResults = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = checkValue
                        args[0] = appContext
                        val seed = (keyTableD[24] + 1).toByte()
                        val seed2 = (seed + 1).toByte()
                        val className = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toShort(), seed2, seed2.toShort(), className)
                        val resultClass = Class.forName(className[0] as String)
                        val seed3 = keyTableD[28]
                        val seed4 = (keyMaskE and 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(seed3.toShort(), seed4, seed4.toShort(), methodName)
                        val name = methodName[0] as String
                        val paramTypes = arrayOfNulls<Class<*>>(3)
                        val seed5 = keyTableC[25]
                        val seed6 = seed5
                        val paramClassName = arrayOfNulls<Any>(1)
                        decodeClassName(seed5, seed6, seed6, paramClassName)
                        paramTypes[0] = Class.forName(paramClassName[0] as String)
                        // The primitive int class is needed here because getMethod matches on
                        // exact parameter types, and a boxed Integer would not find the method.
                        paramTypes[1] = Int::class.javaPrimitiveType
                        paramTypes[2] = Int::class.javaPrimitiveType
                        resultClass.getMethod(name, *paramTypes).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val cacheClass = ReflectionLoader.loadClass(184 - ExpandableListView.getPackedPositionChild(0L),
                            (54292 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            22 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                    val table = keyTableA
                    val seed = (table[14] + 1).toByte()
                    val seed2 = (-table[14]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toInt(), seed2.toShort(), (seed2 - 1).toByte().toInt(), fieldName)
                    // Stores the fresh results in the cache field before the stamp is written, so
                    // the next call's freshness test covers exactly these results.
                    cacheClass.getField(fieldName[0] as String).set(null, freshResults)
                    // Failures here also become a bare RuntimeException, after the results have
                    // already been stored.
                    val checkedAt = try {
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), false, byteArrayOf(), clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), true, byteArrayOf(), clockMethodName)
                        clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val stampClass = ReflectionLoader.loadClass(
                            185 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 54293).toChar(),
                            22 - KeyEvent.normalizeMetaState(0)) as Class<*>
                    val table2 = keyTableA
                    val seed3 = (-table2[14]).toByte()
                    val seed4 = (-table2[14]).toByte()
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed3.toInt(), (seed3 - 1).toByte().toShort(), seed4.toInt(), stampFieldName)
                    // Writes the new stamp; the next call reuses the results until the stamp plus
                    // 1924 passes the clock.
                    stampClass.getField(stampFieldName[0] as String).set(null, checkedAt)
                    freshResults
                }
                // results must hold IntArrays at indexes 0 and 1, each with at least one element;
                // otherwise a cast or index exception stops the method before navigation.
                val expected = (results[1] as IntArray)[0]
                val actual = (results[0] as IntArray)[0]
                // Equal values skip all reporting.
                if (actual != expected) {
                    val details = ArrayList<Any?>()
                    val firstDetail = try {
                        val args = arrayOf<Any?>(results)
                        // Looks up the stored Method by key first; only on a miss is the class
                        // loaded, the method resolved and then stored under the same key.
                        var method = ReflectionLoader.methodCache.get(1833973659)
                        if (method == null) {
                            val classId = Color.rgb(0, 0, 0) + 16778825
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionLoader.loadClass(classId,
                                    (58381 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                    16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                            ReflectionLoader.methodCache.put(1833973659, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    details.add(firstDetail)
                    val secondDetail = try {
                        val args = arrayOf<Any?>(results)
                        var method = ReflectionLoader.methodCache.get(495331956)
                        if (method == null) {
                            val classId = 1609 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionLoader.loadClass(classId,
                                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58380).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 16) as Class<*>)
                                    .getMethod("IconCompatParcelizer", Array<Any>::class.java)
                            ReflectionLoader.methodCache.put(495331956, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    details.add(secondDetail)
                    // The status is built from the actual and expected values, the code 8 and the
                    // two details, in that order.
                    val status = VerificationStatus(actual, expected, 8, details)
                    StatusReporter.submit(status)
                    // Infix calls apply left to right: the top 32 bits of the status code are kept
                    // and 0x400000000 is set. A code of 0x500000000 gives 5, and the result is
                    // 0x400000005.
                    val packedId = status.getCode() shr 32 and 0xffffffffL or 0x400000000L
                    // Obtains a receiver object from a static no-argument method named read; the
                    // next call is made on this object, not statically.
                    val reporter = try {
                        var method = ReflectionLoader.methodCache.get(-1673901625)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(1677 - TextUtils.getCapsMode("", 0, 0),
                                    (Color.green(0) + 64206).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 23) as Class<*>)
                                    .getMethod("read")
                            ReflectionLoader.methodCache.put(-1673901625, method)
                        }
                        (method as Method).invoke(null)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val statusDetails = status.details
                    // Calls an instance method with parameters int, long, List and String, passing
                    // the fixed id 608620953, packedId, the status details and a null string.
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = null
                        args[2] = statusDetails
                        args[1] = packedId
                        args[0] = 608620953
                        var method = ReflectionLoader.methodCache.get(-735957005)
                        if (method == null) {
                            val classId = 1650 - TextUtils.indexOf("", '0')
                            val classKey = TextUtils.getTrimmedLength("").toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionLoader.loadClass(classId, classKey,
                                    27 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>)
                                    .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, List::class.java, String::class.java)
                            ReflectionLoader.methodCache.put(-735957005, method)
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
            }
            // Runs whether the check passed, reported a mismatch or left early for want of a
            // context; only an exception thrown above prevents the navigation.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val navigator = ConfigurationReader.instance!!.navigator
            // Guess: MainScreenFragment is held by no class; the home screen, with no transition
            navigator.showFragment(HomescreenFragment(), true, false, DeviceBuildType.NONE)
        }
    }

    /**
     * LDClient.get throws LaunchDarklyException when no client has been initialized, and that case
     * yields false; a flag that cannot be evaluated also yields the default, false.
     */
    override fun isHomescreenV2Enabled(): Boolean {
        return try {
            val client = LDClient.get()
            val value = client.boolVariation("enable-homescreen-v2", false)
            value
        } catch (exception: LaunchDarklyException) {
            false
        }
    }

    /**
     * Same pattern as the v2 flag but under its own key, so the two flags are evaluated
     * independently.
     */
    override fun isHomescreenV3Enabled(): Boolean {
        return try {
            val client = LDClient.get()
            val value = client.boolVariation("enable-homescreen-v3", false)
            value
        } catch (exception: LaunchDarklyException) {
            false
        }
    }

    // Decodes a string from charTable using the offset, length, shift and rotation in params into out[0]
    private fun decodeString(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
        // Loop counter kept in an object rather than a local, so it can be passed to the
        // reflective call that advances it inside the mask loop.
        val holder = IndexHolder()
        // params must hold at least four entries: offset, length, shift and rotation.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = charTable
        // Every character of charTable is passed through a static method that takes an int and
        // returns a Char, and the results are kept in a local copy.
        if (chars != null) {
            val size = chars.size
            val mapped = CharArray(size)
            for (i in 0 until size) {
                val c = chars[i]
                val mappedChar = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionLoader.methodCache.get(-213006798)
                    if (method == null) {
                        val charClass = ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0') + 1068,
                                TextUtils.getTrimmedLength("").toChar(),
                                3 - (android.os.Process.myPid() shr 22)) as Class<*>
                        val seed = 1.toByte()
                        val seed2 = (seed - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        // Seeds of 1, 0 and 0 make decodeCipherName produce a one-character method
                        // name, since its length is 0 * 4 + 1.
                        decodeCipherName(seed.toInt(), seed2, seed2, methodName)
                        method = charClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-213006798, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                mapped[i] = mappedChar
            }
            chars = mapped
        }
        var result = CharArray(length)
        // Takes length characters starting at offset; offset + length must not exceed the table
        // size, or arraycopy throws.
        System.arraycopy(chars, offset, result, 0, length)
        // With a mask, each position is decoded from its own character and the previously decoded
        // one; a mask byte of 1 selects one two-argument method and any other value selects the
        // other.
        if (mask != null) {
            val decoded = CharArray(length)
            holder.index = 0
            // The first character is paired with the NUL character, since there is nothing decoded
            // before it.
            var previous = '\u0000'
            while (holder.index < length) {
                if (mask[holder.index].toInt() == 1) {
                    val pos = holder.index
                    val current = result[holder.index]
                    val decodedChar = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionLoader.methodCache.get(675276137)
                        if (method == null) {
                            val cipherClass = ReflectionLoader.loadClass(736 - Color.alpha(0),
                                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                                    View.MeasureSpec.getMode(0) + 41) as Class<*>
                            val seed = 0.toByte()
                            val seed2 = seed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeCipherName(seed.toInt(), seed2, seed2, methodName)
                            method = cipherClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(675276137, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[pos] = decodedChar
                } else {
                    val pos = holder.index
                    val current = result[holder.index]
                    val decodedChar = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionLoader.methodCache.get(-1133479432)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(-16775072 - Color.rgb(0, 0, 0),
                                    (View.resolveSizeAndState(0, 0, 0) + 54078).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 15) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(-1133479432, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[pos] = decodedChar
                }
                // Chains the output: the next position is decoded against this decoded character,
                // not against the raw input.
                previous = decoded[holder.index]
                // Advances holder.index
                try {
                    // The while loop has no other increment, so it finishes only if this call
                    // moves holder.index forward.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = holder
                    args[0] = holder
                    var method = ReflectionLoader.methodCache.get(-1931871244)
                    if (method == null) {
                        val classId = 1535 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val classKey = TextUtils.indexOf("", "").toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionLoader.loadClass(classId, classKey,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1931871244, method)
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
            result = decoded
        }
        // Rotates left by rotation places, which must not exceed length. For "abcde" with rotation
        // 2, split is 3: "ab" moves to the end and "cde" to the front, giving "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }
        // Reversal runs after the rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                reversed[holder.index] = result[length - holder.index - 1]
                holder.index++
            }
            result = reversed
        }
        // Subtracts params[2] from every character code last of all: with a shift of 3, 'd' (100)
        // becomes 'a' (97).
        if (shift > 0) {
            holder.index = 0
            while (holder.index < length) {
                result[holder.index] = (result[holder.index].code - params[2]).toChar()
                holder.index++
            }
        }
        out[0] = String(result)
    }

    // Decodes a string from keyTableA into out[0]; each byte is taken as one Latin-1 character
    private fun decodeFieldName(seed: Int, lengthSeed: Short, indexSeed: Int, out: Array<Any?>) {
        val table: ByteArray? = keyTableA
        // lengthSeed 0 gives 20 bytes and 1 gives 28; a seed of -3 or below gives a negative size
        // and the array allocation throws.
        val length = lengthSeed * 8 + 20
        var value = 82 - seed * 9
        // The table walk starts at indexSeed * 27 + 4; the entry at that index is added before the
        // second byte is written.
        var index = indexSeed * 27 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (table == null) {
            value += index
            index++
        }
        while (true) {
            // toByte keeps only the low 8 bits, and ISO_8859_1 maps each byte 0 to 255 to the code
            // point with the same value, so the growing Int sum still yields one character per
            // step.
            bytes[pos] = value.toByte()
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            pos++
            value += table!![index]
            index++
        }
    }

    // Decodes a string from keyTableD into out[0]; each byte is taken as one Latin-1 character
    private fun decodeMethodName(indexSeed: Short, valueSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
        // lengthSeed 1 gives 20 bytes and 2 gives 8; 3 would give -4, and ByteArray(-4) throws.
        val length = 32 - lengthSeed * 12
        // With valueSeed 1, as in startHomescreen, the first byte is 111 - 38 = 73.
        var value = 111 - valueSeed * 38
        var index = indexSeed + 4
        val table: ByteArray? = keyTableD
        val bytes = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (table == null) {
            value = index + value - 9
        }
        while (true) {
            bytes[pos] = value.toByte()
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // The index is incremented before the read, so the first table entry used is at
            // indexSeed + 5, and 9 is subtracted from each entry that is added.
            index++
            pos++
            value = value + table!![index] - 9
        }
    }

    // Decodes a string from keyTableG into out[0]; each byte is taken as one Latin-1 character
    private fun decodeCipherName(seed: Int, indexSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
        // indexSeed 0 starts the walk at index 4; each entry read is subtracted from the running
        // value.
        var index = 4 - indexSeed * 2
        // lengthSeed 0 gives length 1; the loop then stores the seed-derived byte and returns
        // without reading keyTableG.
        val length = lengthSeed * 4 + 1
        val table: ByteArray? = keyTableG
        var value = seed + 105
        val bytes = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (table == null) {
            index++
            value += -last
        }
        while (true) {
            bytes[pos] = value.toByte()
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            pos++
            val next = table!![index]
            index++
            value += -next
        }
    }

    @JvmStatic
    internal fun initCharTable() {
        charTable = charArrayOf()
    }

    // Decodes a string from keyTableC into out[0]; each byte is taken as one Latin-1 character
    private fun decodeClassName(valueSeed: Byte, indexSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
        val table: ByteArray? = keyTableC
        // lengthSeed 0 gives 23 bytes and 3 gives 2; any seed of 4 or more gives a negative size
        // and throws.
        val length = 23 - lengthSeed * 7
        var value = valueSeed + 97
        var index = indexSeed + 4
        val bytes = ByteArray(length)
        // pos starts at -1 because it is incremented at the top of the loop, before the first byte
        // is written to index 0.
        var pos = -1
        val last = length - 1
        if (table == null) {
            value = value - index - 4
            index++
        }
        while (true) {
            pos++
            bytes[pos] = value.toByte()
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val next = table!![index]
            index++
            value = value - next - 4
        }
    }
}
