/*
 * Shows a grid of selectable items and acts as the view for a presenter, forwarding clicks to it
 * and rendering what it reports back. onViewCreated wires the buttons, resets the confirm area,
 * creates an empty adapter, then asks the presenter to load messages and the profile. The
 * presenter replies through setCount, which attaches the grid, and showEvents, which fills it.
 * Item clicks go to the presenter, which answers with updateItem or showItem and with sendMessage
 * or showNothingSelected.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R

class MessageCenterFragment : BaseFragment(), MessageCenterView,
    ItemClickListener, View.OnClickListener {
    
    /**
     * Assigned in onViewCreated before the presenter is asked to load anything, so showEvents,
     * updateItem, showItem and setCount all depend on that order.
     */
    private lateinit var adapter: MessageAdapter

    /**
     * Builds a new presenter with a data source over the attached context; requireContext throws
     * if the fragment is not attached.
     */
    override fun getPresenter(): BasePresenter {
        return MessageCenterPresenterImpl(
            MessageCenterDataImpl(requireContext()),
            this
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        screenName = "select_your_car_wash_screen"
    }

    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131558541, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.skip).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.left_next_button).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.right_next_button).setOnClickListener(this)

        // Puts the buttons and confirm layout in the empty-selection state before any data
        // arrives.
        showNothingSelected()
        
        // Starts empty and is not yet attached to the RecyclerView; setCount attaches it together
        // with the grid layout manager.
        adapter = MessageAdapter(ArrayList(), this)

        // Without this call the framework does not invoke onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        
        (basePresenter as MessageCenterPresenter).loadMessages()
        (basePresenter as MessageCenterPresenter).loadProfile()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(2131623940, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
            // Only the close item is handled here; any other item falls through to the superclass.
            if (item.itemId == R.id.menu_action_close_screen) {
                enterTransition = SlideTransition(Gravity.BOTTOM)
                EventLogger.log(getString(2131886482), requireContext())
                SdkDistributionVersion.onScreenClosed()
                return true
            }
        return super.onOptionsItemSelected(item)
    }
    
    override fun onResume() {
        super.onResume()

        // Lazily create the shared instance before setting up the toolbar
        if (ConfigurationReader.instance == null)
            ConfigurationReader.instance = ConfigurationReader()

        // The instance cannot be null here because the lines above create it when it is missing.
        ConfigurationReader.instance!!.toolbarController.setup(getString(2131887632), R.drawable.ic_back, R.drawable.gradient_background)

        (basePresenter as MessageCenterPresenter).onResume()
    }

    override fun showEvents(
        messages: List<MessageEvent>,
        count: Int
    ) {
        // The layout type is stored before populate, so the following notifyDataSetChanged rebinds
        // every row with both the new data and the new type.
        adapter.layoutType = count
        adapter.populate(messages)
        adapter.notifyDataSetChanged()
    }

    override fun updateItem(messageItem: MessageItem) {
        // Toggles the clicked item and clears every other selected item, so at most one remains
        // selected. Example: A selected and B clicked gives A false and B true; clicking B again
        // gives B false. Items are matched with equality, not by id.
        for (item in adapter.items) {
            if (item != messageItem) {
                if (item.selected) {
                    item.selected = false
                }
            } else {
                item.selected = !messageItem.selected
            }
        }

        adapter.notifyDataSetChanged()
    }

    override fun setCount(columnCount: Int) {
        // Creates a new GridLayoutManager on each call, and only then attaches the adapter, so
        // rows appear once the presenter has reported a column count.
        requireView().findViewById<RecyclerView>(R.id.car_wash_recycler_view).layoutManager = GridLayoutManager(
            activity,
            columnCount
        )
        requireView().findViewById<RecyclerView>(R.id.car_wash_recycler_view).adapter = adapter
    }

    override fun onItemClick(item: MessageItem) {
        (basePresenter as MessageCenterPresenter).onItemClicked(item)
    }

    override fun sendMessage(
        primaryText: String,
        secondaryText: String
    ) {
        // Enabling the confirm layout here pairs with disabling it in showNothingSelected.
        requireView().findViewById<LinearLayout>(R.id.confirm_car_wash_layout).isEnabled = true

        // Each button text is a formatted resource string with the presenter-supplied value filled
        // in.
        requireView().findViewById<TextView>(R.id.left_next_button).text =  String.format(getString(2131886373), primaryText)
        requireView().findViewById<TextView>(R.id.right_next_button).text = String.format(getString(2131886270), secondaryText)
    }

    override fun showNothingSelected() {
        requireView().findViewById<LinearLayout>(R.id.confirm_car_wash_layout).isEnabled = false

        requireView().findViewById<Button>(R.id.left_next_button).text = getString(2131886411)
        // With nothing selected, the right button uses the same template as sendMessage, filled
        // with "0".
        requireView().findViewById<Button>(R.id.right_next_button).text = String.format(getString(2131886270), "0")
    }

    override fun showItem(item: MessageItem) {
        for (messageItem in adapter.items) {
            // Matches by id rather than equality and copies the selected flag; every item sharing
            // that id is updated.
            if (messageItem.id == item.id) {
                messageItem.selected = item.selected
            }
        }

        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The presenter is told first, then the back stack is popped to leave this screen.
            R.id.skip -> {
                (basePresenter as MessageCenterPresenter).onSkip()

                requireActivity().supportFragmentManager.popBackStack()
            }

            R.id.left_next_button, R.id.right_next_button -> {
                // Both next buttons behave the same: log, then go on to the amount screen with the wash chosen (SelectionStore).
                EventLogger.log(getString(2131886549), requireContext())
                ConfigurationReader.instance.navigator.navigate(FuelAmountFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object
}
