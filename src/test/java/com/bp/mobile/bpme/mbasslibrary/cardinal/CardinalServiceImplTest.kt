/*
 * Checks how CardinalServiceImpl.handleValidated turns an SDK validation result into a Result on a
 * single emitter. Every response carries the same error number 1011 and description "declined".
 * The tests show which action codes pass the server JWT on and which become an error.
 */
package com.bp.mobile.bpme.mbasslibrary.cardinal

import android.app.Activity
import com.bp.mobile.bpme.mbasslibrary.model.ActionCode3DS
import com.bp.mobile.bpme.mbasslibrary.model.CcaContinueResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import io.reactivex.Single
import o.ValidationActionCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardinalServiceImplTest {

    /**
     * The activity is built but never set up; handleValidated only receives it as an argument.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * blockingGet waits until handleValidated emits on the emitter, so a code path that emitted
     * nothing would leave the test blocked.
     */
    private fun validated(code: ValidationActionCode, serverJwt: String?): Result =
        Single.create<Result> {
            CardinalServiceImpl.handleValidated(activity, it, ValidateResponse(code, 1011, "declined"), serverJwt)
        }.blockingGet()

    @Test
    fun onlySuccessCarriesTheServerJwt() {
        // SUCCESS keeps "jwt", while CANCEL and NOACTION map to the matching ActionCode3DS value
        // with the JWT set to null even though one was passed.
        assertEquals(Payload.CcaContinue(CcaContinueResponse(ActionCode3DS.SUCCESS, "jwt")), validated(ValidationActionCode.SUCCESS, "jwt"))
        assertEquals(Payload.CcaContinue(CcaContinueResponse(ActionCode3DS.CANCEL, null)), validated(ValidationActionCode.CANCEL, "jwt"))
        assertEquals(Payload.CcaContinue(CcaContinueResponse(ActionCode3DS.NOACTION, null)), validated(ValidationActionCode.NOACTION, "jwt"))
    }

    @Test
    fun otherCodesGiveTheErrorWithTheSdkNumberAndDescription() {
        // TIMEOUT and FAILURE both give CCAContinueError carrying the response's 1011 and
        // "declined".
        assertEquals(ResponseError.CCAContinueError(1011, "declined"), validated(ValidationActionCode.TIMEOUT, null))
        assertEquals(ResponseError.CCAContinueError(1011, "declined"), validated(ValidationActionCode.FAILURE, null))
    }
}
