/*
 * Acts as an OkHttp interceptor that runs a reflective state check before it attaches JSON, client
 * and user-agent headers and an access token to every request, retrying once with a refreshed
 * token when the server answers 401. intercept first reads a stored timestamp through
 * ClassLookup-loaded classes to decide whether a cached state array can be reused or must be
 * regenerated and written back together with the current time. If the first integer slots of that
 * array differ, a MismatchReport is recorded and handed to a reporter object obtained by
 * reflection. Reflective methods are memoized in ClassLookup.methodCache under fixed integer keys,
 * and every class, field and method name comes from the companion decoders at runtime.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Method

/**
 * The Context is kept only to load the stored token and to log the refresh response; the
 * interceptor has no other mutable state of its own.
 */
class SurveyQuestion(private val context: Context) : Interceptor {
    /**
     * Header names are fixed strings; only the authorization value changes between the first
     * attempt and the 401 retry.
     */
    private val headerXUserAuthorization = "X-User-Authorization"
    private val headerXClientId = "x-client-id"
    private val headerXClientSecret = "x-client-secret"
    private val headerContentType = "Content-Type"
    private val headerContentTypeValue = "application/json"
    private val userAgent = "User-Agent"

    /**
     * Order matters: the state check and any mismatch reporting finish before the request is
     * touched, so an exception thrown there aborts the call before any network traffic.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Stored values are reused while their timestamp is recent enough, otherwise they are computed and stored again
        var reuseStored = true
        try {
            // Each comparison chain in these load arguments maps a long to its sign (-1, 0 or 1);
            // for example, a positive elapsedRealtime gives 1 - 1 = 0 as the key char.
            val threadPriority = (Process.getThreadPriority(0) + 20 shr 6) + 207
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val mClass = ClassLookup.load(
                threadPriority,
                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                2 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            ) as Class<*>
            val first = cipherBytes[13]
            val second = cipherBytes[19]
            // The static field is read as a long; -1 serves as the marker for "nothing stored
            // yet".
            val value = mClass.getField(decodeNameA(first.toInt(), first.toShort(), second)).getLong(null)
            if (value == -1L) {
                reuseStored = false
            } else {
                val clockClass = Class.forName(decodeBlock(intArrayOf(), 21 - Process.getGidForName("")))
                val currentTime = clockClass.getDeclaredMethod(
                    decodeBlock(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15)
                ).invoke(null) as Long
                // Stored values count as stale once the stored value plus 2033 falls below the
                // reflectively read current value; for example, stored 1000 against current 3100
                // gives 3033 < 3100, so the state is regenerated.
                if (value + 2033L < currentTime) {
                    reuseStored = false
                }
            }
        } catch (exception: Exception) {
            // Any reflective failure in the freshness check is replaced by a RuntimeException with
            // no message and no cause.
            throw RuntimeException()
        }

        // The array layout relied on below is: slots 0 and 1 hold IntArrays whose first elements
        // are compared, and slots 2 to 8 hold nullable strings.
        val stateValues: Array<*>
        if (reuseStored) {
            val mClass = ClassLookup.load(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 207,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                3 - ExpandableListView.getPackedPositionGroup(0L)
            ) as Class<*>
            val first = cipherBytes[19]
            val second = cipherBytes[13]
            // On the reuse path the array is read straight from a static field, without calling
            // the generator.
            stateValues = mClass.getField(decodeNameA(first.toInt(), first.toShort(), second)).get(null) as Array<*>
        } else {
            // The seed comes from a static method that receives this interceptor as its single
            // argument.
            val seed = try {
                val first = (cipherTable[5] + 1).toByte()
                val mClass = Class.forName(decodeName(first.toShort(), first, first.toShort()))
                val second = (cipherTable[5] + 1).toByte()
                val third = (-cipherTable[5]).toByte()
                mClass.getMethod(decodeName(second.toShort(), third, third.toShort()), Any::class.java)
                    .invoke(null, this) as Int
            } catch (th: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                // rethrowing the cause lets callers see the original exception.
                throw th.cause ?: th
            }
            stateValues = try {
                // The lookup runs only on a cache miss; later calls with the same key reuse the
                // resolved Method.
                var method = ClassLookup.methodCache.get(-516573392)
                if (method == null) {
                    val classId = 207 - TextUtils.indexOf("", "")
                    val classKey = TextUtils.indexOf("", "", 0).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val mClass = ClassLookup.load(
                        classId,
                        classKey,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3
                    ) as Class<*>
                    val first = cipherBytes[19]
                    val second = cipherBytes[13]
                    method = mClass.getMethod(
                        decodeNameA(first.toInt(), first.toShort(), second),
                        Int::class.java,
                        Int::class.java
                    )
                    ClassLookup.methodCache.put(-516573392, method)
                }
                (method as Method).invoke(null, seed, 0) as Array<*>
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            val valuesClass = ClassLookup.load(
                TextUtils.lastIndexOf("", '0') + 208,
                (TextUtils.indexOf("", '0') + 1).toChar(),
                3 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            val valuesFirst = cipherBytes[19]
            val valuesSecond = cipherBytes[13]
            // Writing the new array to the static field is what lets the next call take the reuse
            // path.
            valuesClass.getField(decodeNameA(valuesFirst.toInt(), valuesFirst.toShort(), valuesSecond))
                .set(null, stateValues)
            // The current value is fetched here, after generation, so the stored time reflects
            // when the array was produced.
            val currentTime = try {
                val clockClass = Class.forName(decodeBlock(intArrayOf(), 22 - TextUtils.getTrimmedLength("")))
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val nameLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 14
                clockClass.getDeclaredMethod(decodeBlock(intArrayOf(), nameLength)).invoke(null) as Long
            } catch (exception: Exception) {
                throw RuntimeException()
            }
            val timeClassId = TextUtils.indexOf("", '0', 0, 0) + 208
            val timeClassKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val timeClass = ClassLookup.load(
                timeClassId,
                timeClassKey,
                3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val timeFirst = cipherBytes[13]
            val timeSecond = cipherBytes[19]
            // This field name is decoded with the same table bytes as the timestamp read at the
            // top, and it receives the time just obtained.
            timeClass.getField(decodeNameA(timeFirst.toInt(), timeFirst.toShort(), timeSecond))
                .set(null, currentTime)
        }

        val secondValue = (stateValues[1] as IntArray)[0]
        val firstValue = (stateValues[0] as IntArray)[0]
        // Reporting happens only on a mismatch; matching values fall straight through to request
        // handling.
        if (firstValue != secondValue) {
            // The seven strings are copied in slot order, nulls included, so the details list
            // always has seven entries.
            val details = ArrayList<String?>()
            details.add(stateValues[2] as String?)
            details.add(stateValues[3] as String?)
            details.add(stateValues[4] as String?)
            details.add(stateValues[5] as String?)
            details.add(stateValues[6] as String?)
            details.add(stateValues[7] as String?)
            details.add(stateValues[8] as String?)
            val report = MismatchReport(firstValue, secondValue, 1, details)
            MismatchReports.record(report)
            // The id keeps the upper 32 bits of packedValue and sets bit 32; for example,
            // 0x0000000500000000 becomes 5, then 0x100000005.
            val reportId = report.packedValue() shr 32 and 0xffffffffL or 0x100000000L
            // The reporter is whatever the static "read" method returns; it becomes the receiver
            // of the next reflective call.
            val reporter = try {
                var method = ClassLookup.methodCache.get(-1673901625)
                if (method == null) {
                    method = (ClassLookup.load(
                        1677 - (ViewConfiguration.getTapTimeout() shr 16),
                        (64206 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        22 - Process.getGidForName("")
                    ) as Class<*>).getMethod("read")
                    ClassLookup.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            val reportDetails = report.details
            try {
                var method = ClassLookup.methodCache.get(-735957005)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ClassLookup.load(
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1650,
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 27
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.java,
                        Long::class.java,
                        List::class.java,
                        String::class.java
                    )
                    ClassLookup.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(reporter, -633178114, reportId, reportDetails, null)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        // The untouched original request is kept so the retry is built from it rather than from
        // the first modified copy.
        val original: Request = chain.request()

        // Request customization: add request headers
        val requestBuilder: Request.Builder = original.newBuilder()
        // header() replaces any existing Content-Type, while the addHeader calls append, so
        // headers already on the original request stay alongside the new ones.
        addHeaders(requestBuilder)
        requestBuilder.addHeader(headerXUserAuthorization, getAccessToken(context))
        val response: Response = chain.proceed(requestBuilder.build())
        // Only one retry is made; whatever the second attempt returns, including another 401, goes
        // back to the caller.
        if (response.code() == 401) { //Token expiration
            val token = generateNewAccessToken(context)
            // The first response is closed before proceeding again so its connection can be
            // released for the retry.
            response.close()
            val newRequestBuilder: Request.Builder = original.newBuilder()
            addHeaders(newRequestBuilder)
            newRequestBuilder.addHeader(headerXUserAuthorization, token)
            return chain.proceed(newRequestBuilder.build())
        }
        return response
    }

    /**
     * Creates the shared ConfigurationReader on first use; a missing client or version name yields
     * an empty version in the string.
     */
    private fun getUserAgent(): String {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val mConfigurationReader1 = ConfigurationReader.instance
        val apiClient1 = mConfigurationReader1?.apiClient
        val versionName = apiClient1?.getVersionName() ?: ""
        return "SampleApp Android/$versionName"
    }

