package o

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefreshActionTest {

    /**
     * Home, pull to refresh: the home screen's RefreshAction raises the refreshing flag while
     * the refresh runs in the screen's scope, and clears it once the refresh is over.
     */
    @Test
    fun pullToRefreshShowsTheSpinnerUntilTheRefreshIsOver() {
        val fragment = object : BaseHomeFragment() {
            override fun redirectToFindMoreLink() {}
            override fun redirectToRewardsScreen() {}
            override fun showBarcodeFragment() {}
        }
        val refreshing = mutableStateOf(false)
        runBlocking {
            RefreshAction(this, fragment, refreshing).invoke()
            yield()
            assertTrue(refreshing.value)
        }
        assertFalse(refreshing.value)
    }
}
