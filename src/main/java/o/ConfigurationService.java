/*
 * Startable and stoppable source whose observe stream emits InteractionData wrapping
 * DefaultConversationRepository lists.
 */
package o;

import io.reactivex.Observable;

import java.util.List;

public interface ConfigurationService {

    void start();

    boolean isActive();

    Observable<InteractionData<List<DefaultConversationRepository>>> observe();

    void stop();
}
