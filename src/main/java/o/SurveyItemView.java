/*
 * Survey container view that also opens links, checks values and logs events.
 */
package o;

import android.content.Context;

public interface SurveyItemView extends SurveyQuestionContainerView {
    void openLink(Context context, String link);
    boolean isValid(String value);
    void logEvent(String name, String value);
}
