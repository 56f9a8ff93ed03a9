/*
 * Abstract presenter bound to a SurveyResponseView subtype. It keeps a Context, an AnswerStore and
 * a scheduler provider in private final fields.
 */
package o;

import android.content.Context;

public abstract class SurveyResponsePresenter<T extends SurveyResponseView>  extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl<T> implements SurveyResponsePayload {
    private final Context context;

    private final AnswerStore answers;

    private final com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider schedulerProvider;

    /**
     * All three collaborators are stored as given, with no null checks.
     */
    public  SurveyResponsePresenter(Context context, AnswerStore answers, com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider schedulerProvider) {
        super();
        this.context = context;
        this.answers = answers;
        this.schedulerProvider = schedulerProvider;
    }
}
