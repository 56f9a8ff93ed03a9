/*
 * Loads labels from AmountDefaults into the data source, refreshes and commits it, then shows the
 * fields; later view callbacks toggle the action, show an alert and navigate, or publish a null
 * result.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

open class CardFieldsPresenter(
    private val context: Context,
    private val view: CardFieldsView,
    private val dataSource: ExtendedData
) : BasePresenterImpl<CardFieldsView>(), CardFieldsActions {

    private lateinit var labels: Array<String>

    companion object {
        private val TAG = CardFieldsPresenter::class.simpleName
    }

    final override fun load() {
        labels = AmountDefaults.labels().toTypedArray()
        dataSource.setLabels(labels)
        dataSource.refresh()
        dataSource.commit()
        view.showFields()
    }

    /**
     * Calling this before load throws, because the lateinit labels are only set there.
     */
    final override fun fieldLabels(): Array<String> {
        return labels
    }

    /**
     * Only state 1 disables the action; any other value, such as 0 or 2, enables it.
     */
    final override fun onStateChanged(state: Int) {
        if (state == 1) {
            view.setActionEnabled(false)
        } else {
            view.setActionEnabled(true)
        }
    }

    final override fun confirmUpdate() {
        context.showAlert("update_card_fields_alert", true)
        view.navigate(CardFieldsFragment.newInstance(), TransitionAnimation.SLIDE_RIGHT)
    }

    final override fun dismiss() {
        ResultNotifier.publish(null)
    }
}
