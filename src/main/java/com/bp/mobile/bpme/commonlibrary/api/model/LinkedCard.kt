/*
 * Holds one linked card as Gson maps it from fields named cardNumber, loyaltyId, fastLink,
 * cardType and bpCreditCard, and puts a runtime integrity check in front of reads of the public
 * loyaltyId property. The getter reads a static timestamp. When the timestamp is -1, or when it
 * plus 1957 falls below a clock value, the getter fetches a Context, builds fresh check tables
 * through reflectively loaded methods and writes both the tables and the time back to static
 * fields; otherwise it reuses the stored tables. It then compares the first int of two tables and,
 * on a mismatch, builds an IntegrityFailure and hands its details to a reporter object before
 * returning the stored id. The private companion decoders turn byte and char tables into the
 * class, field and method names these reflective calls use, and ReflectionCache.methods keeps each
 * resolved Method under a fixed int key.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.IntegrityFailure
import guard.IntegrityReporter
import guard.LoopCounter
import guard.ReflectionCache
import java.lang.reflect.Method
import com.google.gson.annotations.SerializedName

/**
 * The constructor parameter loyaltyId is a plain parameter, not a property, so its value lives
 * only in storedLoyaltyId; the other four parameters become public read-only properties serialized
 * under their own names.
 */
