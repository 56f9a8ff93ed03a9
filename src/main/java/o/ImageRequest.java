/*
 * Declares the view callbacks, on top of BaseView, through which a presenter sends details,
 * summaries, text, a result object and refresh requests to the screen.
 */
package o;

public interface ImageRequest extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
    void showDetails(java.lang.String str, java.lang.String str2, java.lang.String str3, int i, java.lang.String str4, java.lang.String str5);

    void showFullDetails(java.lang.String str, java.lang.String str2, java.lang.String str3, java.lang.String str4, java.lang.String str5, java.lang.String str6);

    /**
     * The one callback that takes a convertConditionalTests object rather than strings or flags.
     */
    void showResult(convertConditionalTests convertconditionaltests);

    void showSummary(java.lang.String str, java.lang.String str2, java.lang.String str3, java.lang.String str4);

    void refresh();

    void showText(java.lang.String str);

    /**
     * The read and write overloads differ only in how many arguments they take and of what types,
     * so each call selects its variant by its arguments.
     */
    void read(java.lang.String str, java.lang.String str2, java.lang.String str3, java.lang.String str4);

    void read(boolean z);

    void write(java.lang.String str, java.lang.String str2);

    void write(java.lang.String str, java.lang.String str2, java.lang.String str3);

    void write(java.lang.String str, java.lang.String str2, java.lang.String str3, java.lang.String str4);

    void write(java.lang.String str, boolean z);
}
