/*
 * A Gson-mapped model that carries a transaction's metadata, status, detail, a reference id and
 * optional external events, and supplies data-class members by hand. Reading the transactionDetail
 * property first runs a reflective check. It reads a static timestamp, and when that timestamp is
 * -1 or has expired against a clock call, it fetches a fresh two-element array through a reflected
 * method and stores both the array and the new time in static fields; otherwise it reads the
 * stored array. When the first ints of the array's two IntArrays differ, it builds a
 * VerificationStatus and forwards its messages to a reflected reporter. Class, field and method
 * names come from the companion's decoders, which write into one-element out arrays, and resolved
 * methods are reused through ReflectionBridge.methodCache.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.MessageManager
import runtime.CharDecoderState
import runtime.ReflectionBridge
import com.google.gson.annotations.SerializedName as TransactionField
import runtime.VerificationStatus
import java.lang.reflect.Method

/**
 * transactionDetail is a plain constructor parameter rather than a property, so its value lives in
 * the private backing field and the public getter can run the check. The other five parameters are
 * serialized under their own names.
 */
class RetrieveMobileTransactionMetadataRequest(
	@field:TransactionField("metaData")
	val metaData: MetaData,
	@field:TransactionField("transactionMetaData")
	val transactionMetaData: TransactionMetaDataRTMD,
	@field:TransactionField("transactionStatus")
	val transactionStatus: TransactionStatus,
	transactionDetail: TransactionDetailRTMD,
	@field:TransactionField("paydiantReferenceId")
	val paydiantReferenceId: String,
	@field:TransactionField("externalEvents")
	val externalEvents: List<ExternalEvent>?
) {
	/**
	 * Gson reads and writes this field directly under "transactionDetail", so deserializing or
	 * serializing bypasses the getter's check.
	 */
	@field:TransactionField("transactionDetail")
	private val transactionDetailField: TransactionDetailRTMD = transactionDetail

	// Checks the cached integrity result (refreshing it once its timestamp has expired) before returning the detail.
	val transactionDetail: TransactionDetailRTMD
		get() {
			// Assigned on both branches below: read from the static field, or fetched fresh and
			// then stored.
			val cache: Array<*>
			// Shared by the read at 51 and the write at 182. Both also derive their other
			// arguments from stringBytes[14], so they resolve the same field name.
			val timestampNameLength: Byte = 23
			var refresh = false
			// Any reflection failure while checking the timestamp surfaces as a bare
			// RuntimeException, and the original cause is dropped.
			try {
				// Only the sign of this packed position feeds the third loadClass argument, as -1,
				// 0 or 1 plus 3.
				val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
				val timestampClass = ReflectionBridge.loadClass(
					127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
					(ViewConfiguration.getEdgeSlop() shr 16).toChar(),
					(if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 3
				) as Class<*>
				val nameSize = (stringBytes[14] + 1).toByte()
				val timestampFieldName = arrayOfNulls<Any>(1)
				decodeBytes(timestampNameLength, nameSize.toInt(), (nameSize.toInt() or 0x25).toByte().toInt(), timestampFieldName)
				val timestamp = timestampClass.getField(timestampFieldName[0] as String).getLong(null)
				// A stored value of -1 means no fetch has been recorded yet, so a refresh is
				// forced.
				if (timestamp == -1L) {
					refresh = true
				} else {
					val clockClassName = arrayOfNulls<Any>(1)
					decodeChars(charArrayOf(), 22 - (android.os.Process.myPid() shr 22), clockClassName)
					val clockClass = Class.forName(clockClassName[0] as String)
					val clockMethodName = arrayOfNulls<Any>(1)
					decodeChars(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15, clockMethodName)
					// Refreshes when the stored timestamp plus 2024 is below the value returned by
					// the reflected no-arg clock method.
					if (timestamp + 2024L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
						refresh = true
					}
				}
			} catch (e: Exception) {
				throw RuntimeException()
			}
			// No refresh is due, so the previously stored array is read. Its field name is derived
			// from the same stringBytes entries used for the write at 162.
			if (!refresh) {
				val maxVolume = AudioTrack.getMaxVolume()
				val cacheClass = ReflectionBridge.loadClass(
					KeyEvent.keyCodeFromString("") + 127,
					TextUtils.getOffsetAfter("", 0).toChar(),
					4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
				) as Class<*>
				val bytes = stringBytes
				val nameLength = (-bytes[8]).toByte()
				val nameSeed = (bytes[31] + 1).toByte()
				val cacheFieldName = arrayOfNulls<Any>(1)
				decodeBytes(nameLength, nameSeed.toInt(), 46, cacheFieldName)
				cache = cacheClass.getField(cacheFieldName[0] as String).get(null) as Array<*>
			} else {
				val contextClassName = arrayOfNulls<Any>(1)
				decodeChars(charArrayOf(), 26 - TextUtils.indexOf("", "", 0, 0), contextClassName)
				val contextClass = Class.forName(contextClassName[0] as String)
				val contextMethodName = arrayOfNulls<Any>(1)
				decodeChars(charArrayOf(), 18 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), contextMethodName)
				// The context comes from a static no-arg method and is narrowed to its application
				// context before use.
				var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
				if (context != null) {
					context = context.applicationContext
				}
				// Without a context, the detail is returned with no comparison. The timestamp
				// stays unchanged, so the next read tries the refresh again.
				if (context == null) {
					return transactionDetailField
				}
				// The helper receives this instance, and its Int result becomes the third argument
				// of the fetch below.
				val checksum: Int = try {
					val args = arrayOf<Any?>(this)
					val nameLength = (classNameBytes[5] - 1).toByte()
					val nameSeed = (classNameBytes[5] - 1).toByte()
					val helperClassName = arrayOfNulls<Any>(1)
					decodeClassName(nameLength, (nameLength.toInt() or 0xe).toByte().toShort(), nameSeed.toInt(), helperClassName)
					val helperClass = Class.forName(helperClassName[0] as String)
					val methodLength = classNameBytes[5]
					val methodOffset = (-methodLength).toByte()
					val helperMethodName = arrayOfNulls<Any>(1)
					decodeClassName(methodLength, methodOffset.toShort(), (methodOffset + 1).toByte().toInt(), helperMethodName)
					helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				val keyNameHolder = arrayOfNulls<Any>(1)
				decodeChars(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 64, keyNameHolder)
				val keyName = keyNameHolder[0] as String
				cache = try {
					// The argument order matches the looked-up signature (Context, String, int,
					// int), and the last argument is always 1.
					val args = arrayOfNulls<Any>(4)
					args[3] = 1
					args[2] = checksum
					args[1] = keyName
					args[0] = context
					// The method is resolved on the first use of key 173352265 and taken from the
					// cache afterward.
					var method: Any? = ReflectionBridge.methodCache.get(173352265)
					if (method == null) {
						val verifierClass = ReflectionBridge.loadClass(
							127 - View.resolveSize(0, 0),
							(ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
							Color.rgb(0, 0, 0) + 16777219
						) as Class<*>
						val nameLength = (stringBytes[14] + 1).toByte()
						val nameSeed = (stringBytes[14] + 1).toByte()
						val verifierMethodName = arrayOfNulls<Any>(1)
						decodeBytes(nameLength, (nameLength.toInt() or 0x2e).toByte().toInt(), nameSeed.toInt(), verifierMethodName)
						method = verifierClass.getMethod(
							verifierMethodName[0] as String,
							Context::class.java,
							String::class.java,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						ReflectionBridge.methodCache.put(173352265, method)
					}
					(method as Method).invoke(null, *args) as Array<*>
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				val refreshedExpected = (cache[1] as IntArray)[0]
				val refreshedActual = (cache[0] as IntArray)[0]
				val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
				// The fresh array goes into the same static field read at 80, so later reads skip
				// the fetch until the timestamp expires.
				val cacheClass = ReflectionBridge.loadClass(
					TextUtils.getTrimmedLength("") + 127,
					((if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 1).toChar(),
					3 - TextUtils.indexOf("", "", 0, 0)
				) as Class<*>
				val bytes = stringBytes
				val cacheNameLength = (-bytes[8]).toByte()
				val cacheNameSeed = (bytes[31] + 1).toByte()
				val cacheFieldName = arrayOfNulls<Any>(1)
				decodeBytes(cacheNameLength, cacheNameSeed.toInt(), 46, cacheFieldName)
				cacheClass.getField(cacheFieldName[0] as String).set(null, cache)
				// The new time is read only after the array is stored. It is written last, at 183,
				// so a failure in any earlier step leaves the old timestamp and forces another
				// refresh.
				val now: Long = try {
					val clockChild = ExpandableListView.getPackedPositionForChild(0, 0)
					val clockClassName = arrayOfNulls<Any>(1)
					decodeChars(charArrayOf(), (if (clockChild < 0L) -1 else if (clockChild == 0L) 0 else 1) + 23, clockClassName)
					val clockClass = Class.forName(clockClassName[0] as String)
					val clockMethodName = arrayOfNulls<Any>(1)
					decodeChars(charArrayOf(), -16777201 - Color.rgb(0, 0, 0), clockMethodName)
					clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
				} catch (e: Exception) {
					throw RuntimeException()
				}
				val timestampClass = ReflectionBridge.loadClass(
					(ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127,
					(ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
					ExpandableListView.getPackedPositionChild(0L) + 4
				) as Class<*>
				val nameSize = (stringBytes[14] + 1).toByte()
				val timestampFieldName = arrayOfNulls<Any>(1)
				decodeBytes(timestampNameLength, nameSize.toInt(), (nameSize.toInt() or 0x25).toByte().toInt(), timestampFieldName)
				timestampClass.getField(timestampFieldName[0] as String).set(null, now)
			}
			// Index 1 holds the expected value and index 0 the actual one. The detail is returned
			// whether or not they match.
			val expected = (cache[1] as IntArray)[0]
			val actual = (cache[0] as IntArray)[0]
			if (actual != expected) {
				val status = VerificationStatus(actual, expected, 64)
				MessageManager.prepare(status)
				// Takes the upper 32 bits of packedCode and sets bit 35. For example, a packedCode
				// of 0x0000000500000000 gives 5 | 0x800000000 = 0x800000005.
				val packed = ((status.packedCode() shr 32) and 0xffffffffL) or 0x800000000L
				// The object returned by the static no-arg "read" method becomes the receiver of
				// the call at 233.
				val reporter: Any? = try {
					var method: Any? = ReflectionBridge.methodCache.get(-1673901625)
					if (method == null) {
						method = (ReflectionBridge.loadClass(
							1676 - TextUtils.indexOf("", '0', 0, 0),
							(64206 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
							23 - (ViewConfiguration.getTapTimeout() shr 16)
						) as Class<*>).getMethod("read")
						ReflectionBridge.methodCache.put(-1673901625, method)
					}
					(method as Method).invoke(null)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				val messages = status.messages
				try {
					// The arguments follow the (int, long, List, String) signature looked up
					// below, and the String slot is passed as null.
					val args = arrayOfNulls<Any>(4)
					args[3] = null
					args[2] = messages
					args[1] = packed
					args[0] = -852256218
					var method: Any? = ReflectionBridge.methodCache.get(-735957005)
					if (method == null) {
						val baseOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1651
						val maxVolume = AudioTrack.getMaxVolume()
						method = (ReflectionBridge.loadClass(
							baseOffset,
							(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
							Color.green(0) + 26
						) as Class<*>).getMethod(
							"RemoteActionCompatParcelizer",
							Int::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							List::class.java,
							String::class.java
						)
						ReflectionBridge.methodCache.put(-735957005, method)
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
			// Returns the backing field unchanged; the check above only has side effects.
			return transactionDetailField
		}

	/**
	 * A null list yields an empty result. Duplicates and their order are kept.
	 */
	fun getExternalEventTypes(externalEvents: List<ExternalEvent>?): ArrayList<ExternalEventType> {
		val externalEventTypes = ArrayList<ExternalEventType>()
		if(externalEvents != null) {
			for (externalEvent in externalEvents) {
				externalEventTypes.add(externalEvent.externalEventType)
			}
		}
		return externalEventTypes
	}

	/**
	 * Rebuilds the type list on every call, so each lookup is linear in the number of events.
	 */
	fun isEventTriggered(event: ExternalEventType): Boolean{
		return getExternalEventTypes(externalEvents).contains(event)
  }

	/**
	 * component1 through component6 follow constructor order. component4 returns the backing field
	 * directly, so destructuring never runs the getter's check.
	 */
	operator fun component1(): MetaData {
		return metaData
	}

	operator fun component2(): TransactionMetaDataRTMD {
		return transactionMetaData
	}

	operator fun component3(): TransactionStatus {
		return transactionStatus
	}

	operator fun component4(): TransactionDetailRTMD {
		return transactionDetailField
	}

	operator fun component5(): String {
		return paydiantReferenceId
	}

	operator fun component6(): List<ExternalEvent>? {
		return externalEvents
	}

	/**
	 * The transactionDetail default reads the backing field, so copying does not trigger the check
	 * either.
	 */
	fun copy(
		metaData: MetaData = this.metaData,
		transactionMetaData: TransactionMetaDataRTMD = this.transactionMetaData,
		transactionStatus: TransactionStatus = this.transactionStatus,
		transactionDetail: TransactionDetailRTMD = this.transactionDetailField,
		paydiantReferenceId: String = this.paydiantReferenceId,
		externalEvents: List<ExternalEvent>? = this.externalEvents
	): RetrieveMobileTransactionMetadataRequest {
		return RetrieveMobileTransactionMetadataRequest(
			metaData, transactionMetaData, transactionStatus,
			transactionDetail, paydiantReferenceId, externalEvents
		)
	}

	/**
	 * Compares all six values. The detail is compared through the backing field, which keeps
	 * equality free of reflective side effects.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is RetrieveMobileTransactionMetadataRequest) {
			return false
		}
		if (metaData != other.metaData) {
			return false
		}
		if (transactionMetaData != other.transactionMetaData) {
			return false
		}
		if (transactionStatus != other.transactionStatus) {
			return false
		}
		if (transactionDetailField != other.transactionDetailField) {
			return false
		}
		if (paydiantReferenceId != other.paydiantReferenceId) {
			return false
		}
		if (externalEvents != other.externalEvents) {
			return false
		}
		return true
	}

	/**
	 * Uses the usual 31-multiplier fold in constructor order, and a null externalEvents
	 * contributes 0.
	 */
	override fun hashCode(): Int {
		val metaDataHash = metaData.hashCode()
		val transactionMetaDataHash = transactionMetaData.hashCode()
		val transactionStatusHash = transactionStatus.hashCode()
		val transactionDetailHash = transactionDetailField.hashCode()
		val paydiantReferenceIdHash = paydiantReferenceId.hashCode()
		val externalEvents = this.externalEvents
		return ((((metaDataHash * 31 + transactionMetaDataHash) * 31 + transactionStatusHash) * 31 + transactionDetailHash) * 31 + paydiantReferenceIdHash) * 31 +
			(externalEvents?.hashCode() ?: 0)
	}

	/**
	 * Prints the backing field, so logging an instance does not run the check.
	 */
	override fun toString(): String {
		return "RetrieveMobileTransactionMetadataRequest(metaData=$metaData, transactionMetaData=$transactionMetaData, " +
			"transactionStatus=$transactionStatus, transactionDetail=$transactionDetailField, " +
			"paydiantReferenceId=$paydiantReferenceId, externalEvents=$externalEvents)"
	}

	companion object {
		@JvmField
		val stringBytes = byteArrayOf()
		@JvmField
		val stringSeed = 249
		private var classNameBytes = byteArrayOf()
		@JvmField
		val stringShift = 46
		/**
		 * All four key chars feed decodeChars. keyPart0 and keyPart2 are first XORed with a fixed
		 * 64-bit constant and truncated to a char.
		 */
		private var keyPart3 = '\uc7c3'
		private var keyPart0 = '\u5768'
		private var keyPart2 = '\udd26'
		private var keyPart1 = '\u05c0'

		// Decodes pairs of chars in 16 rounds, with the mixing step resolved through the reflection bridge.
		private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
			val state = CharDecoderState()
			val decoded = CharArray(input.size)
			state.index = 0
			val block = CharArray(2)
			// Nothing here increments state.index; the loop advances only through the reflected
			// call made with state at 454.
			while (state.index < input.size) {
				block[0] = input[state.index]
				block[1] = input[state.index + 1]
				var sum = 58224
				for (round in 0 until 16) {
					val right = block[1]
					// The left char's mix combines the running sum, the char shifted left by 4 and
					// the adjusted keyPart0; the reflected method then folds this with the shifted
					// value and keyPart1 into the new right char.
					val mixedLeft = (block[0].code + sum) xor
						((block[0].code shl 4) + (keyPart0.code.toLong() xor 0xe0c793687775c006uL.toLong()).toInt().toChar().code)
					val shiftedLeft = block[0].code ushr 5
					val keyLeft = keyPart1
					val newRight: Char = try {
						val args = arrayOfNulls<Any>(4)
						args[3] = keyLeft.code
						args[2] = shiftedLeft
						args[1] = mixedLeft
						args[0] = right.code
						var method: Any? = ReflectionBridge.methodCache.get(2145744258)
						if (method == null) {
							val threadTime = SystemClock.currentThreadTimeMillis()
							method = (ReflectionBridge.loadClass(
								1880 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
								(54227 - Color.red(0)).toChar(),
								(ViewConfiguration.getEdgeSlop() shr 16) + 36
							) as Class<*>).getMethod(
								"",
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							ReflectionBridge.methodCache.put(2145744258, method)
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					// Within each round the right half is replaced first, and the left half is
					// then recomputed from the new right half.
					block[1] = newRight
					val left = block[0]
					val mixedRight = (block[1].code + sum) xor
						((block[1].code shl 4) + (keyPart2.code.toLong() xor 0xe0c793687775c006uL.toLong()).toInt().toChar().code)
					val shiftedRight = block[1].code ushr 5
					val keyRight = keyPart3
					val newLeft: Char = try {
						val args = arrayOfNulls<Any>(4)
						args[3] = keyRight.code
						args[2] = shiftedRight
						args[1] = mixedRight
						args[0] = left.code
						var method: Any? = ReflectionBridge.methodCache.get(2145744258)
						if (method == null) {
							method = (ReflectionBridge.loadClass(
								(ViewConfiguration.getKeyRepeatDelay() shr 16) + 1879,
								(54226 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
								Color.argb(0, 0, 0, 0) + 36
							) as Class<*>).getMethod(
								"",
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							ReflectionBridge.methodCache.put(2145744258, method)
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					block[0] = newLeft
					// sum is an Int that goes negative: after 16 rounds it is 58224 - 16 * 40503 =
					// -589824.
					sum -= 40503
				}
				decoded[state.index] = block[0]
				decoded[state.index + 1] = block[1]
				try {
					val args = arrayOfNulls<Any>(2)
					args[1] = state
					args[0] = state
					var method: Any? = ReflectionBridge.methodCache.get(-906910401)
					if (method == null) {
						method = (ReflectionBridge.loadClass(
							2206 - (ViewConfiguration.getTapTimeout() shr 16),
							(35266 - TextUtils.lastIndexOf("", '0')).toChar(),
							TextUtils.getCapsMode("", 0, 0) + 16
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionBridge.methodCache.put(-906910401, method)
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
			// Keeps only the first length chars of the decoded buffer.
			out[0] = String(decoded, 0, length)
		}

		// Builds a string from running sums over stringBytes.
		private fun decodeBytes(length: Byte, offset: Int, seed: Int, out: Array<Any?>) {
			val source = stringBytes
			var value = 119 - seed
			var index = offset + 4
			val size = length + 5
			val result = ByteArray(size)
			var position: Int
			if (source == null) {
				index++
				position = 0
				value = size + value
			} else {
				position = 0
			}
			while (true) {
				val next = position + 1
				// Each byte is stored truncated. Building the string with a high byte of 0 maps
				// every byte to a char from 0 to 255.
				result[position] = value.toByte()
				// The loop stops once size bytes are written, so it reads size - 1 source entries.
				if (next == size) {
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				val step = source[index]
				index++
				position = next
				value = step + value
			}
		}

		// Builds a string from running differences over classNameBytes.
		private fun decodeClassName(start: Byte, offset: Short, blocks: Int, out: Array<Any?>) {
			val source = classNameBytes
			var index = offset + 4
			val size = 16 - blocks * 4
			var value = 106 - start
			val result = ByteArray(size)
			val last = size - 1
			var position: Int
			if (source == null) {
				value = last - index + 2
				position = 0
			} else {
				position = 0
			}
			while (true) {
				result[position] = value.toByte()
				// The index advances before each read, so the first entry used is at offset + 5.
				index++
				val next = position + 1
				// The last slot is checked before any read, so a size-1 result reads nothing from
				// classNameBytes.
				if (position == last) {
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				val step = source[index]
				position = next
				value = value - step + 2
			}
		}
	}
}
