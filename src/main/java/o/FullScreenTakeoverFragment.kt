package o

/**
 * The rewards screen's offers list (its content frame, RewardsFragmentBase.offersFragment): the
 * places list with the offer rows adapter, presented by AllOffersPresenter.
 */
open class FullScreenTakeoverFragment : BasePlacesFragment<AssurancePluginLogForwarder, AllOffersPresenter>() {

    override fun createAdapter() = AssurancePluginLogForwarder(requireContext(), places, this)

    override fun getPresenter() = AllOffersPresenter(this, PlacesHelperImpl(requireContext()), SchedulerProvider)

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePresenter.loadOffers(requireContext())
    }

    /** RewardsFragmentBase.clearOffers empties the list. */
    fun setOffers(offers: List<PlaceItem>) = showPlaces(offers)

    companion object {
        @JvmStatic
        fun newInstance() = BasePlacesFragment.createFullScreenTakeover()
    }
}
