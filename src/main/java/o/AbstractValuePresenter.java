/*
 * Base presenter for a numeric value field. Text edits are stored in the text view and the view is
 * refreshed. applyValue turns that text into a value entry and pushes it to the view once.
 * validate checks an entry against the field's rules and then either submits it or shows an error.
 * The view and context come from references held by the superclass, and each use asserts they are
 * non-null, so these methods must only run while the view is still referenced.
 */
package o;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractValuePresenter<F extends ValueView> extends Person<F> implements ValueInputListener {
    public AbstractValuePresenter(Context context, F f, ValueFieldConfig config, ValueFormatter formatter) {
        super(context, f, config, formatter);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(f, "");
        Intrinsics.checkNotNullParameter(config, "");
        Intrinsics.checkNotNullParameter(formatter, "");
    }

    @Override
    public final void applyValue() {
        // The entry is built from the text view's current text, so it reflects the last
        // onTextChanged call.
        ValueEntry entry;
        Object obj = getViewRef().get();
        Intrinsics.checkNotNull(obj);
        // Runs at most once per view: the applied flag set at the end stops later calls from
        // replacing the value.
        if (!((ValueView) obj).isValueApplied()) {
            Object obj2 = getViewRef().get();
            Intrinsics.checkNotNull(obj2);
            ValueView valueView = (ValueView) obj2;
            // Blank text becomes an EmptyValue, while any other text is parsed as a float and
            // rounded by NumberUtils.toRoundedInt.
            if (getTextView().isEmpty()) {
                entry = new EmptyValue(null, 1, null);
            } else {
                String text = getTextView().getText();
                Integer num;
                try {
                    NumberUtils numberUtils = NumberUtils.INSTANCE;
                    float parseFloat = Float.parseFloat(text);
                    Object obj3 = getContextRef().get();
                    Intrinsics.checkNotNull(obj3);
                    Context context = (Context) obj3;
                    num = NumberUtils.toRoundedInt(parseFloat, 5);
                } catch (NumberFormatException unused) {
                    num = null;
                }
                entry = num != null ? new SDK(Integer.valueOf(num.intValue())) : new SDK(null, 1, null);
            }
            valueView.setValue(entry);
            Object obj4 = getViewRef().get();
            Intrinsics.checkNotNull(obj4);
            ((ValueView) obj4).setValueApplied(true);
        }
    }

    @Override
    public final void onTextChanged(String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "");
        getTextView().setText(str);
        updateView();
    }

    @Override
    public void validate(int i, ValueEntry entry, boolean z, String str, List<TextInputLayout> list) {
        Intrinsics.checkNotNullParameter(entry, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(list, "");
        // Checks run in this order. A numeric SDK entry with rules disabled shows the disabled
        // error. A set and active limit shows limit reached for any entry. A numeric entry out of
        // range for i and z shows out of range. Anything else is submitted.
        if ((entry instanceof SDK) && !getRules().isEnabled()) {
            Object obj = getViewRef().get();
            Intrinsics.checkNotNull(obj);
            ((ValueView) obj).showDisabledError();
        } else if (!Limits.isSet(getRules().getLimit()) || !getRules().isLimitActive()) {
            if (!(entry instanceof SDK) || !getRules().isOutOfRange(i, z)) {
                submit(entry, str, list);
                return;
            }
            Object obj2 = getViewRef().get();
            Intrinsics.checkNotNull(obj2);
            ((ValueView) obj2).showOutOfRange();
        } else {
            Object obj3 = getViewRef().get();
            Intrinsics.checkNotNull(obj3);
            ((ValueView) obj3).showLimitReached();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A restored presenter keeps the view's current state, and only a fresh start resets it to
        // InitialState.
        if (!isRestored()) {
            Object obj = getViewRef().get();
            Intrinsics.checkNotNull(obj);
            ((ValueView) obj).showState(InitialState.INSTANCE);
        }
    }
}
