package o;

import io.reactivex.Single;

/** Fetches the tutorial container query's answer for an id (InAppRatingDialogModule's source). */
public interface TutorialRepository {
    Single<TutorialResponse.Data> fetch(String id);
}
