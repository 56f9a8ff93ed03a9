/*
 * Presenter contract for payload screens: key-value setting, clearing, loading and saving by
 * message ID, fragment or template, detail visibility, dismiss and retry.
 */
package o;

public interface PayloadPresenter extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
    void setValue(String key, String value);

    void clear();

    PayloadResponse getPayload();

    void load();

    void load(String messageID);

    void load(androidx.fragment.app.Fragment fragment, TransitionType template);

    void save();

    void save(String messageID);

    void showDetails();

    void dismiss();

    void retry();

    void hideDetails();
}
