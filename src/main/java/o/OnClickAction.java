package o;

import android.view.View;

import com.bp.mobile.bpme.commonlibrary.ui.custom.BpPhoneNumberField;

import kotlin.jvm.functions.Function0;

/**
 * Forwards each click to the stored function through BpPhoneNumberField.invokeAction; the
 * clicked view is ignored.
 */
public final class OnClickAction implements View.OnClickListener
{
    private Function0 action;
    
    @Override
    public final void onClick(final View view) {
        BpPhoneNumberField.invokeAction(this.action);
    }
    
    public OnClickAction(final Function0 action) {
        this.action = action;
    }
}
