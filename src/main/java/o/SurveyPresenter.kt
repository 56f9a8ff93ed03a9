/*
 * Survey presenter with no body of its own. All its behavior comes from BaseContextPresenter,
 * typed to SurveyResponseHandler, and from SurveyPresenterContract.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

class SurveyPresenter(context: Context, surveyEntryPoint: SurveyEntryPoint,
    baseSchedulerProvider: BaseSchedulerProvider
) :
    BaseContextPresenter<SurveyResponseHandler>(
        context, surveyEntryPoint, baseSchedulerProvider
    ), SurveyPresenterContract
