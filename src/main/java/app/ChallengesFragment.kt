/*
 * Shows challenges in a horizontally scrolling, snapping list and acts as the view that a
 * ChallengesPresenter drives. onCreate builds the presenter from a ChallengeRepository, this
 * fragment and the shared scheduler provider. onViewCreated then sets up the list, hands any
 * arguments to the presenter and asks it to load challenges. The presenter calls back into the
 * show, hide, enable and dialog methods, which look their views up through requireView on each
 * call, so they throw if called while the fragment has no view. Card clicks reach the presenter
 * only through doIfHasInternetConnectivity.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge
import com.bp.mobile.bpme.uk.R
import androidx.recyclerview.widget.LinearSnapHelper as onEnterLayoutOrScroll // guess: linear, not pager, snapping
import androidx.recyclerview.widget.SnapHelper
import o.SchedulerProvider

public class ChallengesFragment : BaseFragment(), ChallengesView, ChallengeClickListener {
    private lateinit var presenter: ChallengesPresenter
    private lateinit var adapter: ChallengeAdapter

    public override fun getPresenter(): ChallengesPresenter {
        return presenter
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context!! throws if the fragment has no context at this point.
        val repository: ChallengeDataSource = ChallengeRepository(context!!)
        val challengesView: ChallengesView = this
        val schedulerProvider: BaseSchedulerProvider = SchedulerProvider.getInstance()
        // presenter is lateinit, so getPresenter throws UninitializedPropertyAccessException if
        // called before onCreate.
        presenter = DefaultChallengesPresenter(repository, challengesView, schedulerProvider)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131558542, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here, not in onCreate, so showChallenges before onViewCreated
        // would fail on the uninitialised lateinit adapter.
        adapter = ChallengeAdapter(context!!, this)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal rather
        // than reversed order.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context, 0, false)
        val snapHelper: SnapHelper = onEnterLayoutOrScroll()
        val recyclerView: RecyclerView = view.findViewById(R.id.challenges_recycler_view)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)
        // Once attached, the snap helper settles each fling or scroll on a single item.
        snapHelper.attachToRecyclerView(recyclerView)
        val args: Bundle? = arguments
        // Arguments are handed over before loadChallenges, so whatever the presenter reads from
        // them is already set when loading starts.
        args?.let {
            presenter.handleArguments(it)
        }
        presenter.loadChallenges()
    }

    public override fun showChallenges(challenges: List<Challenge>) {
        requireView().findViewById<ConstraintLayout>(R.id.container).setVisibility(View.VISIBLE)
        // The whole list is replaced, so every item is redrawn rather than only the changed ones.
        adapter.challenges = challenges
        adapter.notifyDataSetChanged()
    }

    public override fun hideChallenges() {
        // GONE, unlike INVISIBLE, also removes the container from the layout.
        requireView().findViewById<ConstraintLayout>(R.id.container).setVisibility(View.GONE)
    }

    public override fun onChallengeClicked(challenge: Challenge) {
        doIfHasInternetConnectivity { presenter.selectChallenge(challenge.promoCode) }
    }

    public override fun sendAppCenterEvent() {

    }

    public override fun showConfirmationDialog(onConfirm: () -> Unit) {
        // activity!! throws if the fragment is detached. The dialog cannot be cancelled by back or
        // outside touch, so only its buttons close it, and onConfirm runs only after the positive
        // one.
        AlertDialog.Builder(activity!!)
            .setTitle(getString(2131886763))
            .setMessage(getString(2131886753))
            .setCancelable(false)
            .setPositiveButton(getString(2131886757)) { dialog, _ ->
                dialog.cancel()
                onConfirm()
            }
            .setNegativeButton(getString(2131886754)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    public override fun setStartButtonEnabled(enabled: Boolean) {
        requireView().findViewById<TextView>(R.id.start_button).setEnabled(enabled)
    }

    public override fun showDivider() {
        requireView().findViewById<View>(R.id.divider).setVisibility(View.VISIBLE)
        val layoutParams: ViewGroup.LayoutParams = requireView().findViewById<TextView>(R.id.challenges_section_title).getLayoutParams()
        // This cast throws ClassCastException unless the title sits directly in a
        // ConstraintLayout.
        val marginLayoutParams: ViewGroup.MarginLayoutParams = (layoutParams as ConstraintLayout.LayoutParams)
        // Only the left margin is set from the dimension resource, and any existing top, right or
        // bottom margin is reset to zero.
        marginLayoutParams.setMargins(resources.getDimension(2131165817).toInt(), 0, 0, 0)
        requireView().findViewById<TextView>(R.id.challenges_section_title).setLayoutParams(marginLayoutParams)
    }
}
