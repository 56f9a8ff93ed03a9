/*
 * Fragment that serves as the site-details view: getPresenter builds the presenter from the
 * context, a data source and the shared scheduler provider, and onViewCreated binds this fragment
 * to it and then asks it to show with the parent fragment manager. The two navigation callbacks
 * act only while the fragment is visible. They create the NavigationRegistry singleton on first
 * use and pass the activity's fragment manager to its navigator.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import o.SchedulerProvider as AppSchedulerProvider
import o.SiteDetailsDataSource
import o.SiteDetailsPresenter as PagePresenter
import o.SiteDetailsPresenterImpl as PagePresenterImpl
import o.SiteDetailsRepository
import o.SiteDetailsView as PageView

class PageFragment : BaseFragment<BasePresenter>(), PageView {

	// Guess: the presenter's repository, made here as nothing hands the fragment one.
	private val dataSource: SiteDetailsRepository
		get() = SiteDetailsDataSource(requireContext(), AppSchedulerProvider.getInstance())

	override fun getPresenter(): BasePresenter {
		val context: Context = requireContext()
		// dataSource is a computed getter, so each call here builds a new data source;
		// requireContext throws if the fragment is not attached.
		return PagePresenterImpl(context, dataSource, AppSchedulerProvider.getInstance())
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The presenter is bound to this fragment through initView before show is called, so the
		// view is already set when show runs.
		super.onViewCreated(view, savedInstanceState)
		(basePresenter as PagePresenter).initView(this)
		val presenter = basePresenter as PagePresenter
		val context: Context = requireContext()
		presenter.show(context, parentFragmentManager)
	}

	override fun openScreen() {
		// Does nothing when the fragment is hidden or not yet shown, so no screen is opened from
		// an invisible page.
		if (isVisible) {
			// Creates the registry on first use so the navigator lookup below finds an instance.
			if (NavigationRegistry.instance == null) {
				NavigationRegistry.instance = NavigationRegistry()
			}
			val navigator = NavigationRegistry.instance.navigator
			val context: Context = requireContext()
			// Uses the activity's fragment manager, unlike onViewCreated, which passes
			// parentFragmentManager.
			val fragmentManager = requireActivity().getSupportFragmentManager()
			navigator.open(context, fragmentManager)
		}
	}

	override fun openAlternativeScreen() {
		if (isVisible) {
			// Same lazy creation as in openScreen; only the navigator call differs.
			if (NavigationRegistry.instance == null) {
				NavigationRegistry.instance = NavigationRegistry()
			}
			val navigator = NavigationRegistry.instance.navigator
			val context: Context = requireContext()
			val fragmentManager = requireActivity().getSupportFragmentManager()
			navigator.openAlternative(context, fragmentManager)
		}
	}
}
