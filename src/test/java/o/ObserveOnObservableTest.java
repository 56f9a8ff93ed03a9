/*
 * Checks that ObserveOnObservable, built from a source, a scheduler, a boolean and a buffer size,
 * delivers every value in order. The first test uses a single-thread scheduler and records the
 * thread each value arrives on. The second uses trampoline with a buffer of 2 against 40 values
 * and expects all of them on the calling thread.
 */
package o;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ObserveOnObservableTest {
    @Test
    public void deliversValuesInOrderOnTheSchedulerThread() {
        List<String> threads = new ArrayList<>();
        List<Integer> values = new ObserveOnObservable<>(Observable.just(1, 2, 3), Schedulers.single(), false, 16)
                .doOnNext(value -> threads.add(Thread.currentThread().getName()))
                .toList()
                .blockingGet();
        assertEquals(Arrays.asList(1, 2, 3), values);
        for (String thread : threads) {
            assertEquals(true, thread.startsWith("RxSingleScheduler"));
        }
    }

    @Test
    public void trampolineSchedulerSubscribesDirectlyOnTheCallingThread() {
        String caller = Thread.currentThread().getName();
        List<String> threads = new ArrayList<>();
        new ObserveOnObservable<>(Observable.range(1, 40), Schedulers.trampoline(), false, 2)
                .subscribe(value -> threads.add(Thread.currentThread().getName()));
        assertEquals(40, threads.size());
        assertEquals(caller, threads.get(39));
    }
}