class LinkedCard(
    @field:SerializedName(value = "cardNumber")
    val cardNumber: String,
    loyaltyId: String,
    @field:SerializedName(value = "fastLink")
    val fastLink: Boolean,
    @field:SerializedName(value = "cardType")
    val cardType: String,
    @field:SerializedName(value = "bpCreditCard")
    val bpCreditCard: Boolean
) {
    /**
     * Gson works on fields, and the public loyaltyId below has a custom getter with no backing
     * field, so this is the only field that carries the JSON key loyaltyId.
     */
    @field:SerializedName(value = "loyaltyId")
    private val storedLoyaltyId: String = loyaltyId

    // Runs the runtime integrity check before handing out the loyalty id.
    val loyaltyId: String
        get() {
            // Filled by one of the two branches below: read from a static field when the stamp is
            // fresh, or rebuilt and stored when refresh is true.
            val tables: Array<Any?>
            // Set when the saved stamp is -1 or too old; any failure while reading the stamp ends
            // the getter with an exception instead.
            var refresh = false
            try {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // Loads the class that holds the static long stamp; the field name is decoded from
                // nameBytes with the same arguments used when the stamp is written at the end of
                // the refresh branch.
                val stampHolder = ReflectionCache.loadClass(
                    161 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    Color.green(0) + 22
                ) as Class<*>
                val first = (nameBytes[17] + 1).toByte()
                val second = nameBytes[17]
                val third = nameBytes[6]
                val stampName = arrayOfNulls<Any>(1)
                decodeName(first, second.toShort(), third.toShort(), stampName)
                val lastCheck = stampHolder.getField(stampName[0] as String).getLong(null)
                // A stamp of -1 forces a refresh without consulting the clock.
                if (lastCheck == -1L) {
                    refresh = true
                } else {
                    val clockKey = intArrayOf()
                    val clockMask = byteArrayOf()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(clockKey, false, clockMask, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val methodKey = intArrayOf()
                    val methodMask = byteArrayOf()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(methodKey, false, methodMask, clockMethodName)
                    // Refreshes when the stamp plus 1957 is strictly below the clock method's
                    // result; for example, a stamp of 1000 refreshes once the clock passes 2957,
                    // but not at 2957 itself.
                    if (lastCheck + 1957L < (clockClass.getDeclaredMethod(clockMethodName[0] as String)
                            .invoke(null) as Long)
                    ) {
                        refresh = true
                    }
                }
            } catch (e: Exception) {
                // Every exception from the lookups above becomes a RuntimeException with no
                // message or cause, so callers of loyaltyId see that instead of the reflective
                // error.
                throw RuntimeException()
            }
            // Fresh path: reuses the tables last stored by the refresh branch, read from a static
            // field whose name is decoded with NAME_KEY and 0x70 (which is 32) and nameBytes[9].
            if (!refresh) {
                val tableHolder = ReflectionCache.loadClass(
                    TextUtils.indexOf("", '0', 0, 0) + 161,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    (Process.myPid() shr 22) + 22
                ) as Class<*>
                val first = (NAME_KEY and 0x70).toByte()
                val second = nameBytes[9]
                val tableName = arrayOfNulls<Any>(1)
                decodeName(first, second.toShort(), (second - 2).toByte().toShort(), tableName)
                tables = tableHolder.getField(tableName[0] as String).get(null) as Array<Any?>
            } else {
                // Refresh path: obtains a Context through a reflectively found static method that
                // takes no arguments, then switches to its application context.
                val contextKey = intArrayOf()
                val contextClassName = arrayOfNulls<Any>(1)
                decodeChars(contextKey, true, null, contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val getterKey = intArrayOf()
                val getterMask = byteArrayOf()
                val getterName = arrayOfNulls<Any>(1)
                decodeChars(getterKey, false, getterMask, getterName)
                var context = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a Context no tables can be built, so the stored id is returned with no
                // comparison and the stamp is left unchanged, which means the next read tries the
                // refresh again.
                if (context == null) {
                    return storedLoyaltyId
                }
                // Asks a reflectively loaded static method for an int derived from this card
                // instance; that int is passed with the Context to build the tables.
                val instanceId: Int = try {
                    val args = arrayOf<Any?>(this)
                    val first = (classNameBytes[5] + 1).toByte()
                    val second = (-classNameBytes[5]).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeClassName(first, second.toShort(), (second - 1).toByte().toInt(), className)
                    val idClass = Class.forName(className[0] as String)
                    val nameOffset = (-classNameBytes[5]).toByte()
                    val nameStart = (nameOffset - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeClassName(nameOffset, nameStart.toShort(), nameStart.toInt(), methodName)
                    idClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                tables = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = instanceId
                    args[0] = context
                    // Each method is resolved once and kept in ReflectionCache.methods under a
                    // fixed int key, so later reads skip class loading and name decoding.
                    var method = ReflectionCache.methods.get(704987995)
                    if (method == null) {
                        val tableSource = ReflectionCache.loadClass(
                            160 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            21 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val first = (NAME_KEY and 0x7f).toByte()
                        val third = (-nameBytes[17]).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        // NAME_KEY and 0x7f is 41 here, one of the offsets handed to decodeName.
                        decodeName(first, 29, third.toShort(), methodName)
                        method = tableSource.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(704987995, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Stores the new tables in the static field the fresh path reads, decoding the
                // field name with the same arguments, so reads within the window reuse them.
                val tableHolder = ReflectionCache.loadClass(
                    TextUtils.indexOf("", '0', 0) + 161,
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    TextUtils.indexOf("", '0', 0) + 23
                ) as Class<*>
                val tableFirst = (NAME_KEY and 0x70).toByte()
                val tableSecond = nameBytes[9]
                val tableName = arrayOfNulls<Any>(1)
                decodeName(tableFirst, tableSecond.toShort(), (tableSecond - 2).toByte().toShort(), tableName)
                tableHolder.getField(tableName[0] as String).set(null, tables)
                // Takes the current clock value from the same decoded class and method used for
                // the staleness test; it is written as the new stamp only after the tables are
                // saved, so a failure in between leaves the old stamp and forces another refresh.
                val now: Long = try {
                    val clockKey = intArrayOf()
                    val clockMask = byteArrayOf()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(clockKey, false, clockMask, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val methodKey = intArrayOf()
                    val methodMask = byteArrayOf()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(methodKey, false, methodMask, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Writes the stamp into the field read at the top of the getter, which restarts
                // the 1957-unit window.
                val stampHolder = ReflectionCache.loadClass(
                    Process.getGidForName("") + 161,
                    Color.alpha(0).toChar(),
                    View.resolveSize(0, 0) + 22
                ) as Class<*>
                val bytes = nameBytes
                val stampFirst = (bytes[17] + 1).toByte()
                val stampSecond = bytes[17]
                val stampThird = bytes[6]
                val stampName = arrayOfNulls<Any>(1)
                decodeName(stampFirst, stampSecond.toShort(), stampThird.toShort(), stampName)
                stampHolder.getField(stampName[0] as String).set(null, now)
            }
            // tables must hold at least two IntArrays; index 1 supplies the expected value and
            // index 0 the actual value, and only their first elements are compared.
            val expected = (tables[1] as IntArray)[0]
            val actual = (tables[0] as IntArray)[0]
            if (actual != expected) {
                // The trailing 4 is passed unchanged to IntegrityFailure.
                val status = IntegrityFailure(actual, expected, 4)
                IntegrityReporter.prepare(status)
                // Moves the high 32 bits of the packed code into the low 32 bits and ORs in
                // 0x500000000; for a packed code of 0x0000000700000003 the result is 0x500000007.
                val code = status.packedCode() shr 32 and 0xffffffffL or 0x500000000L
                // The reporter object comes from a static method named read that takes no
                // arguments, resolved once and cached under -1673901625.
                val reporter = try {
                    var method = ReflectionCache.methods.get(-1673901625)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16778893,
                            (64206 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            (Process.myPid() shr 22) + 23
                        ) as Class<*>).getMethod("read")
                        ReflectionCache.methods.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val details: List<String> = status.details
                // Passes an int, the computed code, the failure details and a null string, in that
                // order, to an instance method on the reporter; the argument array is filled to
                // match the four parameter types given to getMethod.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = code
                    args[0] = 609824265
                    var method = ReflectionCache.methods.get(-735957005)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1651,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            26 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectionCache.methods.put(-735957005, method)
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
            // The check only reports, so the caller receives the stored id whether or not the
            // tables matched.
            return storedLoyaltyId
        }

    /**
     * Destructuring order follows the constructor; component2 returns storedLoyaltyId directly, so
     * destructuring never triggers the integrity check.
     */
    operator fun component1(): String = cardNumber

    operator fun component2(): String = storedLoyaltyId

    operator fun component3(): Boolean = fastLink

    operator fun component4(): String = cardType

    operator fun component5(): Boolean = bpCreditCard

    /**
     * Passes the stored id back through the constructor, giving a new instance with the same
     * values except those overridden, and runs no check.
     */
    fun copy(
        cardNumber: String = this.cardNumber,
        loyaltyId: String = this.storedLoyaltyId,
        fastLink: Boolean = this.fastLink,
        cardType: String = this.cardType,
        bpCreditCard: Boolean = this.bpCreditCard
    ): LinkedCard = LinkedCard(cardNumber, loyaltyId, fastLink, cardType, bpCreditCard)

    /**
     * Compares all five values in constructor order, using storedLoyaltyId rather than the checked
     * getter; null or any type other than LinkedCard is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinkedCard) {
            return false
        }
        if (cardNumber != other.cardNumber) {
            return false
        }
        if (storedLoyaltyId != other.storedLoyaltyId) {
            return false
        }
        if (fastLink != other.fastLink) {
            return false
        }
        if (cardType != other.cardType) {
            return false
        }
        return bpCreditCard == other.bpCreditCard
    }

    /**
     * Combines the five values with multiplier 31, counting booleans as 1 or 0, so equal cards get
     * equal hashes; with every string hash 0 and both flags true, the result is 962.
     */
    override fun hashCode(): Int {
        var result = cardNumber.hashCode()
        result = result * 31 + storedLoyaltyId.hashCode()
        result = result * 31 + (if (fastLink) 1 else 0)
        result = result * 31 + cardType.hashCode()
        return result * 31 + (if (bpCreditCard) 1 else 0)
    }

    /**
     * Prints storedLoyaltyId, so logging a card includes the id without running the check.
     */
    override fun toString(): String =
        "LinkedCard(cardNumber=" + cardNumber + ", loyaltyId=" + storedLoyaltyId + ", fastLink=" + fastLink +
            ", cardType=" + cardType + ", bpCreditCard=" + bpCreditCard + ")"

    companion object {
        /**
         * Byte table read by decodeShortName, which steps through it and subtracts each byte from
         * a running value.
         */
        @JvmField
        val shortNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val SHORT_NAME_KEY: Int = 247

        /**
         * Byte table read by decodeName; the getter also reads entries 6, 9 and 17 directly as
         * decoder arguments, so it needs at least 18 bytes for those reads.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        /**
         * Masked with 0x70 or 0x7f in the getter, giving decodeName offsets of 32 and 41.
         */
        @JvmField
        val NAME_KEY: Int = 169

        /**
         * Byte table read by decodeClassName; entry 5 also seeds the offsets for both
         * decodeClassName calls in the getter.
         */
        private var classNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val CLASS_NAME_KEY: Int = 122

        /**
         * Source characters for decodeChars; each one is passed through a mapping method before a
         * slice is taken.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Decodes a string from the encoded character table; key holds start, length, shift and rotation.
        private fun decodeChars(key: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // counter.index drives the mask, reverse and shift loops; the mask loop relies on the
            // reflective call at its end to advance it, since nothing else in that loop changes
            // it.
            val counter = LoopCounter()
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            // Every character of the table is mapped through a static int-to-char method, resolved
            // once under key -213006798, even though only length characters starting at start are
            // kept.
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(-213006798)
                        if (method == null) {
                            val mapper = ReflectionCache.loadClass(
                                1067 - View.resolveSizeAndState(0, 0, 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                3 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val methodName = arrayOfNulls<Any>(1)
                            // With start 0 and lengthKey 0, decodeShortName builds a one-byte name
                            // and reads no table entries.
                            decodeShortName(first.toInt(), second, (second + 1).toByte().toShort(), methodName)
                            method = mapper.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-213006798, method)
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
                source = mapped
            }
            var chars = CharArray(length)
            // start plus length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            // With a mask, each char is combined with the previously decoded char (code 0 for the
            // first) by one of two two-int methods: a mask value of 1 picks the method cached
            // under 675276137, and any other value picks the one under -1133479432.
            if (mask != null) {
                val decoded = CharArray(length)
                counter.index = 0
                var previous = '\u0000'
                while (counter.index < length) {
                    if (mask[counter.index].toInt() == 1) {
                        val position = counter.index
                        val current = chars[counter.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(675276137)
                            if (method == null) {
                                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val offset = (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 737
                                val classKey = Color.alpha(0).toChar()
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val mapper = ReflectionCache.loadClass(
                                    offset,
                                    classKey,
                                    41 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val methodName = arrayOfNulls<Any>(1)
                                decodeShortName(first.toInt(), second, second.toShort(), methodName)
                                method = mapper.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(675276137, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    } else {
                        val position = counter.index
                        val current = chars[counter.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-1133479432)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    2144 - (Process.myPid() shr 22),
                                    (KeyEvent.keyCodeFromString("") + 54078).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 15
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1133479432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    }
                    // previous takes the decoded value, not the source char, so each output
                    // depends on the output before it.
                    previous = decoded[counter.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = counter
                        args[0] = counter
                        var method = ReflectionCache.methods.get(-1931871244)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1535 - View.resolveSize(0, 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                View.combineMeasuredStates(0, 0) + 22
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1931871244, method)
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
                chars = decoded
            }
            var next: Int
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab;
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                next = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                next = 0
            }
            // Reversal runs after rotation, so in the same example with reverse set the result is
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    counter.index = next
                    if (counter.index >= length) {
                        break
                    }
                    reversed[counter.index] = chars[length - counter.index - 1]
                    next = counter.index + 1
                }
                chars = reversed
            }
            // Subtracts key[2] from every char as the last step; with a shift of 3, a char with
            // code 100 becomes 97.
            if (shift > 0) {
                var i = 0
                while (true) {
                    counter.index = i
                    if (counter.index >= length) {
                        break
                    }
                    chars[counter.index] = chars[counter.index] - key[2]
                    i = counter.index + 1
                }
            }
            out[0] = String(chars)
        }

        // Decodes a string from nameBytes.
        private fun decodeName(offset: Byte, start: Short, lengthKey: Short, out: Array<Any?>) {
            // Writes 114 - offset as the first byte; each later byte adds the next table entry,
            // starting at table[start + 5] because index is incremented before each read.
            val table = nameBytes
            var index = start + 4
            // Length is 28 - 8 * lengthKey, so lengthKey 3 gives 4 bytes and lengthKey 0 gives 28;
            // lengthKey must stay at 3 or below to keep the length positive.
            val length = 28 - lengthKey * 8
            var value = 114 - offset
            val result = ByteArray(length)
            var position: Int
            if (table == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // Bytes keep only their low 8 bits and are read as ISO-8859-1, so each byte maps
                // to one char with a code from 0 to 255.
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = table[index] + value
                position = next
            }
        }

        // Decodes a string from shortNameBytes.
        private fun decodeShortName(start: Int, lengthKey: Byte, offset: Short, out: Array<Any?>) {
            // The first byte is offset + 105; each later byte subtracts table[index], starting at
            // table[start * 4 + 4] because index is read before it is incremented.
            var value = offset + 105
            var index = start * 4 + 4
            // Length is 4 * lengthKey + 1, so lengthKey 0 yields a single byte and the loop
            // returns before reading the table.
            val length = lengthKey * 4 + 1
            val table = shortNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                index++
                value = last + -value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = table[index]
                index++
                value += -step
            }
        }

        // Decodes a string from classNameBytes.
        private fun decodeClassName(offset: Byte, start: Short, lengthKey: Int, out: Array<Any?>) {
            val table = classNameBytes
            // Length is 3 * lengthKey + 16, so lengthKey 2 gives 22 bytes.
            val length = lengthKey * 3 + 16
            // Reading starts at table[15 * start + 4]; the first byte is 106 - offset, and each
            // later byte adds the next table entry plus 2.
            var index = start * 15 + 4
            var value = 106 - offset
            val result = ByteArray(length)
            // position starts at -1 because it is incremented at the top of each pass, before the
            // write.
            var position = -1
            val last = length - 1
            if (table == null) {
                value = index++ + value + 2
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table[index]
                index++
                value = value + step + 2
            }
        }
    }
}