    /**
     * Returns an empty string when no token is stored or its idToken is null, and that empty value
     * is still sent as the header.
     */
    private fun getAccessToken(context: Context): String {
        return TokenStorage.loadToken(context)?.idToken ?: ""
    }

    /**
     * Calls refreshAccessToken synchronously on the interceptor's thread, logs the result when
     * present, and falls back to an empty string when there is no result or no idToken.
     */
    @Throws(IOException::class)
    private fun generateNewAccessToken(context: Context): String {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val mConfigurationReader1 = ConfigurationReader.instance!!
        val refreshTokenCall = mConfigurationReader1.authService.refreshAccessToken()
        val refreshToken = refreshTokenCall
        if (refreshToken != null) {
            LoginLogger.log(context, "login_bp_me_access_token_response", refreshToken)
            val accessToken = refreshToken.idToken
            if (accessToken != null) {
                return accessToken
            }
        }
        return ""
    }

    /**
     * Shared by the first attempt and the retry so both carry the same content type, client
     * headers and user agent.
     */
    private fun addHeaders(requestBuilder: Request.Builder) {
        requestBuilder.header(headerContentType, headerContentTypeValue)
        requestBuilder.addHeader(headerXClientId, "")
        requestBuilder.addHeader(headerXClientSecret, "")
        requestBuilder.addHeader(userAgent, getUserAgent())
    }

