/*
 * Shows challenges in a RecyclerView as two kinds of row: a start prompt or a progress view.
 * getItemViewType picks the kind from each challenge's acknowledged flag, and onCreateViewHolder
 * builds the matching holder. onBindViewHolder then hands the challenge at that position to the
 * holder's bind. The challenges list drives the count, the view type and the binding, so one
 * position means the same challenge in all three.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge
import com.bp.mobile.bpme.rewardsmanagerlibrary.ui.widget.ChallengeProgressView
import com.bp.mobile.bpme.uk.R

/**
 * listener gets the challenge whose start button was tapped in a prompt row.
 */
class ChallengeAdapter(@JvmField var context: Context, internal val listener: ChallengeClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var challenges: List<Challenge> = emptyList()

    /**
     * The cast holds because onCreateViewHolder returns only PromoViewHolder or
     * ProgressViewHolder, and both are ChallengeViewHolder<Challenge>.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChallengeViewHolder<Challenge>).bind(challenges[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            // The layout is inflated with attachToRoot false, so RecyclerView can attach the row
            // itself while the parent's layout params still apply.
            val itemView = LayoutInflater.from(context).inflate(
                com.bp.mobile.bpme.uk.R.layout.fragment_reward_manager_challenge,
                parent,
                false
            )
            PromoViewHolder(itemView)
        }
        1 -> {
            // This view is built in code rather than inflated, so layout params are set here to
            // span the full width and wrap its height.
            val itemView = ChallengeProgressView(context)
            itemView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            ProgressViewHolder(itemView)
        }
        else -> throw Throwable("Invalid view type")
    }

    // Acknowledged challenges show their progress, the others a start prompt.
    override fun getItemViewType(position: Int): Int =
        if (challenges[position].alreadyAcknowledged) {
            1
        } else {
            0
        }

    override fun getItemCount(): Int = challenges.size

    abstract class ChallengeViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)
    }

    inner class PromoViewHolder(itemView: View) :
        ChallengeViewHolder<Challenge>(itemView) {
        override fun bind(item: Challenge) {
            itemView.findViewById<TextView>(R.id.challenge_description).text = item.promoDesc
            itemView.findViewById<TextView>(R.id.challenge_details).text = item.promoDetails
            // The click listener is set again on every bind, so a recycled row reports the
            // challenge it shows now, not an earlier one.
            itemView.findViewById<TextView>(R.id.start_button).setOnClickListener {
                listener.onChallengeClicked(item)
            }
        }
    }

    inner class ProgressViewHolder(itemView: ChallengeProgressView) :
        ChallengeViewHolder<Challenge>(itemView) {
        override fun bind(item: Challenge) {
            // The base class types itemView as View, but the constructor accepts only
            // ChallengeProgressView, so this cast holds.
            val progressView = itemView as ChallengeProgressView
            progressView.challenge = item
            progressView.bindChallenge(item)
        }
    }
}
