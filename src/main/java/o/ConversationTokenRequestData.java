/*
 * Declares a message source that reports whether it is enabled and its size, finds a message's
 * index, applies an ordering, and fetches messages for a collection id and datetime as a stream of
 * Retrofit responses; Defaults supplies omitted apply arguments.
 */
package o;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

public interface ConversationTokenRequestData {

    boolean isEnabled();

    int size();

    int find(MessageItem message);

    void apply(Boolean order, TransitionType sort, boolean ascending);

    Observable<retrofit2.Response<List<MessageItem>>> fetch(
            final String collectionId, final String datetime, final Context context);

    /**
     * Fills in the default arguments of {@link ConversationTokenRequestData#apply} for the bits set in {@code flags}.
     */
    final class Defaults {

        public static void goToStartingFragment(
                ConversationTokenRequestData instance, Boolean order, TransitionType sort,
                boolean ascending, int flags, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToStartingFragment");
            }
            // Each set bit replaces its argument before the call: 0b10 sets sort to NONE and 0b100
            // sets ascending to true, so flags of 6 override both, while order is always passed as
            // given.
            if ((flags & 0b10) != 0) {
                sort = TransitionType.NONE;
            }

            if ((flags & 0b100) != 0) {
                ascending = true;
            }

            instance.apply(order, sort, ascending);
        }
    }
}
