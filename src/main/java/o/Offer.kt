/*
 * Holds one offer as a set of texts plus two mutable state codes. An offer is created through
 * Builder or rebuilt from a Parcel, and whether it is enabled is derived from those two codes.
 * Parceling writes and reads ten values in one fixed order, so the Parcel constructor and
 * writeToParcel must change together. FooterAdapter wraps the inherited list adapter and appends
 * one extra row with view type 3, its own layout and holder, and sends taps on its redeem area to
 * the CaptureListener.
 */
package o

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.uk.R

class Offer private constructor(val title: String?, val subtitle: String?, val readText: String?,
    val description: String?, val writeText: String?, val label: String?, var readState: Int,
    var writeState: Int, val link: String?, val id: Int) : Parcelable {
    /**
     * Mutable staging object. build passes its fields in order to the private constructor, and
     * states left unset stay at -1, which makes isEnabled false.
     */
    class Builder {
        var subtitle: String? = null
        var title: String? = null
        var link: String? = null
        var description: String? = null
        var label: String? = null
        var id: Int = 0

        var writeText: String? = null
        var readText: String? = null
        var readState = -1
        var writeState = -1

        fun build() = Offer(title, subtitle, readText, description, writeText, label, readState, writeState, link, id)
    }

    /**
     * Only writeState 0, or writeState 1 with readState 1, yields true. For example, writeState 1
     * with readState 0 or -1 is false, as is the Builder default of -1 for both.
     */
    val isEnabled: Boolean
        get() {
            if (writeState == 1 && readState == 0) return false
            if (writeState == 1 && readState == 1) return true

            return writeState == 0
        }

    /**
     * Reads in exactly the order writeToParcel writes: six strings, readState, writeState, link,
     * then id.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(readText)
        parcel.writeString(description)
        parcel.writeString(writeText)
        parcel.writeString(label)
        parcel.writeInt(readState)
        parcel.writeInt(writeState)
        parcel.writeString(link)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Adds a footer row after the inherited rows; items and the handling of all other view types
     * come from the base adapter.
     */
    class FooterAdapter constructor(context: Context,
        items: List<PlaceItem>, callback: ScreenshotCallback,
        private val captureListener: CaptureListener) : AssurancePluginLogForwarder(context, items, callback) {
        var hostContext: Context = context
        /**
         * Controls the visibility of the footer's root layout. It is read only on bind, so a
         * change shows only after the footer row is rebound.
         */
        var showRoot = false

        companion object {
            fun onRedeemClick(footerAdapter: FooterAdapter) {
                footerAdapter.captureListener.onCapture()
            }
        }

        inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val redeemRootView: ConstraintLayout = view.findViewById(R.id.redeem_root_view)
            val rootLayout: LinearLayout = view.findViewById(R.id.root)
            var alertRootView: LinearLayout = view.findViewById(R.id.alert_root_view)
        }

        // The extra last row is the footer, shown with view type 3.
        override fun getItemViewType(position: Int): Int {
            // With three base rows itemCount is 4, so position 3 is the footer; with no base rows,
            // position 0 is the footer.
            if (position == itemCount - 1) {
                return 3
            }
            return super.getItemViewType(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 3) {
                val view = LayoutInflater.from(parent.context).inflate(2131558438, parent, false)
                FooterViewHolder(view)
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (holder.itemViewType == 3) {
                val holder = holder as FooterViewHolder

                holder.rootLayout.visibility = if (showRoot) View.VISIBLE else View.GONE
                // The alert is only shown when the list is empty.
                holder.alertRootView.visibility = if (items.size == 0) View.VISIBLE else View.GONE

                // The listener is set on every bind of the footer, replacing the one set before.
                holder.redeemRootView.setOnClickListener {
                    onRedeemClick(this)
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun getItemCount(): Int {
            return super.getItemCount() + 1
        }
    }
}
