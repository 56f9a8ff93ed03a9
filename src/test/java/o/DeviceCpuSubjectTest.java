package o;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

/** Values pushed into the subject replay the latest one to each new subscriber; the marker is never delivered. */
public class DeviceCpuSubjectTest {

    @Test
    public void newSubscriberGetsTheLatestValueAndThenTheNextOnes() {
        DeviceCpuSubject<String> subject = DeviceCpuSubject.create(String.class);
        subject.onNext("first");
        subject.onNext("second");

        TestObserver<String> observer = subject.test();
        subject.subject.onNext(DeviceCpuSubject.sentinel);
        subject.onNext("third");

        observer.assertValues("second", "third");
    }
}
