package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/** The phone verification screen (HttpHeader) as VerifyPhonePresenterImpl drives it: PhoneView's calls. */
public interface HttpJsonRequestBody extends BaseView, PhoneView {
}
