/*
 * Shows a paged list of transactions in a RecyclerView, with an optional placeholder row on top
 * and a footer row while more pages remain. Both extra rows are stored as null entries alongside
 * the transactions, so view types, binding and clicks are all resolved by checking for those
 * nulls. Owners set onItemClick and onLoadMore, and push pages through addItems.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.uk.R

abstract class TransactionAdapter(
    val context: Context,
    private val showHeader: Boolean
) : RecyclerView.Adapter<TransactionAdapter.BaseTransactionViewHolder>() {

    /**
     * Receives the tapped row's paydiantReferenceId and its index with the header row discounted;
     * see dispatchItemClick.
     */
    var onItemClick: ((String?, Int) -> Unit)? = null
    /**
     * Callback triggered when the footer of "items" is clicked
     * lambda: (position: Int) -> Unit
     */
    var onLoadMore: ((position: Int) -> Unit)? = null

    // List of "items"
    private val items: MutableList<DefaultConversationRepository?> = ArrayList(0)

    // Creates placeholder, footer and real views for items
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTransactionViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLACEHOLDER -> {
                PlaceholderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(2131558801, parent, false)
                )
            }
            VIEW_TYPE_TRANSACTION -> {
                TransactionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(2131558802, parent, false)
                )
            }
            VIEW_TYPE_FOOTER -> {
                FooterViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(2131558800, parent, false)
                )
            }
            else -> throw Exception("Unknown past purchases item type")
        }
    }

    // Binds items to the view
    override fun onBindViewHolder(holder: BaseTransactionViewHolder, position: Int) {
        when (holder) {
            is TransactionViewHolder -> {
                // A null entry has no data to show, so binding stops here and the holder keeps
                // whatever it showed before.
                val cfg = items[position] ?: return
                when {
                    // The checks run in order, so cashierId "102" picks the basket icon even for a
                    // PURCHASE receipt, and anything matching neither check gets the gas station
                    // icon.
                    cfg.cashierId == "102" ->
                        holder.imageType.setImageResource(R.drawable.ic_scan_and_go_basket_bp_digital_green)

                    cfg.receiptType == "PURCHASE" ->
                        holder.imageType.setImageResource(R.drawable.ic_navigation_drawer_preorder)

                    else ->
                        holder.imageType.setImageResource(R.drawable.ic_menu_gas_station)
                }

                val dateText: String? = UpdateDates.formatDisplay(cfg.transactionTime)

                // Falls back to fixed text when the partner, its location or the location's name
                // is null.
                holder.locationText.text = if (cfg.acceptancePartner?.acceptanceLocation?.name != null) {
                    cfg.acceptancePartner!!.acceptanceLocation?.name
                } else {
                    "Location unavailable"
                }

                // The total is turned into a string and passed to AmountRounder with scale 2
                // before the currency symbol is attached.
                holder.amountText.text = AmountRounder.roundToScale(cfg.totalAmount.toString(), 2)
                    .withCurrencySymbol(cfg.getCurrencyCode())

                // Shows fixed text when formatDisplay returns null.
                holder.dateText.text = dateText ?: "No date provided"

                // This runs after the shared fields are set, so subclasses get a filled holder and
                // may overwrite any field.
                bindTransactionExtras(holder, cfg)
            }

            is FooterViewHolder -> {
                // Hide loading when footer binds
                holder.progressBar.visibility = View.GONE
                // Resetting the footer to show its text undoes the spinner from showLoading once
                // the footer is rebound, for example after notifyDataSetChanged.
                holder.footerText.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemViewType(position: Int): Int = when {
        // Position 0 is the placeholder only when showHeader is set; otherwise the first row is a
        // transaction.
        position == 0 -> if (showHeader) VIEW_TYPE_PLACEHOLDER else VIEW_TYPE_TRANSACTION
        // The last row is a footer only if its entry is null, which addItems ensures whenever
        // isLast was false.
        position == items.size - 1 && items.lastOrNull() == null -> VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_TRANSACTION
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list rather than appending to it, so each call must pass every
     * transaction shown so far. An empty newItems is ignored and leaves the old rows and footer in
     * place. Example: showHeader true, three items and isLast false give [null, a, b, c, null],
     * which is five rows.
     */
    fun addItems(isLast: Boolean, newItems: List<DefaultConversationRepository>) {
        if (newItems.isNotEmpty()) {
            items.clear()
            if (showHeader) items.add(null) // Add placeholder item
            items.addAll(newItems)
            if (!isLast) items.add(null)    // Add footer item
            notifyDataSetChanged()
        }
    }

    abstract fun bindTransactionExtras(holder: TransactionViewHolder, cfg: DefaultConversationRepository)

    /**
     * Every row gets the item click listener here; the placeholder and footer init blocks run
     * after this one and replace it with their own listeners.
     */
    open inner class BaseTransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            itemView.setOnClickListener(TransactionItemClickListener(this@TransactionAdapter, this))
        }
    }

    inner class TransactionViewHolder(view: View) : BaseTransactionViewHolder(view) {
        val imageType = itemView.findViewById<ImageView>(R.id.transaction_image_type)
        val locationText = itemView.findViewById<TextView>(R.id.transaction_location_text)
        val dateText = itemView.findViewById<TextView>(R.id.transaction_date_text)
        val amountText = itemView.findViewById<TextView>(R.id.transaction_amount_text)
        val positivePointsText = itemView.findViewById<TextView>(R.id.transaction_positive_points_text)
        val negativePointsText = itemView.findViewById<TextView>(R.id.transaction_negative_points_text)
    }

    inner class PlaceholderViewHolder(view: View) : BaseTransactionViewHolder(view) {
        init {
            itemView.setOnClickListener(PlaceholderClickListener.instance)
        }
    }

    // Adds logic to handle showing loading
    inner class FooterViewHolder(view: View) : BaseTransactionViewHolder(view) {
        val footerText = itemView.findViewById<TextView>(R.id.transaction_footer_text)
        val progressBar = itemView.findViewById<ProgressBar>(R.id.transaction_footer_progress_bar)

        init {
            itemView.setOnClickListener(ImageLoader.ImageCache(this, this@TransactionAdapter))
        }
    }

    companion object {

        // Item view types for placeholder item
        private const val VIEW_TYPE_PLACEHOLDER = 0
        // Item view types for main content
        private const val VIEW_TYPE_TRANSACTION = 1
        // Item view types for footer item
        private const val VIEW_TYPE_FOOTER = 2

        // Clicks on the placeholder item do nothing
        fun onPlaceholderClick(): Unit = Unit

        // Shows loading in the footer and requests the next page
        fun showLoading(holder: FooterViewHolder, adapter: TransactionAdapter) {
            holder.footerText.visibility = View.GONE
            holder.progressBar.visibility = View.VISIBLE
            // With a footer present, itemCount - 2 is the adapter position of the last
            // transaction. Example: [null, a, b, c, null] gives 5 - 2 = 3, which is the position
            // of c.
            adapter.onLoadMore?.invoke(adapter.itemCount - 2)
        }

        fun dispatchItemClick(adapter: TransactionAdapter, holder: BaseTransactionViewHolder) {
            // The reference id is read at the raw adapter position, while the reported index
            // subtracts 1 when a header exists, so position 2 with a header reports index 1.
            adapter.onItemClick?.invoke(
                adapter.items[holder.bindingAdapterPosition]?.paydiantReferenceId,
                if (adapter.showHeader) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition
            )
        }
    }
}
