package o

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * Holder of the help screen base its callers name as CoreConstants.EventDataKeys.Configuration.
 */
object CoreConstants {
    object EventDataKeys {
        /**
         * Base of the help screen opened from the More menu; the subclass supplies the presenter.
         */
        abstract class Configuration : BaseFragment<BasePresenter>() {
            companion object {
                /**
                 * Returns the concrete help screen, since this class is abstract.
                 */
                @JvmStatic
                fun helpFragment(): Fragment = EncodingService()
            }
        }
    }
}
