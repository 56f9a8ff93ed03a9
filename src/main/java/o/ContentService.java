/*
 * Declares content lookups as RxJava Singles: tiles and survey content by URL, plus the app screen
 * list and generic dialogue details with no arguments.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.AppScreen;
import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails;

import io.reactivex.Single;

import java.util.List;

public interface ContentService {
    Single<TilesContainerQuery.Data> getTiles(String url);

    Single<SurveyResponse.Survey> getContent(String url);

    Single<List<AppScreen>> getAppScreens();

    Single<GenericDialogueDetails> getGenericDialogueDetails();
}
