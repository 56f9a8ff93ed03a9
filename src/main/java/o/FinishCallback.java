package o;

import io.reactivex.Single;

/**
 * Fetches the surveys for an id; EngagementResult maps the envelope the Single yields to its first
 * survey.
 */
public interface FinishCallback {
    Single fetch(String id);

    Single getGenericDialogue();

    Single getAppScreens();
}
