package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.payforfuellibrary.util.cyclingRecyclerView.InfiniteCyclingRecyclerView
import com.bp.mobile.bpme.uk.R

class FileSystem : BaseRewardsFragment(),
    InternalDirOwner {

    /**
     * Builds a new presenter on each call. requireContext throws if the fragment is not attached.
     */
    override fun getPresenter() = Presenter(
        requireContext(),
        this,
        TryStartActivityKt(requireContext()),
        SchedulerHolder.getInstance()
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the cycling list when the view is torn down. requireView throws if there is no
        // view.
        requireView().findViewById<InfiniteCyclingRecyclerView>(R.id.applying_rewards_recycler_view)
            .release()
    }

    class Presenter(
        context: Context,
        view: InternalDirOwner,
        deepLinkMapper: TryStartActivityKt,
        schedulerProvider: BaseSchedulerProvider
    ) : InternalDirBase<InternalDirOwner>(
        context,
        view,
        deepLinkMapper,
        schedulerProvider
    ),
        InAppReviewInteraction
}
