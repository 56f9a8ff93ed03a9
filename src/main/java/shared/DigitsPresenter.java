package shared;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import java.util.regex.Pattern;

/**
 * A presenter that also exposes a pattern for runs of digits.
 */
public class DigitsPresenter<T extends ContractView> extends BasePresenter<T> implements PatternProvider {
    private final Pattern digitsPattern;

    @Override // o.PatternProvider
    public Pattern pattern() {
        return this.digitsPattern;
    }

    public DigitsPresenter(Context context, PresenterConfig config, BaseSchedulerProvider baseSchedulerProvider) {
        super(context, config, baseSchedulerProvider);
        NullCheck.parameterNotNull(context, "");
        NullCheck.parameterNotNull(config, "");
        NullCheck.parameterNotNull(baseSchedulerProvider, "");
        // Needs at least five consecutive digits: "12345" qualifies and "1234" does not.
        Pattern pattern = Pattern.compile("\\d{5,}");
        NullCheck.expressionNotNull(pattern, "");
        this.digitsPattern = pattern;
    }

    @Override // shared.BasePresenter
    public final void onInput(String text) {
        NullCheck.parameterNotNull((Object) text, "");
        // The flag is set before delegating, so the base handling already sees the input as
        // received.
        setInputReceived(true);
        super.onInput(text);
    }
}
