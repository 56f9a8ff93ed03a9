/*
 * Reads battery data for an Android context: the constructor captures the sticky battery-changed
 * broadcast and, from API 21, the BatteryManager service, while batteryCapacity uses reflection on
 * the internal PowerProfile class.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

open class TextGravity(context: Context) {
    @JvmField
    var context: Context = context

    @JvmField
    var batteryStatus: Intent

    private val powerProfileClass: String

    @JvmField
    var batteryManager: BatteryManager?

    init {
        // A null receiver returns the last sticky broadcast without registering anything; the !!
        // makes construction throw if none exists.
        val intent = context.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))!!
        this.batteryStatus = intent
        this.powerProfileClass = "com.android.internal.os.PowerProfile"
        // Below API 21 this stays null, so callers must check it.
        this.batteryManager =
            if (Build.VERSION.SDK_INT >= 21) this.context.getSystemService("batterymanager") as BatteryManager else null
    }

    public fun batteryCapacity(): Double {
        try {
            val clazz = Class.forName(this.powerProfileClass)
            val data = classNameData
            val decoded = ByteArray(23)
            var index: Int
            var value: Int
            if (data == null) {
                index = 5
                value = 10
            } else {
                index = 4
                value = 97
            }
            var position = 0
            // Builds the name of the constructor's parameter class from the encoded bytes
            while (true) {
                decoded[position] = value.toByte()
                if (position == 22) {
                    break
                }
                // Each further byte is the previous one minus the next data byte minus 8, read
                // from index 4 because classNameData is non-null; 23 bytes are written.
                val b = data!![index]
                position++
                index++
                value = value - b - 8
            }
            val parameterTypes = arrayOf<Class<*>>(Class.forName(java.lang.String(decoded, 0).toString()))
            val powerProfile = clazz.getConstructor(*parameterTypes).newInstance(this.context)
            val capacity = Class.forName(this.powerProfileClass).getMethod("getAveragePower", String::class.java)
                .invoke(powerProfile, "battery.capacity")
            // Any failure on this reflective path, including a null or non-Double result, is
            // caught, and 0.0 is returned.
            return capacity as Double
        } catch (e: Exception) {
            e.printStackTrace()
            return 0.0
        }
    }

    public companion object {
        const val DEFAULT_VALUE: Int = 150

        private val classNameData: ByteArray? =
            byteArrayOf(91, 65, -117, 79, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4)
    }
}
