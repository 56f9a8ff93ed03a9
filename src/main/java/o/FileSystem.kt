/*
 * A fragment whose presenter is built from the context, the fragment itself as view, a
 * TryStartActivityKt and the shared scheduler holder. The nested Presenter only passes these on to
 * InternalDirBase and adds InAppReviewInteraction.
 */
package o

import android.content.Context
import app.BaseUnlockingPumpFragment
import app.UnlockingPresenter
import app.UnlockingView as InternalDirOwner
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.payforfuellibrary.util.cyclingRecyclerView.InfiniteCyclingRecyclerView
import com.bp.mobile.bpme.uk.R
import o.SchedulerProvider as SchedulerHolder

class FileSystem : BaseUnlockingPumpFragment<UnlockingPresenter>(),
    InternalDirOwner {

    override fun getPresenter() = Presenter(
        requireContext(),
        this,
        TryStartActivityKt(requireContext()),
        SchedulerHolder.getInstance()
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view is torn down, the rewards list is looked up by id and its disposables are
        // cleared.
        requireView().findViewById<InfiniteCyclingRecyclerView>(R.id.applying_rewards_recycler_view)
            .clearDisposables()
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
