/*
 * Debug screen that lists DebugLdFlag items in a RecyclerView, with a Core presenter built on
 * ConfigurationWildCardListener. After the view is created, the presenter gets this fragment, the
 * list is wired, and loading is requested. setItems replaces the adapter's contents, and
 * updateItem forwards one changed flag and its row position to the presenter's setDebugFlag. The
 * adapter also receives this fragment.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R

class ConfigurationListenerRequestIdentity : BaseFragment(), ContextDataUtil, ConfigurationUpdater {
    override fun getPresenter(): BasePresenter =
        Core(ConfigurationWildCardListener(), this)

    /**
     * Lives as long as the fragment, across view recreations; onDestroyView detaches it so the
     * adapter does not keep a destroyed RecyclerView reachable.
     */
    private val listAdapter: ConfigurationListAdapter = ConfigurationListAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558550, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (basePresenter as ContextData).initView(this)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.toolbar.setup(getString(2131888039), R.drawable.ic_back, 0)

        // The list gets its layout manager and adapter before loadData, so any items delivered
        // during loading land in an adapter that is already attached.
        val rvFlags = requireView().findViewById<RecyclerView>(R.id.debug_ld_flag_recyclerview)
        rvFlags.layoutManager = LinearLayoutManager(requireContext())
        rvFlags.adapter = listAdapter

        (basePresenter as ContextData).loadData()
    }

    /**
     * Replaces the whole list rather than merging and then redraws every row; an empty list clears
     * the screen.
     */
    override fun setItems(items: ArrayList<DebugLdFlag>) {
        listAdapter.items.clear()
        listAdapter.items.addAll(items)
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Passes the item and its row position on to the presenter unchanged.
     */
    override fun updateItem(item: DebugLdFlag, position: Int) {
      (basePresenter as ContextData).setDebugFlag(item, position)
    }

    override fun onDestroyView() {
        // Done before super while the view still exists; the safe calls make this a no-op if the
        // view or the list is absent.
        view?.findViewById<RecyclerView>(R.id.debug_ld_flag_recyclerview)?.adapter = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConfigurationListenerRequestIdentity()
    }
}
