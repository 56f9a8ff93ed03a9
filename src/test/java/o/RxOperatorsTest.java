/*
 * Tests several RxJava 2 operator classes by building them directly and subscribing with test
 * observers or hand-driven subjects, so each emission and termination is triggered by a single
 * line. The last test checks the text-direction heuristic constants held on AsyncListDiffer.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class RxOperatorsTest {

    @Test
    public void completableAmbCompletesOnlyAfterEverySource() {
        CompletableSubject first = CompletableSubject.create();
        CompletableSubject second = CompletableSubject.create();
        // One completed source is not enough: the observer completes only once both subjects have
        // completed.
        TestObserver<Void> observer = new CompletableAmb(new CompletableSource[]{first, second}).test();
        first.onComplete();
        observer.assertNotComplete();
        second.onComplete();
        observer.assertComplete();
    }

    @Test
    public void completableAmbDeliversFirstErrorAndDisposesTheRest() {
        CompletableSubject first = CompletableSubject.create();
        CompletableSubject second = CompletableSubject.create();
        TestObserver<Void> observer = new CompletableAmb(new CompletableSource[]{first, second}).test();
        IllegalStateException error = new IllegalStateException("boom");
        // The first error is passed on at once, and the other subject has lost its subscriber,
        // which shows the operator disposed it.
        first.onError(error);
        observer.assertError(error);
        assertFalse(second.hasObservers());
    }

    @Test
    public void completableAmbFailsOnNullSource() {
        // A null entry in the sources array arrives as a NullPointerException error at
        // subscription rather than being thrown to the caller.
        new CompletableAmb(new CompletableSource[]{Completable.complete(), null}).test()
                .assertError(NullPointerException.class);
    }

    @Test
    public void repeatUntilResubscribesUntilTheConditionHolds() {
        AtomicInteger subscriptions = new AtomicInteger();
        // Each subscription runs the callable again, bumping the counter and emitting its new
        // value. The condition sees 3 only after the third pass has emitted, so the stream is 1,
        // 2, 3 and then completes.
        Observable<Integer> source = Observable.fromCallable(subscriptions::incrementAndGet);
        new ObservableRepeatUntil<>(source, () -> subscriptions.get() == 3).test()
                .assertValues(1, 2, 3)
                .assertComplete();
    }

    @Test
    public void afterTerminateRunsTheActionAfterSuccessAndError() {
        List<String> events = new ArrayList<>();
        new AfterTerminateSingle<>(Single.just("value"), () -> events.add("action"))
                .subscribe(value -> events.add(value));
        new AfterTerminateSingle<>(Single.<String>error(new RuntimeException()), () -> events.add("after error"))
                .subscribe(value -> events.add(value), error -> events.add("error"));
        // In both cases the action runs after the downstream callback: the value comes before
        // "action", and "error" comes before "after error".
        assertEquals(Arrays.asList("value", "action", "error", "after error"), events);
    }

    @Test
    public void threadSafeObserverTurnsNullItemIntoError() {
        TestObserver<Object> downstream = new TestObserver<>();
        Observable.create(emitter -> {
            emitter.onNext("a");
            emitter.onComplete();
        }).subscribe(new ThreadSafeObserver<>(downstream));
        downstream.assertValues("a").assertComplete();

        TestObserver<Object> second = new TestObserver<>();
        ThreadSafeObserver<Object> observer = new ThreadSafeObserver<>(second);
        // Driven by hand with an empty disposable as its upstream, so the test controls exactly
        // which items arrive.
        observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
        // The null item reaches the downstream as a NullPointerException error, and the later
        // "late" item is dropped because the stream has already ended.
        observer.onNext(null);
        second.assertError(NullPointerException.class);
        observer.onNext("late");
        second.assertNoValues();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void zipCombinesOneItemFromEachSource() {
        ObservableSource<Object>[] sources = new ObservableSource[]{Observable.just(1, 2, 3), Observable.just("a", "b")};
        // Items are paired by position and the output stops at the shorter source: 1, 2, 3 and a,
        // b give only "1a" and "2b".
        new getCustomFields<Object, String>(sources, null, values -> values[0] + "" + values[1], 16, false).test()
                .assertValues("1a", "2b")
                .assertComplete();
        // Given no array but an empty list of sources, the operator emits nothing and completes.
        new getCustomFields<Object, String>(null, new ArrayList<>(), values -> "x", 16, false).test()
                .assertNoValues()
                .assertComplete();
    }

    @Test
    public void textDirectionHeuristicsFollowTheStrongCharacters() {
        // Digits and spaces are skipped, so the first strong character, 'a', makes the text
        // left-to-right.
        assertFalse(AsyncListDiffer.FIRST_STRONG_LTR.isRtl("123 abc", 0, 7));
        assertTrue(AsyncListDiffer.FIRST_STRONG_LTR.isRtl("\u05d0bc", 0, 3));
        // With no strong character at all, FIRST_STRONG_RTL falls back to right-to-left.
        assertTrue(AsyncListDiffer.FIRST_STRONG_RTL.isRtl("123", 0, 3));
        // A single right-to-left letter anywhere is enough for ANY_RTL_LTR.
        assertTrue(AsyncListDiffer.ANY_RTL_LTR.isRtl("abc \u05d0", 0, 5));
        assertFalse(AsyncListDiffer.ANY_RTL_LTR.isRtl("abc", 0, 3));
    }
}
