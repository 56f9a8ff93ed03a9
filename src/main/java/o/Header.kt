/*
 * Adds a Bearer token to outgoing OkHttp requests, and before each request runs a reflective
 * integrity check. intercept first decides whether a stored table is still fresh by comparing a
 * stored stamp plus 1869 with a value read through reflection. If the table is fresh it is reused;
 * otherwise it is rebuilt from the application context and stored with a new stamp, and the check
 * is skipped when no context is available. The table's first two int arrays are then compared, and
 * any mismatch is reported. Next the code makes sure a JWT is stored, sends the request, and on a
 * 401 refreshes the token and retries once, while the companion's decode helpers turn byte or char
 * data and integer seeds into the class and member names that the reflection looks up.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class Header(context: Context): BaseRequestInterceptor(context) {
    /**
     * Order matters: the integrity block runs first, then the token is ensured, then the request
     * is sent. An exception from the check or from blockingGet ends the call before anything is
     * sent.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // stored check values are reused while their timestamp is still valid
        val cached = try {
            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
            // Resolves the holder class whose static fields keep the stamp and the table between
            // calls.
            val holder = ReflectionCache.loadClass(
                160 - TextUtils.getCapsMode("", 0, 0),
                (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar(),
                22 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>
            // The stamp field's name is decoded with memberNameBytes[13] used as all three seeds.
            val stampKey = memberNameBytes[13].toInt()
            val stamp = holder.getField(decodeMemberName(stampKey, stampKey, stampKey)).getLong(null)
            // A stamp of -1 is treated as absent and forces the rebuild path.
            if (stamp == -1L) {
                false
            } else {
                // The stored table is reused while the current value is at most 1869 above the
                // stamp. For example, stamp 10000 stays valid up to a current value of 11869 and
                // is stale at 11870.
                val limit = stamp + 1869L
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val sourceClass = Class.forName(
                    decodeChars(
                        charArrayOf(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 196,
                        3 - TextUtils.indexOf("", '0'),
                        false,
                        23 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                    )
                )
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val maxVolume = AudioTrack.getMaxVolume()
                // The current value comes from a static no-arg method on a class named by
                // decodeChars. A null result fails the cast to Long and ends in the
                // RuntimeException below.
                val currentValue = (sourceClass.getDeclaredMethod(
                    decodeChars(
                        charArrayOf(),
                        (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 200,
                        7 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        false,
                        ExpandableListView.getPackedPositionGroup(0L) + 15
                    )
                ).invoke(null) as Long)
                limit >= currentValue
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp or the current value, such as a missing class or
            // field, becomes a RuntimeException with no cause, and the request fails before it is
            // sent.
            throw RuntimeException()
        }
        // The labelled block lets the no-context case leave the check early with
        // return@integrityCheck while still going on to the token handling below.
        run integrityCheck@{
            val table: Array<*>?
            if (cached) {
                val holder = ReflectionCache.loadClass(
                    160 - (android.os.Process.myPid() shr 22),
                    TextUtils.getTrimmedLength("").toChar(),
                    22 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>
                val tableKey = memberNameBytes[19].toInt()
                // On the fresh path the table is only read back from the static field named with
                // memberNameBytes[19]. It may be null, which the !! below rejects.
                table = holder.getField(decodeMemberName(tableKey, tableKey, tableKey)).get(null) as Array<*>?
            } else {
                val pointLength = PointF.length(0.0f, 0.0f)
                // A static no-arg method on a class found by decoded name supplies a Context. When
                // one is returned, its application context is used instead.
                val contextClass = Class.forName(
                    decodeChars(
                        charArrayOf(),
                        TextUtils.indexOf("", '0', 0, 0) + 197,
                        3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        true,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 26
                    )
                )
                val threadTime = SystemClock.currentThreadTimeMillis()
                var appContext = contextClass.getMethod(
                    decodeChars(
                        charArrayOf(),
                        203 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        true,
                        19 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    )
                ).invoke(null) as Context?
                if (appContext != null) {
                    appContext = appContext.applicationContext
                }
                // without a context the check is skipped
                if (appContext == null) {
                    return@integrityCheck
                }
                // ownValue is an Int computed by a static method that receives this interceptor as
                // its Object argument. The class and method names come from decodeTargetName, with
                // seeds derived from targetNameBytes[5] and targetNameBytes[8].
                val ownValue = try {
                    val targetClass = Class.forName(
                        decodeTargetName(
                            (targetNameBytes[8] + 1).toByte().toInt(),
                            (targetNameBytes[5] - 1).toByte().toInt(),
                            targetNameBytes[5].toInt()
                        )
                    )
                    // The method-name seeds are the negated byte and that value plus one, both
                    // wrapped to byte range, so the name's length and first char both follow from
                    // targetNameBytes[5].
                    val nameSeed = (-targetNameBytes[5]).toByte()
                    val nameSize = (nameSeed + 1).toByte()
                    targetClass.getMethod(
                        decodeTargetName(nameSeed.toInt(), nameSize.toInt(), nameSize.toInt()),
                        Any::class.java
                    ).invoke(null, this) as Int
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error,
                    // and every reflective call in this class does the same.
                    throw e.cause ?: e
                }
                table = try {
                    // The resolved Method is cached under a fixed int key, so the class lookup and
                    // getMethod run only on a cache miss and later calls reuse the stored Method.
                    var method = ReflectionCache.methodCache.get(-1480188594)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val holder = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 161,
                            Color.green(0).toChar(),
                            22 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                        ) as Class<*>
                        val methodKey = memberNameBytes[13].toInt()
                        // The builder takes a Context and an int. Its name is decoded with
                        // memberNameBytes[13] as every seed, the same seeds as the stamp field, so
                        // both decode to the same string.
                        method = holder.getMethod(
                            decodeMemberName(methodKey, methodKey, methodKey),
                            Context::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1480188594, method)
                    }
                    (method as Method).invoke(null, appContext, ownValue) as Array<*>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tableHolder = ReflectionCache.loadClass(
                    160 - Color.green(0),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    Color.red(0) + 22
                ) as Class<*>
                val tableKey = memberNameBytes[19].toInt()
                // The new table is written before the new stamp. A later call takes the fresh path
                // only once both are in place and the current value is within 1869 of that stamp.
                tableHolder.getField(decodeMemberName(tableKey, tableKey, tableKey)).set(null, table)
                // The new stamp is read from a static no-arg Long method on a decoded class.
                // Failures again become a RuntimeException with no cause.
                val stampValue = try {
                    val sourceClass = Class.forName(
                        decodeChars(
                            charArrayOf(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 196,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4,
                            false,
                            22 - View.MeasureSpec.getSize(0)
                        )
                    )
                    (sourceClass.getDeclaredMethod(
                        decodeChars(
                            charArrayOf(),
                            200 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            6 - (android.os.Process.myTid() shr 22),
                            false,
                            TextUtils.indexOf("", '0', 0, 0) + 16
                        )
                    ).invoke(null) as Long)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val stampHolder = ReflectionCache.loadClass(
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 159,
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                    (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 23
                ) as Class<*>
                val stampKey = memberNameBytes[13].toInt()
                stampHolder.getField(decodeMemberName(stampKey, stampKey, stampKey)).set(null, stampValue)
            }
            // Both paths meet here: element 1 holds the expected value and element 0 the actual
            // one, each as the first int of an IntArray. A null table, fewer than two elements, or
            // an entry that is not an IntArray throws.
            val expected = (table!![1] as IntArray)[0]
            val actual = (table[0] as IntArray)[0]
            // a mismatch is reported through the loaded reporter
            if (actual != expected) {
                // The failure object carries the actual value, the expected value and 512, and it
                // is handed to IntegrityReporter.prepare before its code and details are read.
                val failure = guard.IntegrityFailure(actual, expected, 512)
                IntegrityReporter.prepare(failure)
                // Keeps only the upper 32 bits of packedCode, moves them to the low half and sets
                // bits 32 to 34. For example, 0x0000002A00000005 gives 0x2A, then 0x70000002A.
                val packedCode = ((failure.packedCode() shr 32) and 0xffffffffL) or 0x700000000L
                // The reporter instance comes from a static no-arg method named read on a loaded
                // class, and it is the receiver of the reporting call below.
                val reporter = try {
                    var method = ReflectionCache.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1677,
                            (64206 - (android.os.Process.myPid() shr 22)).toChar(),
                            23 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("read")
                        ReflectionCache.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details = failure.details
                // Reports through the instance method RemoteActionCompatParcelizer, passing an int
                // tag, the packed code, the failure's details list and a null String. A throw here
                // propagates, and the request is not sent.
                try {
                    var method = ReflectionCache.methodCache.get(-735957005)
                    if (method == null) {
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 1651,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            26 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectionCache.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, 1489858524, packedCode, details, null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // fetch a jwt token when none is stored yet
        if (TextUtils.isEmpty(PreferenceStore.read(prefs(), "jwt_access_token"))) {
            // The fetch also runs when the stored value is null, since TextUtils.isEmpty is true
            // for both null and empty strings. ConfigurationReader.instance is created on first
            // use and reused afterwards.
            if(ConfigurationReader.instance == null ){
                ConfigurationReader.instance = ConfigurationReader()
            }
            // blockingGet blocks this OkHttp thread until the token Single completes and rethrows
            // its error. A null result or null idToken leaves the stored token unchanged.
            val tokenResult = ConfigurationReader.instance.tokenProvider.tokenSingle(prefs()).blockingGet()
            tokenResult?.idToken?.let { idToken ->
                    PreferenceStore.save(prefs(), "jwt_access_token", idToken)
            }
        }
        var response = proceed(chain)
        // Only one refresh and retry is made; the second response is returned whatever its code.
        if (response.code == 401) { // Unauthorised
            if(ConfigurationReader.instance == null ){
                ConfigurationReader.instance = ConfigurationReader()
            }
            val tokenResult = ConfigurationReader.instance.tokenProvider.tokenSingle(prefs()).blockingGet()
            tokenResult?.idToken?.let { idToken ->
                    PreferenceStore.save(prefs(), "jwt_access_token", idToken)
            }
            // retry with refreshed token, close older response
            response.close()
            // The first response is closed before this call, which releases its body and
            // connection. The response that is returned must in turn be closed by whoever receives
            // it.
            response = proceed(chain)
        }
        return response
    }

    override fun addHeaders(builder: Request.Builder) {
        super.addHeaders(builder)
        // Reads whatever token is stored when the builder is filled. intercept saves a token
        // before sending when none is stored, and again after a 401.
        val token = PreferenceStore.read(prefs(), "jwt_access_token")
        // addHeader appends rather than replaces, so an Authorization header added by
        // super.addHeaders would stay alongside this one.
        builder.addHeader("Authorization", "Bearer $token")
    }

    companion object {
        /**
         * charKey is the second argument given to the loaded char decoder in decodeChars.
         * initCharKey sets it from the init block before any decode can run.
         */
        private var charKey = 0
        /**
         * advanceNameBytes supplies the steps that decodeAdvanceName adds to its running value.
         */
        @JvmField
        val advanceNameBytes = byteArrayOf()
        const val advanceNameSeed = 176
        /**
         * memberNameBytes supplies both the seeds read at indexes 13 and 19 and the steps that
         * decodeMemberName adds.
         */
        @JvmField
        val memberNameBytes = byteArrayOf()
        const val memberNameSeed = 106
        /**
         * targetNameBytes supplies both the seeds read at indexes 5 and 8 and the steps that
         * decodeTargetName subtracts.
         */
        private var targetNameBytes = byteArrayOf()
        const val targetNameSeed = 22

        init {
            initCharKey()
        }

        // builds a string from shifted chars, each passed through a loaded decoder
        private fun decodeChars(encoded: CharArray, offset: Int, rotation: Int, reversed: Boolean, length: Int): String {
            // For each char, the value is offset plus the encoded char, which the loaded (int,
            // int) method then maps using charKey. For example, offset 196 and an encoded code of
            // 5 give 201 before mapping. The encoded array must hold at least length chars.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            // This loop ends only because the loaded advance method increments state.index; the
            // index is never changed locally here.
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = chars[position]
                val key = charKey
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(1414926881)
                    if (method == null) {
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 2509,
                            (10265 - Drawable.resolveOpacity(0, 0)).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 21
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1414926881, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // the loaded method moves the state to the next index
                try {
                    var method = ReflectionCache.methodCache.get(1702124518)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            1036 - MotionEvent.axisFromString(""),
                            (43546 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 4
                        ) as Class<*>
                        // The advance method's name comes from decodeAdvanceName(0, 0, 0). With
                        // those seeds the length is 1, so the helper returns its start value
                        // without reading advanceNameBytes.
                        method = holder.getMethod(decodeAdvanceName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1702124518, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For ABCDE and a rotation of 2, the tail CDE moves to the
            // front and AB to the end, giving CDEAB. A rotation larger than length makes arraycopy
            // throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so CDEAB becomes BAEDC. This loop uses the same cache
            // key as the first loop, so whichever loop resolves the advance method first stores it
            // for the other.
            if (reversed) {
                val reversedChars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversedChars[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(1702124518)
                        if (method == null) {
                            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val minVolume = AudioTrack.getMinVolume()
                            val holder = ReflectionCache.loadClass(
                                (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 1037,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 43546).toChar(),
                                3 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            method = holder.getMethod(decodeAdvanceName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1702124518, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversedChars
            }
            return String(chars)
        }

        // builds a name from the running sum of memberNameBytes
        private fun decodeMemberName(sizeSeed: Int, valueSeed: Int, indexSeed: Int): String {
            // The first char is valueSeed * 4 + 73, and each later char adds the next source byte
            // minus 15, reading from index 48 - indexSeed * 44 onward. For example, seeds of 1
            // give length 45, a first value of 77, and a first read at index 4.
            val source = memberNameBytes
            var index = 47 - indexSeed * 44
            var value = valueSeed * 4 + 73
            val length = sizeSeed * 25 + 20
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value = length + value - 15
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // The String constructor with a high byte of 0 turns each byte b into the char
                    // with code b and 0xff, so chars fall between 0 and 255 and no charset
                    // decoding takes place.
                    return java.lang.String(result, 0).toString()
                }
                val step = source[index]
                position = next
                value = value + step - 15
            }
        }

        // builds a name from the running sum of advanceNameBytes
        private fun decodeAdvanceName(sizeSeed: Int, indexSeed: Int, valueSeed: Int): String {
            // The length is sizeSeed * 2 + 1, so it is always odd. Reading starts at indexSeed * 4
            // + 4, and each step adds the next source byte to the running value.
            val start = indexSeed * 4 + 4
            val length = sizeSeed * 2 + 1
            var value = 97 - valueSeed * 2
            val source = advanceNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            var index = start
            if (source == null) {
                index = start + 1
                value = last + start
            }
            while (true) {
                // The value is written before the length check, so a length of 1 returns the start
                // value without touching the source.
                result[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                position++
                val step = source[index]
                index++
                value = step + value
            }
        }

        /**
         * Sets the fixed key that the char decoder receives. It runs from the companion's init
         * block, and calling it again only restores the same value.
         */
        internal fun initCharKey() {
            charKey = 1190227606
        }

        // builds a name from the running difference of targetNameBytes
        private fun decodeTargetName(indexSeed: Int, sizeSeed: Int, valueSeed: Int): String {
            // The first char is valueSeed + 105, and each later char subtracts the next source
            // byte and adds 2, with reads starting at indexSeed + 5. The length is 16 - sizeSeed *
            // 3, so a sizeSeed of 2 gives 10 chars, and a sizeSeed of 6 or more gives no valid
            // length and throws.
            var index = indexSeed + 4
            val length = 16 - sizeSeed * 3
            val source = targetNameBytes
            var value = valueSeed + 105
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                value = index - last + 2
            }
            while (true) {
                index++
                position++
                result[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                value = value - source[index] + 2
            }
        }
    }
}
