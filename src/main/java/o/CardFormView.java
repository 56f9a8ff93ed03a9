/*
 * Declares what a card-entry screen offers its presenter: per-field and general error display,
 * loading and success states, showing card data from a PayloadResponse, and submit and save
 * actions that take that payload. It extends BaseView, so implementers also meet that contract.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface CardFormView extends BaseView {
    void showError(String str);

    void setLoading(boolean z);

    void close();

    void showCardType(String str);

    void showCardDetails(PayloadResponse payloadResponse);

    void showCardNumberError(String str);

    void showSuccess();

    void showExpiryError(String str);

    void onFieldChanged(String str, ContactField contactField, PayloadResponse payloadResponse);

    String formatDate(int i, int i2);

    void hideKeyboard();

    void init(Context context);

    void showCvvError(String str);

    void submit(PayloadResponse payloadResponse);

    void showPostcodeError(String str);

    void saveCard(PayloadResponse payloadResponse);
}