    /**
     * The decoders below index into these tables with offsets derived from their arguments, so the
     * tables must be long enough for every offset they reach.
     */
    companion object {
        // Encoded name tables read by the decoders below
        @JvmField
        val cipherBytesAlt = byteArrayOf()

        @JvmField
        val methodNameSeed = 163

        @JvmField
        val cipherBytes = byteArrayOf()

        @JvmField
        val nameSeed = 104

        private val cipherTable = byteArrayOf()

        @JvmField
        val tableSeed = 63

        private val blockKeyTable = intArrayOf()

        // Decodes a block-encrypted string and cuts it to the given length
        private fun decodeBlock(cipherData: IntArray, length: Int): String {
            // A block decoder with a Feistel layout: each 64-bit block is split into two 32-bit
            // halves, run through 16 keyed rounds, un-swapped and whitened with key words 16 and
            // 17.
            val state = CipherState()
            val block = CharArray(4)
            val plain = CharArray(cipherData.size * 2)
            var keyTable: IntArray? = blockKeyTable
            val cacheKey = 640190520
            // Every key-table entry is passed through a reflectively resolved static int-to-int
            // method, cached under cacheKey, before it is used.
            if (keyTable != null) {
                val count = keyTable.size
                val transformed = IntArray(count)
                for (ix in 0 until count) {
                    val entry = keyTable[ix]
                    val solvedEntry = try {
                        var method = ClassLookup.methodCache.get(cacheKey)
                        if (method == null) {
                            method = (ClassLookup.load(
                                TextUtils.getOffsetAfter("", 0) + 2304,
                                View.MeasureSpec.getMode(0).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 34
                            ) as Class<*>).getMethod("", Int::class.java)
                            ClassLookup.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    transformed[ix] = solvedEntry
                }
                keyTable = transformed
            }
            // expandedKey takes its size from the first transformed table and its contents from a
            // second transformed pass over the same source table.
            val keySize = keyTable!!.size
            val expandedKey = IntArray(keySize)
            var sourceKey: IntArray? = blockKeyTable
            if (sourceKey != null) {
                val count = sourceKey.size
                val transformed = IntArray(count)
                for (ix in 0 until count) {
                    val entry = sourceKey[ix]
                    val solvedEntry = try {
                        var method = ClassLookup.methodCache.get(cacheKey)
                        if (method == null) {
                            val length2 = PointF.length(0.0f, 0.0f)
                            method = (ClassLookup.load(
                                2304 - (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                KeyEvent.keyCodeFromString("") + 34
                            ) as Class<*>).getMethod("", Int::class.java)
                            ClassLookup.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    transformed[ix] = solvedEntry
                }
                sourceKey = transformed
            }
            System.arraycopy(sourceKey, 0, expandedKey, 0, keySize)
            state.index = 0

            // Each iteration consumes two ints, at index and index + 1, so cipherData is expected
            // to have an even length.
            while (state.index < cipherData.size) {
                // Each int supplies a high and a low 16-bit char; for example, 0x00410042 splits
                // into 0x0041 and 0x0042.
                block[0] = (cipherData[state.index] shr 16).toChar()
                block[1] = cipherData[state.index].toChar()
                block[2] = (cipherData[state.index + 1] shr 16).toChar()
                block[3] = cipherData[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.expandKey(expandedKey)

                // Each round XORs the left half with a key word, applies CipherState.sbox,
                // combines the result through a reflective call on the state, then swaps the
                // halves.
                for (ix in 0..15) {
                    state.left = state.left xor expandedKey[ix]
                    val temp = CipherState.sbox(state.left)
                    val solvedTemp = try {
                        var method = ClassLookup.methodCache.get(-1378748292)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val mClass = ClassLookup.load(
                                327 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (TextUtils.lastIndexOf("", '0', 0) + 15382).toChar(),
                                View.MeasureSpec.getMode(0) + 26
                            ) as Class<*>
                            val first = (methodNameSeed and 5).toByte()
                            val second = (first - 1).toByte()
                            method = mClass.getMethod(
                                decodeNameB(first, second, second),
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            ClassLookup.methodCache.put(-1378748292, method)
                        }
                        (method as Method).invoke(null, state, temp, state, state) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    state.left = state.right
                    state.right = solvedTemp
                }

                // Undoes the swap from the final round, then applies the two whitening words.
                val temp = state.left
                state.left = state.right
                state.right = temp
                state.right = state.right xor expandedKey[16]
                state.left = state.left xor expandedKey[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.expandKey(expandedKey)
                // Four chars are written at index * 2, so the plain buffer is sized at twice the
                // input length.
                plain[state.index * 2] = block[0]
                plain[state.index * 2 + 1] = block[1]
                plain[state.index * 2 + 2] = block[2]
                plain[state.index * 2 + 3] = block[3]
                // Moves the state on to the next block
                try {
                    var method = ClassLookup.methodCache.get(2092471890)
                    if (method == null) {
                        val mClass = ClassLookup.load(
                            Color.alpha(0) + 1207,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 40281).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3
                        ) as Class<*>
                        val first: Byte = 0
                        method = mClass.getMethod(decodeNameB(first, first, first), Any::class.java, Any::class.java)
                        ClassLookup.methodCache.put(2092471890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The result is cut to the requested length, which must not exceed the plain buffer
            // size.
            return String(plain, 0, length)
        }

        /**
         * Produces a string of rawLn * 17 + 28 bytes starting from key rawKy * 5 + 77; each
         * emitted byte is the running key, which then grows by the next table byte minus 15.
         */
        private fun decodeNameA(rawLn: Int, rawSt: Short, rawKy: Byte): String {
            var start = 48 - rawSt * 44
            var key = rawKy * 5 + 77
            val cipherData: ByteArray? = cipherBytes
            val length = rawLn * 17 + 28
            val result = ByteArray(length)
            var index: Int
            // The null-table branch shifts the start offset and key once; with a table present,
            // both keep their computed values.
            if (cipherData == null) {
                val next = key + start
                start++
                key = next - 15
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = key.toByte()
                if (next == length) {
                    // The hibyte constructor maps each byte to a char with a zero high byte, which
                    // gives chars in the range 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                // Table bytes are signed, so a negative entry lowers the running key.
                val delta = cipherData!![start]
                start++
                key = key + delta - 15
                index = next
            }
        }

        /**
         * The length is 1 - rawLn * 3, so rawLn must be zero or negative; with 0 the length is 1,
         * only the initial key is emitted, and the table is never read.
         */
        private fun decodeNameB(rawKy: Byte, rawLn: Byte, rawSt: Byte): String {
            var start = rawSt * 2 + 4
            val cipherData: ByteArray? = cipherBytesAlt
            val length = 1 - rawLn * 3
            var key = 71 - rawKy * 6
            val result = ByteArray(length)
            var index: Int
            if (cipherData == null) {
                key = length + start
                start++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = key.toByte()
                if (next == length) {
                    return java.lang.String(result, 0).toString()
                }
                // Each subsequent byte is the previous key plus the next table byte, read from
                // offset rawSt * 2 + 4 onward.
                key += cipherData!![start]
                start++
                index = next
            }
        }

        /**
         * Produces rawLn * 2 + 16 bytes starting from key 106 - rawKy; each later byte adds the
         * next table byte plus 2.
         */
        private fun decodeName(rawLn: Short, rawKy: Byte, rawSt: Short): String {
            val length = rawLn * 2 + 16
            var key = 106 - rawKy
            var start = 18 - rawSt * 15
            val cipherData: ByteArray? = cipherTable
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (cipherData == null) {
                index = 0
                key = key + last + 2
            } else {
                index = 0
            }
            while (true) {
                // Because start is incremented before each read, the first table byte used sits
                // one past 18 - rawSt * 15.
                start++
                result[index] = key.toByte()
                // The loop stops after writing the last index, so exactly length bytes are emitted
                // and no table byte is read after the final one.
                if (index == last) {
                    return java.lang.String(result, 0).toString()
                }
                index++
                key = key + cipherData!![start] + 2
            }
        }
    }
}
