package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.uk.R
import o.`AsyncHttpStack$Response` as CarWashPresenter
import o.CarWashView
import o.ConfigurationReader
import o.MessageCenterService
import o.SchedulerProvider

/**
 * The user's purchased car washes, opened from the account screen's car-wash row: the screen the
 * car wash presenter (o.AsyncHttpStack$Response) drives, on the car washes ConfigurationReader
 * carWashSource gives. Each car wash shows as its description and code (its list adapter,
 * o.CarWashAdapter, is not in the build yet).
 */
class CarWashesFragment : BaseFragment<CarWashPresenter>(), CarWashView {

    override fun getPresenter(): CarWashPresenter =
        CarWashPresenter(ConfigurationReader.instance.carWashSource, SchedulerProvider.getInstance())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_car_washes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePresenter.initView(this)
        basePresenter.loadCarWashes()
    }

    override fun showCarWashes(carWashes: List<MessageCenterService>) {
        val list = requireView().findViewById<LinearLayout>(R.id.car_washes_list)
        list.removeAllViews()
        for (carWash in carWashes) {
            list.addView(TextView(requireContext()).apply {
                text = "${carWash.carWashDescription ?: ""} ${carWash.carWashCode ?: ""}".trim()
            })
        }
        requireView().findViewById<TextView>(R.id.no_car_washes_text_view).visibility = View.GONE
    }

    override fun showNoCarWashes() {
        requireView().findViewById<LinearLayout>(R.id.car_washes_list).removeAllViews()
        requireView().findViewById<TextView>(R.id.no_car_washes_text_view).visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newFragment() = CarWashesFragment()
    }
}
