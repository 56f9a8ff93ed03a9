package o;

import io.reactivex.Single;

/**
 * The CMS client: fetch gives the surveys for an id (EngagementResult maps the envelope to its first
 * survey), the other two the generic-dialogue and app-screens answers (ApptentiveNullClient).
 */
public interface FinishCallback {
    Single fetch(String id);

    Single getGenericDialogue();

    Single getAppScreens();
}
