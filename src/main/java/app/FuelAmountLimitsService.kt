package app

import android.app.Activity
import com.bp.mobile.bpme.mbasslibrary.model.Result

/**
 * Loads the fuel amount limits for the payment flow, with the activity in front; the fuel amount
 * screen reaches it through ConfigurationReader's conversationService.
 */
interface FuelAmountLimitsService {

    fun fetchResponse(activity: Activity?): Result
}
