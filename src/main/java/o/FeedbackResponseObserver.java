/*
 * Turns the response to a feedback lookup into a single integer for the waiting SingleEmitter. A
 * missing body and a network error each end the Single with a RuntimeException. A body with no
 * column list yields 0. Otherwise the columns are searched for the first one whose name matches
 * the FeedbackKeys rating key, ignoring case, and its value is parsed as an int; if no column
 * matches, the Single errors.
 */
package o;

import io.reactivex.SingleEmitter;

import java.util.Iterator;

final class FeedbackResponseObserver extends CallbackBase {
    private SingleEmitter emitter;
    private FeedbackSubscriber subscriber;
    
    FeedbackResponseObserver(final FeedbackSubscriber subscriber, final String s, final SingleEmitter emitter) {
        super(s);
        this.subscriber = subscriber;
        this.emitter = emitter;
    }
    
    @Override
    public final void onError(final Throwable t) {
        super.onError(t);
        // CallbackBase sees the original throwable, but the emitter gets a new RuntimeException
        // with a fixed message, so the cause does not reach the Single's subscriber.
        this.emitter.onError(new RuntimeException("Error trying to retrieve the feedback."));
    }
    
    @Override
    public final void onSuccess(final Object response) {
        final FeedbackResponse feedbackReceiveResponse = (FeedbackResponse)response;
        super.onSuccess(feedbackReceiveResponse);
        if (feedbackReceiveResponse.getBody() != null) {
            // getResult() is dereferenced without a check, so a body without a result throws here.
            if (feedbackReceiveResponse.getBody().getResult().getColumns() != null) {
                String value;
                final Iterator<Column> iterator = feedbackReceiveResponse.getBody().getResult().getColumns().iterator();
                // Take the value of the first column whose name matches the rating key.
                while (true) {
                    if (!iterator.hasNext()) {
                        value = null;
                        break;
                    }
                    final Column column = iterator.next();
                    final String name = column.getName();
                    FeedbackKeys point;
                    if ((point = FeedbackKeys.instance) == null) {
                        point = (FeedbackKeys.instance = new FeedbackKeys());
                    }
                    if (name.equalsIgnoreCase(point.ratingKey)) {
                        // The first match wins. A column named "Rating" matches a key of "rating".
                        value = column.getValue();
                        break;
                    }
                }
                if (value != null) {
                    // Integer.parseInt throws NumberFormatException for non-numeric text. "4"
                    // emits 4.
                    this.emitter.onSuccess(Integer.parseInt(value));
                }
                else {
                    this.emitter.onError(new RuntimeException("Error trying to retrieve the feedback."));
                }
            }
            else {
                // An absent column list is treated as no rating, 0. That differs from a list that
                // lacks the rating column, which errors above.
                this.emitter.onSuccess(0);
            }
        }
        else {
            this.emitter.onError(new RuntimeException("Error parsing API Response"));
        }
    }
}
