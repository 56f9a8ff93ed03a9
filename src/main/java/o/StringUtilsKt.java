/*
 * Presenter contract built on BasePresenter: one-string setters for its text slots, a six-string
 * details call, show and hide for the content, and an enabled flag.
 */
package o;

public interface StringUtilsKt extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
    void setTitle(String text);

    void showContent();

    void setSubtitle(String text);

    void showDetails(String first, String second, String third, String fourth, String fifth, String sixth);

    void setFooter(String text);

    void hideContent();

    void setMessage(String text);

    void setHeader(String text);

    void setEnabled(boolean enabled);

    void setLabel(String text);
}
