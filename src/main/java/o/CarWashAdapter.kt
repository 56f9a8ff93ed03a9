/*
 * Shows car wash entries as RecyclerView rows. onCreateViewHolder inflates one row layout, the
 * holder looks up its four text views once, and onBindViewHolder fills them from the entry at that
 * position. Rows come from the public items list, which callers fill and then must notify the
 * adapter about, since nothing here does.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.uk.R

class CarWashAdapter : RecyclerView.Adapter<CarWashAdapter.CarWashViewHolder>() {
    val items = arrayListOf<MessageCenterService>()

    override fun onBindViewHolder(holder: CarWashViewHolder, position: Int) {
        items[position].apply {
            holder.location.text = carWashLocation
            holder.code.text = carWashCode
            // The description goes through getFromList before display, so the row text can differ
            // from the stored value.
            holder.type.text = getFromList(carWashDescription)

                // Reads the expiry in the day-name, month, day, time, zone, year pattern and
                // rewrites it as day/month/year.
                holder.expiry.text = DateHelper.reformatDate(
                        carWashExpirationDate, "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarWashViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_carwash, parent, false)
        return CarWashViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * Views are found once per holder, so rebinding a recycled row skips the lookups.
     */
    class CarWashViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val location: TextView = item.findViewById(R.id.location_text_view)
        val code: TextView = item.findViewById(R.id.code_text_view)
        val type: TextView = item.findViewById(R.id.car_wash_type_text_view)
        val expiry: TextView = item.findViewById(R.id.expiry_date_text_view)
    }
}
