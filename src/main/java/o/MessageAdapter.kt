/*
 * Shows message events as a list of selectable tiles. populate wraps each MessageEvent in a
 * MessageItem and selects those whose code matches the SelectionStore's current item. Each new
 * MessageViewHolder reads layoutType once to adjust its constraints, and onBindViewHolder fills it
 * from items and attaches a MessageItemClickListener. A tap goes through clickItem to the
 * constructor's ItemClickListener, carrying the item the holder last showed.
 */
package o

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.payforfuellibrary.ui.carwash.SquareRelativeLayout
import java.math.RoundingMode
import java.util.ArrayList

class MessageAdapter(events: List<MessageEvent>, private val listener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var items: MutableList<MessageItem>
    /**
     * Read only when a holder is created, so a value set after holders exist does not change them;
     * null leaves the inflated layout as is.
     */
    var layoutType: Int? = null

    init {
        populate(events)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(com.bp.mobile.bpme.uk.R.layout.item_car_wash, parent, false)
        return MessageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a MessageViewHolder.
        holder as MessageViewHolder

        val item = items[position]
        val itemClick = listener

        holder.populate(item)

        // A new listener is attached on every bind; it keeps the holder, not the item, so a
        // recycled holder reports whatever it last showed.
        holder.itemView.setOnClickListener(MessageItemClickListener(itemClick, holder))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rebuilds items in event order; with no current selection every item starts unselected,
     * otherwise each event whose code equals the current item's code is selected, duplicates
     * included.
     */
    internal fun populate(events: List<MessageEvent>) {
        items = ArrayList()
        for (backdown in events) {
            val selectedEvent = SelectionStore.current()
            if (selectedEvent != null) {
                items.add(MessageItem(backdown, backdown.code == selectedEvent.code))
            } else {
                items.add(MessageItem(backdown, false))
            }
        }
    }

    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemClickListener {
        lateinit var item: MessageItem
        val parentHolder: SquareRelativeLayout
        val titleView: TextView
        val amountView: TextView
        val typeImage: ImageView
        val checkImage: ImageView

        init {
            parentHolder = itemView.findViewById(com.bp.mobile.bpme.uk.R.id.parent_holder)
            titleView = itemView.findViewById(com.bp.mobile.bpme.uk.R.id.car_wash_title_text_view)
            amountView = itemView.findViewById(com.bp.mobile.bpme.uk.R.id.car_wash_amount_text_view)
            typeImage = itemView.findViewById(com.bp.mobile.bpme.uk.R.id.car_wash_type_image_view)
            checkImage = itemView.findViewById(com.bp.mobile.bpme.uk.R.id.car_wash_check_image_view)
            val viewType: Int? = layoutType
            // Layout type 3 adjusts the image and guideline constraints
            if (viewType != null && viewType == 3) {
                val constraintSet = ConstraintSet()
                val constraintLayout: ConstraintLayout = itemView.findViewById(com.bp.mobile.bpme.uk.R.id.constraint_parent)
                // Cloning first copies the layout's existing constraints, so applyTo changes only
                // the values set below.
                constraintSet.clone(constraintLayout)
                // The image's bias is taken as the vertical one (the field is obfuscated; the image sits above the guideline).
                constraintSet.getConstraint(com.bp.mobile.bpme.uk.R.id.car_wash_type_image_view).layout.verticalBias = 0.3f
                constraintSet.getConstraint(com.bp.mobile.bpme.uk.R.id.horizontal_guideline).layout.guidePercent = 0.6f
                // Begin and end offsets are cleared so the 0.6 percent position is the one that
                // applies.
                constraintSet.getConstraint(com.bp.mobile.bpme.uk.R.id.horizontal_guideline).layout.guideBegin = ConstraintLayout.LayoutParams.UNSET
                constraintSet.getConstraint(com.bp.mobile.bpme.uk.R.id.horizontal_guideline).layout.guideEnd = ConstraintLayout.LayoutParams.UNSET
                constraintSet.applyTo(constraintLayout)
            }
        }

        /**
         * Sets every view, including the unselected state, because a recycled holder may still
         * show a previous item's selection.
         */
        fun populate(item: MessageItem) {
            this.item = item
            this.item.selected = item.selected
            val roundedAmount: String = AmountRounder.round(item.amount, RoundingMode.HALF_UP)
            // Puts a dollar sign before the rounded text, so a rounded "4.50" shows as "$4.50".
            amountView.text = String.format("\$%1\$s", roundedAmount)
            // A null name shows as empty text; whitespace is trimmed before TextSanitizer.clean.
            titleView.text = TextSanitizer.clean(item.name?.trim() ?: "")
            typeImage.setImageResource(item.iconRes)
            typeImage.setColorFilter(if (item.selected) ContextCompat.getColor(itemView.context, com.bp.mobile.bpme.uk.R.color.colorAppWhite) else ContextCompat.getColor(itemView.context, com.bp.mobile.bpme.uk.R.color.colorDeselect))
            // INVISIBLE rather than GONE keeps the check's space, so the tile does not shift when
            // selection changes.
            checkImage.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
            parentHolder.setBackgroundColor(if (item.selected) ContextCompat.getColor(itemView.context, com.bp.mobile.bpme.uk.R.color.colorAppWhite) else Color.TRANSPARENT)
        }

        override fun onItemClick(item: MessageItem) {
            listener.onItemClick(item)
        }
    }

    companion object {
        /**
         * Reads holder.item at click time, so the reported item is the one most recently bound to
         * that holder.
         */
        fun clickItem(itemClick: ItemClickListener, holder: MessageViewHolder) {
            itemClick.onItemClick(holder.item)
        }
    }
}
