/*
 * Drives a survey answer view. validateAnswer records the item view's text check and recomputes
 * the submit state. write logs and opens the submitted answer before passing it to the superclass.
 * The boolean IconCompatParcelizer fills in missing name parts from the email. The item view is
 * held both as a SurveyItemView and, by cast, as the question container, and view updates are
 * skipped while getView returns null.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

/**
 * Presenter for one survey answer field; it enables submit only when every check, including the
 * item view's own text check, passes.
 */
// Guess: SurveyAnswerItemView is o.SurveyItemView by signature (isValid=isAnswerValid, logEvent=syncAnswer, openLink=saveAnswer).
public final class SurveyAnswerPresenter extends setAnswerView<createMultiChoiceQuestionListItem> implements AnswerInputContract {
    /**
     * Result of the latest text check; the constructor sets it to true so the submit state is not
     * blocked before any text is checked.
     */
    private boolean answerValid;
    private final SurveyItemView view;
    private final BaseSchedulerProvider schedulerProvider;

    @Override
    public final SurveyQuestionContainerView getQuestionContainer() {
        // This is the same object the constructor already casts, so a view that is not a question
        // container fails at construction.
        return (SurveyQuestionContainerView) view;
    }

    public SurveyAnswerPresenter(final Context context, final SurveyItemView createItemView, final BaseSchedulerProvider baseSchedulerProvider) {
        super(context, (SurveyQuestionContainerView) createItemView, baseSchedulerProvider);
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(createItemView, "");
        NullChecks.checkNotNullParameter(baseSchedulerProvider, "");
        this.view = createItemView;
        this.schedulerProvider = baseSchedulerProvider;
        this.answerValid = true;
    }

    @Override
    public final BaseSchedulerProvider getSchedulerProvider() {
        return this.schedulerProvider;
    }

    @Override
    public final void validateAnswer(final String s) {
        NullChecks.checkNotNullParameter((Object) s, "");
        // The flag is stored first so that IconCompatParcelizer below sees the new value.
        this.answerValid = this.view.isValid(s);
        final createMultiChoiceQuestionListItem answerQuestionView = getView();
        if (answerQuestionView != null) {
            answerQuestionView.MediaDescriptionCompat(this.answerValid);
        }
        this.IconCompatParcelizer();
    }

    @Override
    public final void IconCompatParcelizer() {
        // Submit is enabled only when all four checks pass and the item view is itself enabled;
        // with answerValid false, for example, it stays disabled whatever the others say.
        final int n = (this.resolveFlag() && this.isAnswerValid() && this.isAnswerSelected() && this.answerValid) ? 1 : 0;
        int enabled = 0;
        computeEnabled:
        {
            if (n != 0 && this.view.isEnabled()) {
                enabled = 1;
                break computeEnabled;
            }
            enabled = 0;
        }
        final createMultiChoiceQuestionListItem answerQuestionView = this.getView();
        if (answerQuestionView != null) {
            answerQuestionView.write(enabled != 0);
        }
    }

    @Override
    public final void write(final String s) {
        NullChecks.checkNotNullParameter((Object) s, "");
        // The reader is created lazily on first use and reused afterwards.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        final BPmeUserInfo userInfo = ConfigurationReader.instance.userRepository.getCachedUserInfo(this.getContext());
        // An empty answer skips logging and link opening but still reaches super.write.
        if (s.length() > 0) {
            String salesforceId = null;
            // The event is logged only when a cached user with a Salesforce id exists; the link is
            // opened either way.
            if ((userInfo != null ? userInfo.getSalesforceId() : null) != null) {
                final SurveyItemView view = this.view;
                if (userInfo != null) {
                    salesforceId = userInfo.getSalesforceId();
                }
                NullChecks.checkNotNull(salesforceId);
                view.logEvent(s, salesforceId);
            }
            this.view.openLink(this.getContext(), s);
        }
        super.write(s);
    }

    @Override
    public final void IconCompatParcelizer(final boolean isEmpty) {
        String firstName = this.view.getLabel();
        String lastName = this.view.write();
        final String email = this.view.getDescription();
        // Example: with blank names and an email whose local part is x.y, the first name becomes x
        // and the last name y, while a local part with no dot gives both the same value. Names
        // already present are kept, and isEmpty false passes them unchanged.
        if (isEmpty) {
            // Missing name parts are taken from the dot-separated parts of the email before the @
            final CharSequence firstSequence = firstName;
            if (firstSequence == null || firstSequence.length() == 0) {
                final CharSequence emailSequence = email;
                if (emailSequence != null && emailSequence.length() != 0) {
                    firstName = kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(email.indexOf('@') >= 0 ? email.substring(0, email.indexOf('@')) : email, new String[] { "." }, false, 0));
                }
            }
            final CharSequence lastSequence = lastName;
            if (lastSequence == null || lastSequence.length() == 0) {
                final CharSequence emailSequence = email;
                if (emailSequence != null && emailSequence.length() != 0) {
                    lastName = kotlin.collections.CollectionsKt.last(kotlin.text.StringsKt.split(email.indexOf('@') >= 0 ? email.substring(0, email.indexOf('@')) : email, new String[] { "." }, false, 0));
                }
            }
        }
        final createMultiChoiceQuestionListItem answerQuestionView = this.getView();
        if (answerQuestionView != null) {
            answerQuestionView.RemoteActionCompatParcelizer(firstName, lastName);
        }
    }
}
