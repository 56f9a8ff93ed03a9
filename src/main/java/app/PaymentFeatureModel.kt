/*
 * Answers the PaymentFeatures queries from a LaunchDarkly flag, device checks, a usage counter,
 * the payload response and shared amount state. Most calls forward to shared helpers such as
 * DeviceSupport, FeatureToggles and AmountDefaults, so their results can change without this
 * object changing. applyUpdate reads the current amount state and replaces it with a capped copy
 * of the same kind.
 */
package app
import o.ConfigurationReader
import o.DefaultInAppReviewManagerFactory
import o.FeatureToggles
import o.InAppReviewInteractionTypeConverter as CompletedAmountState
import o.MessageCenterModel
import o.ValueType as AmountState

import android.content.Context

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException

class PaymentFeatureModel(private var context: Context) : MessageCenterModel(context), PaymentFeatures {

    /**
     * Usage count at which [isAboveThreshold] starts returning true.
     */
    private var threshold = 200

    /**
     * Read once at construction and used as the cap for a DefaultAmountUpdate.
     */
    private val defaultValue = AmountDefaults.getDefaultValue()

    override fun isPayWithPointsEnabled(): Boolean {
        var enabled = false
        try {
            // A LaunchDarklyException leaves enabled false, which matches the fallback given to
            // boolVariation.
            enabled = LDClient.get().boolVariation("pay-with-points", false)
        } catch (e: LaunchDarklyException) {
            // the flag stays off when it can't be evaluated
        }
        return enabled
    }

    override fun isSupportedByDevice(): Boolean {

        return DeviceSupport.isSupported()
    }

    override fun isAboveThreshold(): Boolean {
        if (ConfigurationReader.instance == null) {
            // Creates the shared reader on first use so that the !! below does not fail.
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The check is inclusive: with threshold 200, a count of 199 gives false and 200 gives
        // true.
        return ConfigurationReader.instance!!.accountCounter.count() >= threshold
    }

    override fun hasAccountType(): Boolean {
        return o.hasAccountType(getPayloadResponse(), "paydiant:payment-account-management.accounttype#Fuel")
    }

    override fun isWriteEnabled(): Boolean {
        return DeviceSupport.isWriteEnabled()
    }

    override fun currentState(): AmountState? {
        return AmountDefaults.currentState()
    }

    override fun applyUpdate(action: AmountUpdate) {
        // The when has no else branch, so it must cover every AmountUpdate subtype; an SDK update
        // needs a non-null amount or !! throws.
        val number = when(action){
            is SDK -> action.amount!!.toInt()
            is DefaultAmountUpdate -> defaultValue
        }
        val currentState = AmountDefaults.currentState()
        // Keeps the state's kind and caps its value at number: scale 50.0 with number 30 becomes
        // 30.0, and scale 20.0 stays 20.0. Other states, including null, are left as they are.
        when (currentState){
            is DefaultInAppReviewManagerFactory -> AmountDefaults.updateState(DefaultInAppReviewManagerFactory(smallerOf(currentState.scale, number.toDouble())))
            is CompletedAmountState -> AmountDefaults.updateState(CompletedAmountState(smallerOf(currentState.value, number.toDouble())))
        }
    }

    /**
     * Returns [first] unless it is greater than [second].
     */
    private fun smallerOf(first: Double, second: Double): Double {
        // Ties return first, and Double.compareTo ranks NaN above every value, so smallerOf(NaN,
        // 5.0) returns 5.0.
        return if(first.compareTo(second) <= 0){
            first
        } else {
            second
        }
    }

    override fun isAvailable(): Boolean {
        return FeatureToggles.isAvailable()
    }

    override fun isReady(): Boolean {
        return FeatureToggles.isReady()
    }

    override fun reset() {
        FeatureToggles.setEnabled(false)
    }


    companion object
}
