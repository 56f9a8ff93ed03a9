/*
 * Phone-entry presenter whose phone pattern is a run of five or more digits. The base presenter
 * and PatternProvider read it through getPhonePattern. A country-code change marks the phone as
 * valid before the base handling runs.
 */
package shared;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import java.util.regex.Pattern;

import o.PatternProvider;
import o.PhoneEntryBasePresenter;
import o.PhoneEntryView;
import o.PhoneEventData;

public class DigitsPresenter<T extends PhoneEntryView> extends PhoneEntryBasePresenter<T> implements PatternProvider {
    private final Pattern digitsPattern;

    @Override // o.PhoneEntryBasePresenter
    public Pattern getPhonePattern() {
        return this.digitsPattern;
    }

    public DigitsPresenter(Context context, PhoneEventData config, BaseSchedulerProvider baseSchedulerProvider) {
        super(context, config, baseSchedulerProvider);
        NullCheck.parameterNotNull(context, "");
        NullCheck.parameterNotNull(config, "");
        NullCheck.parameterNotNull(baseSchedulerProvider, "");
        // The pattern is compiled once per presenter. "1234" has no run of five digits, while
        // "12345" and "0123456" do.
        Pattern pattern = Pattern.compile("\\d{5,}");
        NullCheck.expressionNotNull(pattern, "");
        this.digitsPattern = pattern;
    }

    @Override // o.PhoneEntryBasePresenter
    public final void onCountryCodeChanged(String text) {
        NullCheck.parameterNotNull((Object) text, "");
        // The flag is set before delegating, so the base handling runs with the phone already
        // marked valid.
        setPhoneValid(true);
        super.onCountryCodeChanged(text);
    }
}
