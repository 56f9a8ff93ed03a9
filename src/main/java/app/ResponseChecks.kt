package app

import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.Result

/**
 * Tells a successful API result (a Payload) from an error (a ResponseError).
 */
object ResponseChecks {

    @JvmStatic
    fun isSuccess(result: Result?): Boolean = result is Payload
}
