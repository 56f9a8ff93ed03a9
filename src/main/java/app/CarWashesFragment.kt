/*
 * Lists the car washes. Once the view exists, the list gets a layout manager and this fragment's
 * adapter, and then the presenter is attached and asked to load. The presenter answers through
 * showCarWashes or showNoCarWashes. Each of them changes the adapter's items in place and sets
 * whether the empty-state text shows. Each getPresenter call builds a new presenter from the
 * reader's car-wash source and the shared schedulers.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.uk.R
import o.`AsyncHttpStack$Response` as CarWashPresenter
import o.CarWashAdapter
import o.CarWashView
import o.ConfigurationReader
import o.MessageCenterService
import o.SchedulerProvider

/**
 * The user's purchased car washes, opened from the account screen's car-wash row: the screen the
 * car wash presenter (o.AsyncHttpStack$Response) drives, on the car washes ConfigurationReader
 * carWashSource gives, listed by o.CarWashAdapter.
 */
class CarWashesFragment : BaseFragment<CarWashPresenter>(), CarWashView {

    /**
     * One adapter per fragment; its item list is changed in place, so the list view keeps the same
     * adapter throughout.
     */
    private val adapter = CarWashAdapter()

    override fun getPresenter(): CarWashPresenter =
        CarWashPresenter(ConfigurationReader.instance.carWashSource, SchedulerProvider.getInstance())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_car_washes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.car_washes_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CarWashesFragment.adapter
        }
        // The view is attached before the load, so the presenter has this view when it reports
        // through the show methods.
        basePresenter.initView(this)
        basePresenter.loadCarWashes()
    }

    /**
     * Clears before adding, so a reload that returns 3 washes shows 3 rows, not 3 more after the
     * old ones.
     */
    override fun showCarWashes(carWashes: List<MessageCenterService>) {
        adapter.items.clear()
        adapter.items.addAll(carWashes)
        adapter.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.no_car_washes_text_view).visibility = View.GONE
    }

    /**
     * Also drops the old rows, so an empty answer after a full one shows only the message.
     */
    override fun showNoCarWashes() {
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.no_car_washes_text_view).visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newFragment() = CarWashesFragment()
    }
}
