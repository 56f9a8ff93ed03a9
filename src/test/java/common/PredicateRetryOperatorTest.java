/*
 * Tests PredicateRetryOperator, which resubscribes to a failing Flowable while its retry count
 * lasts and its predicate accepts the error. failingTimes builds a source that bumps a shared
 * counter on every subscription. The first few subscriptions emit 1 and then fail, and later ones
 * emit 1, 2. The counter therefore tells how many times the operator subscribed.
 */
package common;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class PredicateRetryOperatorTest {

    /**
     * defer runs the lambda once per subscribe. With failures = 2, subscriptions 1 and 2 emit 1
     * and then the error, and subscription 3 emits 1, 2 and completes.
     */
    private static Flowable<Integer> failingTimes(AtomicInteger subscriptions, int failures, Throwable error) {
        return Flowable.defer(() -> subscriptions.incrementAndGet() <= failures
                ? Flowable.<Integer>just(1).concatWith(Flowable.error(error))
                : Flowable.just(1, 2));
    }

    @Test
    public void resubscribesWhileThePredicateAcceptsTheError() {
        AtomicInteger subscriptions = new AtomicInteger();
        TestSubscriber<Integer> subscriber = new PredicateRetryOperator<>(
                failingTimes(subscriptions, 2, new IOException()), Long.MAX_VALUE, error -> error instanceof IOException).test();
        // Values from failed attempts are kept, so two failures give 1, 1 before the clean run's
        // 1, 2.
        subscriber.assertValues(1, 1, 1, 2).assertComplete();
        org.junit.Assert.assertEquals(3, subscriptions.get());
    }

    @Test
    public void passesTheErrorOnWhenRetriesRunOutOrThePredicateRefuses() {
        AtomicInteger subscriptions = new AtomicInteger();
        new PredicateRetryOperator<>(failingTimes(subscriptions, 5, new IOException()), 1, error -> true).test()
                .assertError(IOException.class);
        // A retry count of 1 allows one resubscription, so there are two subscriptions in all
        // before the IOException passes on.
        org.junit.Assert.assertEquals(2, subscriptions.get());

        AtomicInteger other = new AtomicInteger();
        new PredicateRetryOperator<>(failingTimes(other, 5, new IllegalStateException()), 3, error -> error instanceof IOException).test()
                .assertError(IllegalStateException.class);
        // The predicate refuses the first error, so there is no retry even though the count is 3.
        org.junit.Assert.assertEquals(1, other.get());
    }

    @Test
    public void aFailingPredicateEndsWithBothErrors() {
        AtomicInteger subscriptions = new AtomicInteger();
        new PredicateRetryOperator<>(failingTimes(subscriptions, 5, new IOException()), 3, error -> {
            throw new IllegalArgumentException();
        }).test().assertError(io.reactivex.exceptions.CompositeException.class);
    }
}
