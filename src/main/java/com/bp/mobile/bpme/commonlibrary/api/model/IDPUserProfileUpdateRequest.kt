/*
 * Holds the fields of a user profile update request; Gson's SerializedName annotation, imported
 * here as JsonFieldName, maps each property to its JSON key, and the component, copy, equals,
 * hashCode and toString members are written by hand. Assigning countryOfApp runs a check before
 * the value is stored. The check either reuses a cached state array or rebuilds it through
 * reflective calls that receive the application context, then saves that state and a clock reading
 * in static fields. When two ints taken from the state differ, it builds a StatusRecord, reports
 * it and passes its messages to a reporter object found by reflection. The companion's private
 * helpers turn byte and int tables into the class, field and method names that those reflective
 * lookups use.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.ArrayList
import runtime.CipherState
import runtime.ClassResolver
import com.google.gson.annotations.SerializedName as JsonFieldName
import runtime.MessageManager
import runtime.StatusRecord

/**
 * Every property is nullable and defaults to null, so a caller can fill in any subset.
 * countryOfApp is a plain parameter, not a property: its initial value goes straight into the
 * backing field of the body property below, and that path never runs the custom setter.
 */
class IDPUserProfileUpdateRequest(
    @JsonFieldName(value = "REIDP_Mobile_Wallet__c") var mobileWallet: Boolean? = null,
    @JsonFieldName(value = "FirstName") var firstName: String? = null,
    @JsonFieldName(value = "LastName") var lastName: String? = null,
    @JsonFieldName(value = "Email") var email : String? = null,
    @JsonFieldName(value = "title") var title: String? = null,
    @JsonFieldName(value = "Birthdate__c") var birthdate: String? = null,
    @JsonFieldName(value = "REIDP_General_Marketing_Info__c") var generalMarketing: Boolean? = null,
    @JsonFieldName(value = "REIDP_Personal_Marketing_Info__c") var personalMarketing: Boolean? = null,
    @JsonFieldName(value = "REIDP_T_C_Accepted__c") var termsAcceptedTimestamp: String? = null,
    @JsonFieldName(value = "REIDP_Loyalty_Card__c") var loyaltyCard: String? = null,
    @JsonFieldName(value = "Phone") var phone: String? = null,
    @JsonFieldName(value = "Street") var street: String? = null,
    @JsonFieldName(value = "City") var city: String? = null,
    @JsonFieldName(value = "PostalCode") var postalCode: String? = null,
    @JsonFieldName(value = "Address_Line_2__c") var addressLine: String? = null,
    @JsonFieldName(value = "REIDP_New_Email__c") var newEmail: String? = null,
    @JsonFieldName(value = "REIDP_New_Email_TimeStamp__c") var newEmailVerifiedTimeStamp: String? = null,
    @JsonFieldName(value = "REIDP_Unverified_Email__c") var marketingEmail: String? = null,
    countryOfApp: String? = null,
    @JsonFieldName(value = "CreatedDate") var accountCreationDate: String? = null,
    @JsonFieldName(value = "REIDP_Verified_Email__c") var verifiedEmail: String? = null,
    @JsonFieldName(value = "REIDP_Preferred_Auth_Method__c") var preferredAuthMethod: String? = null
) {
    // The annotation is on the body property because the constructor parameter of the same name is
    // not a property; Gson maps this field to REIDP_Country_of_App__c.
    @JsonFieldName(value = "REIDP_Country_of_App__c")
    var countryOfApp: String? = countryOfApp
        // Verifies the runtime state and reports a mismatch before storing the value.
        set(value) {
            // Each branch below assigns state before it is read at the comparison near the end;
            // reading it before that would throw UninitializedPropertyAccessException.
            lateinit var state: Array<*>
            // Stays false unless the stored stamp is not -1 and is recent enough; false sends
            // control into the rebuild branch.
            var cacheValid = false
            // Becomes 4 once the stamp field has been read. Any failure in the try block ends in a
            // throw, so the rebuild branch always sees 4, and when extraTable is null the first
            // key there is 4 - 23 - 8 = -27.
            var tableOffset = 0
            try {
                // The sign of this value is mapped to -1, 0 or 1 and subtracted from 185: a value
                // of zero gives 185, a positive value gives 184 and a negative value gives 186.
                val minVolume = AudioTrack.getMinVolume()
                // The result is cast to Class<*>; any other result fails the cast, and the catch
                // below turns that failure into a RuntimeException.
                val stampHolder = ClassResolver.resolve(
                    185 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    (TextUtils.indexOf("", '0', 0) + 54294).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 22
                ) as Class<*>
                // seedA is one less than the 15th byte of encodedTableA and seedC is that byte
                // itself; decodeStringA writes the resulting field name into stampName[0].
                val seedA = (encodedTableA[14] - 1).toByte()
                val seedC = encodedTableA[14]
                val stampName = arrayOfNulls<Any>(1)
                decodeStringA(seedA, seedA, seedC, stampName)
                // getLong(null) reads a static long field. A value of -1 skips the freshness test
                // and leaves cacheValid false.
                val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
                tableOffset = 4
                if (stamp != -1L) {
                    val clockName = arrayOfNulls<Any>(1)
                    decipher(intArrayOf(), 22 - View.getDefaultSize(0, 0), clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val methodName = arrayOfNulls<Any>(1)
                    decipher(intArrayOf(), 15 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1), methodName)
                    // Valid when the stored stamp plus 1850 is at least the value returned by a
                    // zero-argument static method. For example, stamp 10000 and a reading of 11000
                    // give 11850 >= 11000, so the cache is used; a reading of 12000 forces a
                    // rebuild.
                    cacheValid = stamp + 1850L >= (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Failures in the lookup, decoding or reflection are replaced by a
                // RuntimeException with no message or cause, so the assignment throws and the
                // field keeps its old value.
                throw RuntimeException()
            }

            // Cached branch: reuses the array that an earlier rebuild stored in a static field, so
            // the state is not rebuilt on every assignment while the stamp is fresh.
            if (cacheValid) {
                val holder = ClassResolver.resolve(
                    View.MeasureSpec.getMode(0) + 185,
                    (54293 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 22
                ) as Class<*>
                val seed = encodedTableA[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(seed, seed, (seed - 1).toByte(), fieldName)
                // get(null) reads a static field; a null value makes the cast to Array<*> throw.
                state = holder.getField(fieldName[0] as String).get(null) as Array<*>
            } else {
                // Rebuild branch: a Context is obtained from a zero-argument static method of a
                // class whose name decipher produces.
                val contextHolderName = arrayOfNulls<Any>(1)
                decipher(intArrayOf(), 25 - TextUtils.indexOf("", '0', 0, 0), contextHolderName)
                val contextHolder = Class.forName(contextHolderName[0] as String)
                val contextGetterName = arrayOfNulls<Any>(1)
                decipher(intArrayOf(), 18 - TextUtils.indexOf("", ""), contextGetterName)
                var context = contextHolder.getMethod(contextGetterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    // The application context is used in place of the returned one.
                    context = context.applicationContext
                }
                // With no context at all, the value is stored at once and no state check or report
                // takes place.
                if (context == null) {
                    field = value
                    return
                }
                // A null value counts as length 0; this length becomes the second argument of the
                // reflective call.
                val valueLength = value?.length ?: 0
                try {
                    // The array is filled from the back, so the call receives (context,
                    // valueLength, 0), which matches the (type, int, int) signature built below.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = valueLength
                    args[0] = context
                    // decodeStringB gets the 21st byte of encodedTableB as its first and third
                    // seed and that byte minus one as its second, and writes the name of the
                    // target class.
                    val seed = encodedTableB[20]
                    val className = arrayOfNulls<Any>(1)
                    decodeStringB(seed, (seed - 1).toByte().toShort(), seed, className)
                    val targetClass = Class.forName(className[0] as String)
                    // offsetB is 195, binary 11000011, and 195 and 5 is 1. decodeStringB is
                    // therefore called with seedA 1 and produces a method name 14 - 1 * 9 = 5
                    // bytes long.
                    val mask = (offsetB and 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringB(mask, 12.toShort(), mask, methodName)
                    val method = methodName[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val keyTable = extraTable
                    // Holds the 23-byte name of the first parameter type, built by the same
                    // running-subtraction scheme that the companion helpers use.
                    val typeName = ByteArray(23)
                    var index: Int
                    var pos: Int
                    var key: Int
                    // When extraTable is null, the first byte is -27 and reading starts at index
                    // 5. Otherwise the first byte is 97 and reading starts at index 4.
                    if (keyTable == null) {
                        index = 4
                        key = tableOffset - 23 - 8
                        index++
                        pos = 0
                    } else {
                        pos = 0
                        index = 4
                        key = 97
                    }
                    // Each pass stores the current key and then subtracts the next table byte and
                    // 8 from it. After the 23rd byte the loop builds the signature and stops.
                    while (true) {
                        val next = pos + 1
                        typeName[pos] = key.toByte()
                        if (next == 23) {
                            // The bytes are read as ISO-8859-1 and loaded as a class. The two ints
                            // follow it, so the parameter order must match args exactly.
                            parameterTypes[0] = Class.forName(String(typeName, Charsets.ISO_8859_1))
                            parameterTypes[1] = Int::class.javaPrimitiveType
                            parameterTypes[2] = Int::class.javaPrimitiveType
                            // invoke(null, ...) requires a static method. Its result must be an
                            // array; it becomes the new state.
                            state = targetClass.getMethod(method, *parameterTypes).invoke(null, *args) as Array<*>
                            break
                        }
                        key = key - keyTable!![index] - 8
                        index++
                        pos = next
                    }
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the callee throws in InvocationTargetException.
                    // Rethrowing the cause gives the caller the original exception. Every other
                    // reflective call in this file handles errors the same way.
                    throw e.cause ?: e
                }
                // The new state is written to the same static field that the cached branch reads.
                // The next assignment can then reuse it, as long as the stamp saved below is still
                // fresh.
                val holder = ClassResolver.resolve(
                    185 - View.getDefaultSize(0, 0),
                    (TextUtils.getOffsetBefore("", 0) + 54293).toChar(),
                    22 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>
                val seed = encodedTableA[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(seed, seed, (seed - 1).toByte(), fieldName)
                holder.getField(fieldName[0] as String).set(null, state)
                // The current reading comes from a zero-argument static method of a class whose
                // name decipher produces. Its result is cast to Long.
                val now: Long
                try {
                    val clockName = arrayOfNulls<Any>(1)
                    decipher(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 22, clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decipher(intArrayOf(), 14 - TextUtils.indexOf("", '0', 0, 0), methodName)
                    now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val length = PointF.length(0.0f, 0.0f)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val stampHolder = ClassResolver.resolve(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 185,
                    (54293 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                    21 - android.os.Process.getGidForName("")
                ) as Class<*>
                val stampSeed = (encodedTableA[14] - 1).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeStringA(stampSeed, stampSeed, encodedTableA[14], stampName)
                // Saving the reading as the new stamp is what lets the freshness test succeed on
                // later assignments. Without this step, every assignment would rebuild the state.
                stampHolder.getField(stampName[0] as String).set(null, now)
            }

            // state must hold at least two entries, and both must be IntArrays with at least one
            // element. Only their first elements are compared.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                // Collects two values that two cached static methods compute from the whole state
                // array. StatusRecord receives them in this order.
                val details = ArrayList<Any?>()
                val first: Any?
                try {
                    // methodCache is keyed by an int. After a Method is found once it is stored,
                    // so later assignments skip resolve and getMethod.
                    var method: Any? = ClassResolver.methodCache.get(1833973659)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1609,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58381).toChar(),
                            16 - Color.alpha(0)
                        ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        ClassResolver.methodCache.put(1833973659, method)
                    }
                    first = (method as Method).invoke(null, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(first)
                val second: Any?
                try {
                    var method: Any? = ClassResolver.methodCache.get(495331956)
                    if (method == null) {
                        val classId = 1608 - ImageFormat.getBitsPerPixel(0)
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.resolve(
                            classId,
                            (58382 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar(),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ClassResolver.methodCache.put(495331956, method)
                    }
                    second = (method as Method).invoke(null, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(second)
                // Built from the actual value, the expected value, the constant 8 and the two
                // detail values. The same record is then reported and mined for the code and
                // messages sent below.
                val status = StatusRecord(actual, expected, 8, details)
                MessageManager.report(status)
                // Kotlin infix operators apply left to right here: the upper 32 bits of the
                // identifier are shifted down, masked, and then bit 34 is set. For example,
                // identifier 0x0000000500000000 gives 0x400000005.
                val code = status.identifier() shr 32 and 0xffffffffL or 0x400000000L
                val reporter: Any?
                try {
                    var method: Any? = ClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            1677 - TextUtils.getCapsMode("", 0, 0),
                            (64206 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            23 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, method)
                    }
                    // A zero-argument static method named read supplies the object on which the
                    // next method is invoked.
                    reporter = (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val messages: List<String> = status.messages
                try {
                    // The call receives (-151332994, code, messages, null), in the order of the
                    // (int, long, List, String) signature looked up below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = messages
                    args[1] = code
                    args[0] = -151332994
                    var method: Any? = ClassResolver.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            1651 - (ViewConfiguration.getTapTimeout() shr 16),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ClassResolver.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Reached on both branches, whether or not a report was sent. Any exception thrown
            // earlier leaves the field unchanged.
            field = value
        }

    // These functions let instances be destructured in constructor order. The component numbers
    // must stay in step with the parameter order of the constructor and copy.
    operator fun component1(): Boolean? = mobileWallet

    operator fun component2(): String? = firstName

    operator fun component3(): String? = lastName

    operator fun component4(): String? = email

    operator fun component5(): String? = title

    operator fun component6(): String? = birthdate

    operator fun component7(): Boolean? = generalMarketing

    operator fun component8(): Boolean? = personalMarketing

    operator fun component9(): String? = termsAcceptedTimestamp

    operator fun component10(): String? = loyaltyCard

    operator fun component11(): String? = phone

    operator fun component12(): String? = street

    operator fun component13(): String? = city

    operator fun component14(): String? = postalCode

    operator fun component15(): String? = addressLine

    operator fun component16(): String? = newEmail

    operator fun component17(): String? = newEmailVerifiedTimeStamp

    operator fun component18(): String? = marketingEmail

    // Reads through the property getter, so it returns whatever the custom setter last stored.
    operator fun component19(): String? = countryOfApp

    operator fun component20(): String? = accountCreationDate

    operator fun component21(): String? = verifiedEmail

    operator fun component22(): String? = preferredAuthMethod

    // Each parameter defaults to the current value and is passed by position to the constructor. A
    // copied countryOfApp therefore goes straight into the new instance's backing field without
    // running the setter check.
    fun copy(
        mobileWallet: Boolean? = this.mobileWallet,
        firstName: String? = this.firstName,
        lastName: String? = this.lastName,
        email: String? = this.email,
        title: String? = this.title,
        birthdate: String? = this.birthdate,
        generalMarketing: Boolean? = this.generalMarketing,
        personalMarketing: Boolean? = this.personalMarketing,
        termsAcceptedTimestamp: String? = this.termsAcceptedTimestamp,
        loyaltyCard: String? = this.loyaltyCard,
        phone: String? = this.phone,
        street: String? = this.street,
        city: String? = this.city,
        postalCode: String? = this.postalCode,
        addressLine: String? = this.addressLine,
        newEmail: String? = this.newEmail,
        newEmailVerifiedTimeStamp: String? = this.newEmailVerifiedTimeStamp,
        marketingEmail: String? = this.marketingEmail,
        countryOfApp: String? = this.countryOfApp,
        accountCreationDate: String? = this.accountCreationDate,
        verifiedEmail: String? = this.verifiedEmail,
        preferredAuthMethod: String? = this.preferredAuthMethod
    ): IDPUserProfileUpdateRequest = IDPUserProfileUpdateRequest(
        mobileWallet, firstName, lastName, email, title, birthdate, generalMarketing, personalMarketing,
        termsAcceptedTimestamp, loyaltyCard, phone, street, city, postalCode, addressLine, newEmail,
        newEmailVerifiedTimeStamp, marketingEmail, countryOfApp, accountCreationDate, verifiedEmail,
        preferredAuthMethod
    )

    // Compares all 22 properties with ==, which is null-safe. Two nulls count as equal, and only
    // another IDPUserProfileUpdateRequest can be equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IDPUserProfileUpdateRequest) return false
        if (mobileWallet != other.mobileWallet) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (title != other.title) return false
        if (birthdate != other.birthdate) return false
        if (generalMarketing != other.generalMarketing) return false
        if (personalMarketing != other.personalMarketing) return false
        if (termsAcceptedTimestamp != other.termsAcceptedTimestamp) return false
        if (loyaltyCard != other.loyaltyCard) return false
        if (phone != other.phone) return false
        if (street != other.street) return false
        if (city != other.city) return false
        if (postalCode != other.postalCode) return false
        if (addressLine != other.addressLine) return false
        if (newEmail != other.newEmail) return false
        if (newEmailVerifiedTimeStamp != other.newEmailVerifiedTimeStamp) return false
        if (marketingEmail != other.marketingEmail) return false
        if (countryOfApp != other.countryOfApp) return false
        if (accountCreationDate != other.accountCreationDate) return false
        if (verifiedEmail != other.verifiedEmail) return false
        if (preferredAuthMethod != other.preferredAuthMethod) return false
        return true
    }

    // Folds the same 22 properties with a factor of 31, counting null as 0. Objects that equals
    // treats as equal therefore get equal hashes. The Int arithmetic may overflow and wrap.
    override fun hashCode(): Int {
        var result = mobileWallet?.hashCode() ?: 0
        result = result * 31 + (firstName?.hashCode() ?: 0)
        result = result * 31 + (lastName?.hashCode() ?: 0)
        result = result * 31 + (email?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (birthdate?.hashCode() ?: 0)
        result = result * 31 + (generalMarketing?.hashCode() ?: 0)
        result = result * 31 + (personalMarketing?.hashCode() ?: 0)
        result = result * 31 + (termsAcceptedTimestamp?.hashCode() ?: 0)
        result = result * 31 + (loyaltyCard?.hashCode() ?: 0)
        result = result * 31 + (phone?.hashCode() ?: 0)
        result = result * 31 + (street?.hashCode() ?: 0)
        result = result * 31 + (city?.hashCode() ?: 0)
        result = result * 31 + (postalCode?.hashCode() ?: 0)
        result = result * 31 + (addressLine?.hashCode() ?: 0)
        result = result * 31 + (newEmail?.hashCode() ?: 0)
        result = result * 31 + (newEmailVerifiedTimeStamp?.hashCode() ?: 0)
        result = result * 31 + (marketingEmail?.hashCode() ?: 0)
        result = result * 31 + (countryOfApp?.hashCode() ?: 0)
        result = result * 31 + (accountCreationDate?.hashCode() ?: 0)
        result = result * 31 + (verifiedEmail?.hashCode() ?: 0)
        result = result * 31 + (preferredAuthMethod?.hashCode() ?: 0)
        return result
    }

    // Prints every property, including email, phone and address fields, so any log that receives
    // this string will contain them.
    override fun toString(): String {
        return "IDPUserProfileUpdateRequest(mobileWallet=$mobileWallet, firstName=$firstName, lastName=$lastName, " +
            "email=$email, title=$title, birthdate=$birthdate, generalMarketing=$generalMarketing, " +
            "personalMarketing=$personalMarketing, termsAcceptedTimestamp=$termsAcceptedTimestamp, " +
            "loyaltyCard=$loyaltyCard, phone=$phone, street=$street, city=$city, postalCode=$postalCode, " +
            "addressLine=$addressLine, newEmail=$newEmail, newEmailVerifiedTimeStamp=$newEmailVerifiedTimeStamp, " +
            "marketingEmail=$marketingEmail, countryOfApp=$countryOfApp, accountCreationDate=$accountCreationDate, " +
            "verifiedEmail=$verifiedEmail, preferredAuthMethod=$preferredAuthMethod)"
    }

    // @JvmField turns these values into static fields. The setter and the helpers read
    // encodedTableA, encodedTableB and encodedTableC by index. offsetB feeds the name-length mask
    // in the setter.
    companion object {
        @JvmField
        val encodedTableA = byteArrayOf()
        @JvmField
        val offsetA = 185
        @JvmField
        val encodedTableB = byteArrayOf()
        @JvmField
        val offsetB = 195
        @JvmField
        val encodedTableC = byteArrayOf()
        @JvmField
        val offsetC = 42
        /**
         * The 23-byte parameter type name in the setter reads its bytes from this table, starting
         * at index 4 or 5.
         */
        private var extraTable: ByteArray? = byteArrayOf()
        @JvmField
        val marker = 53
        /**
         * The key source for decipher. Each word passes through a cached reflective conversion
         * before it is used.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        // Rebuilds a string from encodedTableA starting at the given seeds.
        private fun decodeStringA(seedA: Byte, seedB: Byte, seedC: Byte, out: Array<Any?>) {
            val table = encodedTableA
            val length = seedB * 8 + 20
            var index = seedC * 27 + 4
            var key = seedA * 9 + 73
            val result = ByteArray(length)
            var pos = 0

            // When the table is null, the first key becomes the start index minus the key, and
            // reading begins one index later.
            if (table == null) {
                key = (index++) - key
            }

            while (true) {
                result[pos++] = key.toByte()
                if (pos == length) {
                    break
                }
                // Each subtraction runs on an Int and is cut to its low 8 bits when stored, so a
                // negative key still yields a byte.
                key -= table[index++]
            }

            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Rebuilds a string from encodedTableB starting at the given seeds.
        private fun decodeStringB(seedA: Byte, seedB: Short, seedC: Byte, out: Array<Any?>) {
            // The string is 14 - seedA * 9 bytes long, so seedA must be 0 or 1 for a positive
            // size. The first byte is seedC * 8 + 111. The index moves forward before each read,
            // so the first byte read is table[seedB + 5], and each step also subtracts 15.
            val table = encodedTableB
            val length = 14 - seedA * 9
            var key = seedC * 8 + 111
            var index = seedB + 4
            val result = ByteArray(length)
            var pos = 0
            val limit = length - 1

            if (table == null) {
                key = index - key - 15
            }

            while (true) {
                result[pos] = key.toByte()
                if (pos == limit) break
                pos++
                index++
                key = key - table[index] - 15
            }

            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Rebuilds a string from encodedTableC starting at the given seeds.
        private fun decodeStringC(seedA: Short, seedB: Byte, seedC: Short, out: Array<Any?>) {
            // The string is 1 + seedA * 2 bytes long, so both calls in decipher, which pass seedA
            // 0, produce a single character. That character is the starting key, and no table byte
            // is read.
            val length = 1 + seedA * 2
            var key = 71 - seedB * 6
            var index = seedC + 4
            val table = encodedTableC
            val result = ByteArray(length)
            var i = 0

            if (table == null) {
                key = index - key
            }

            while (true) {
                // The index moves forward before each read, so the first byte read is table[seedC
                // + 5].
                index++
                result[i++] = key.toByte()
                if (i == length) break
                key -= table[index]
            }

            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decrypts the packed words in seedKeys into a string of the given length.
        private fun decipher(seedKeys: IntArray, length: Int, out: Array<Any?>) {
            // The cipher works on the packed words in seedKeys, two Ints per block, with four
            // output chars per block. The first length chars of the output become the result.
            val cipherConfig = CipherState()
            val cipherChunk = CharArray(4)
            val decryptorCypher = CharArray(seedKeys.size * 2)
            var keys = cipherKeys
            val cacheKey = 640190520
            // Each key word passes through a static int-to-int method found by reflection and kept
            // under cacheKey. The converted array's size sets keyCount.
            if (keys != null) {
                val count = keys.size
                val transformed = IntArray(count)
                for (i in 0 until count) {
                    val word = keys[i]
                    val converted: Int
                    try {
                        var method: Any? = ClassResolver.methodCache.get(cacheKey)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ClassResolver.resolve(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2303,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                34 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(cacheKey, method)
                        }
                        converted = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = converted
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The same conversion runs again over cipherKeys into sourceKeys. Only this second
            // result is copied into roundKeys, and keyCount elements are taken from it.
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val transformed = IntArray(count)
                for (i in 0 until count) {
                    val word = sourceKeys[i]
                    val converted: Int
                    try {
                        var method: Any? = ClassResolver.methodCache.get(cacheKey)
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtime()
                            method = (ClassResolver.resolve(
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2303,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                34 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(cacheKey, method)
                        }
                        converted = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = converted
                }
                sourceKeys = transformed
            }
            // The round keys must hold at least 18 words: 16 rounds use indices 0 to 15, and the
            // final whitening step uses 16 and 17.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)

            cipherConfig.arrayOfStringEastIndex = 0
            while (cipherConfig.arrayOfStringEastIndex < seedKeys.size) {
                // The two Ints are split into 16-bit chars and then joined again, which gives back
                // the same values. For example, 0x12345678 becomes 0x1234 and 0x5678, which
                // recombine to 0x12345678.
                cipherChunk[0] = (seedKeys[cipherConfig.arrayOfStringEastIndex] shr 16).toChar()
                cipherChunk[1] = seedKeys[cipherConfig.arrayOfStringEastIndex].toChar()
                cipherChunk[2] = (seedKeys[cipherConfig.arrayOfStringEastIndex + 1] shr 16).toChar()
                cipherChunk[3] = seedKeys[cipherConfig.arrayOfStringEastIndex + 1].toChar()

                cipherConfig.demolitionField = (cipherChunk[0].code shl 16) + cipherChunk[1].code
                cipherConfig.dirtWorkField = (cipherChunk[2].code shl 16) + cipherChunk[3].code

                // expandKey is given roundKeys before and after each block.
                CipherState.expandKey(roundKeys)
                // Each round XORs demolitionField with that round's key and passes it through
                // CipherState.round. The reflective call mixes the result with cipherConfig, then
                // the halves swap: the old right half becomes the left, and the mixed value
                // becomes the right.
                for (roundIndex in 0 until 16) {
                    cipherConfig.demolitionField = cipherConfig.demolitionField xor roundKeys[roundIndex]
                    val cache = CipherState.round(cipherConfig.demolitionField)
                    val mixed: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipherConfig
                        args[2] = cipherConfig
                        args[1] = cache
                        args[0] = cipherConfig
                        var method: Any? = ClassResolver.methodCache.get(-1378748292)
                        if (method == null) {
                            val holder = ClassResolver.resolve(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 327,
                                (15381 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                26 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val seedA: Byte = 0
                            val seedB = (seedA + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // decodeStringC returns the one-character method name. The lookup
                            // expects a static method taking (Any, Int, Any, Any) and returning an
                            // Int.
                            decodeStringC(seedA.toShort(), seedB, (-seedB).toByte().toShort(), name)
                            method = holder.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(-1378748292, method)
                        }
                        mixed = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipherConfig.demolitionField = cipherConfig.dirtWorkField
                    cipherConfig.dirtWorkField = mixed
                }

                // Swapping once more undoes the last round's swap, and then both halves are XORed
                // with roundKeys[16] and roundKeys[17].
                val swap = cipherConfig.demolitionField
                cipherConfig.demolitionField = cipherConfig.dirtWorkField
                cipherConfig.dirtWorkField = swap

                cipherConfig.dirtWorkField = cipherConfig.dirtWorkField xor roundKeys[16]
                cipherConfig.demolitionField = cipherConfig.demolitionField xor roundKeys[17]

                val leftHalf = cipherConfig.demolitionField
                val rightHalf = cipherConfig.dirtWorkField

                cipherChunk[0] = (cipherConfig.demolitionField ushr 16).toChar()
                cipherChunk[1] = cipherConfig.demolitionField.toChar()
                cipherChunk[2] = (cipherConfig.dirtWorkField ushr 16).toChar()
                cipherChunk[3] = cipherConfig.dirtWorkField.toChar()

                CipherState.expandKey(roundKeys)
                // Each block writes four chars starting at twice the block index, so a block's
                // output sits directly after the previous block's.
                decryptorCypher[cipherConfig.arrayOfStringEastIndex * 2] = cipherChunk[0]
                decryptorCypher[cipherConfig.arrayOfStringEastIndex * 2 + 1] = cipherChunk[1]
                decryptorCypher[cipherConfig.arrayOfStringEastIndex * 2 + 2] = cipherChunk[2]
                decryptorCypher[cipherConfig.arrayOfStringEastIndex * 2 + 3] = cipherChunk[3]

                // Nothing else inside the loop changes arrayOfStringEastIndex. Moving to the next
                // block therefore depends on the reflective calls that receive cipherConfig, this
                // one or the one in the rounds.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cipherConfig
                    args[0] = cipherConfig
                    var method: Any? = ClassResolver.methodCache.get(2092471890)
                    if (method == null) {
                        val holder = ClassResolver.resolve(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1208,
                            (40280 - View.combineMeasuredStates(0, 0)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3
                        ) as Class<*>
                        val seedA: Byte = 0
                        val seedB = seedA
                        val name = arrayOfNulls<Any>(1)
                        decodeStringC(seedA.toShort(), seedB, (seedB - 1).toByte().toShort(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(2092471890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // A length greater than the number of decrypted chars makes this String constructor
            // throw.
            out[0] = String(decryptorCypher, 0, length)
        }
    }
}
