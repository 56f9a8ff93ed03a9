/*
 * Checks the coroutine helpers that suspend on RxJava sources. awaitSingle returns the single
 * value, and awaitFirst picks a value by AwaitMode, using its default argument only in
 * FIRST_OR_DEFAULT. Each test runs inside runBlocking so the suspending calls can be made.
 */
package o

import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: the coroutine error path looks up android.os.Build, which needs the Android runtime.
@RunWith(RobolectricTestRunner::class)
class AwaitTest {

    @Test
    fun awaitSingleReturnsTheValue() = runBlocking {
        assertEquals("done", awaitSingle(Single.just("done")))
    }

    @Test
    fun awaitFirstPicksByMode() = runBlocking {
        val source = Observable.just(1, 2, 3)
        // From 1, 2, 3, FIRST yields 1 and LAST yields 3; the default 0 plays no part in these
        // modes.
        assertEquals(1, awaitFirst(source, AwaitMode.FIRST, 0))
        assertEquals(3, awaitFirst(source, AwaitMode.LAST, 0))
        assertEquals(9, awaitFirst(Observable.empty<Int>(), AwaitMode.FIRST_OR_DEFAULT, 9))
    }

    @Test(expected = NoSuchElementException::class)
    fun awaitFirstWithoutValueFails(): Unit = runBlocking {
        // LAST on an empty source has no value to return, so it fails with NoSuchElementException.
        awaitFirst(Observable.empty<Int>(), AwaitMode.LAST, 0)
    }

    @Test(expected = IllegalArgumentException::class)
    fun awaitSingleModeRejectsASecondValue(): Unit = runBlocking {
        // SINGLE fails as soon as a second item arrives.
        awaitFirst(Observable.just(1, 2), AwaitMode.SINGLE, 0)
    }
}
