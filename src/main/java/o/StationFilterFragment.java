/*
 * Shows the station filter screen: a list of filter options built from resource arrays, with apply
 * and reset buttons. onCreateView builds two sections, each a header item followed by one
 * FilterOptionItem per entry. The fragment forwards option toggles and apply and reset clicks to
 * its presenter. It exposes setApplyEnabled, setResetEnabled, refreshList and closeScreen as its
 * view methods, and it reloads filters and selection on every resume.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton;
import com.bp.mobile.bpme.uk.R;

import java.util.ArrayList;
import java.util.List;

public class StationFilterFragment extends BaseFragment implements StationFilterView, FilterScreen, View.OnClickListener {
    private StationFilterAdapter adapter;
    private Drawable[] brandDrawables;
    private String[] brandSubtitles;
    private String[] brandTitles;
    private TypedArray icons;
    public FilterChangeListener listener;
    private RecyclerView recyclerView;
    private CustomLoadingButton applyButton;
    private Button resetButton;
    private String[] subtitles;

    // Hook for subclasses to add items before the default sections.
    protected void addItems(List<ViewTypeProvider> list, Resources resources) {
    }

    /**
     * The list is stored under the "filters" argument key of a new instance, the usual way to hand
     * state to a fragment that Android may recreate.
     */
    public static StationFilterFragment newInstance(ArrayList<String> arrayList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("filters", arrayList);
        StationFilterFragment peripheralService = new StationFilterFragment();
        peripheralService.setArguments(bundle);
        return peripheralService;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558561, viewGroup, false);
        this.applyButton = (CustomLoadingButton) inflate.findViewById(R.id.apply_button);
        this.resetButton = (Button) inflate.findViewById(R.id.reset_button);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        this.applyButton.setOnClickListener(this);
        this.resetButton.setOnClickListener(this);
        PlatformServices platformServices = new PlatformServices();
        List<ViewTypeProvider> arrayList = new ArrayList<>();
        Resources resources = requireActivity().getResources();
        // Hook items are added first, so they appear above both default sections.
        addItems(arrayList, resources);
        String[] stringArray = resources.getStringArray(2130903056);
        // The first section is skipped when its title array is empty. Otherwise it starts with a
        // header item carrying its own heading string.
        if (stringArray.length != 0) {
            this.subtitles = resources.getStringArray(2130903054);
            this.icons = resources.obtainTypedArray(2130903055);
            Drawable[] drawableArr = new Drawable[this.icons.length()];
            arrayList.add(new QueryStringBuilder(getString(2131886828)));
            // The loop runs over the icon array's length and uses the same index for the subtitle
            // and title arrays. Those two arrays must have at least as many entries as there are
            // icons.
            for (int i = 0; i < drawableArr.length; i++) {
                drawableArr[i] = this.icons.getDrawable(i);
                arrayList.add(new FilterOptionItem(drawableArr[i], this.subtitles[i], stringArray[i]));
            }
            // Recycling releases the TypedArray once every drawable has been pulled from it, so it
            // must not be read afterwards.
            this.icons.recycle();
        }
        this.brandTitles = resources.getStringArray(2130903067);
        if (this.brandTitles.length != 0) {
            this.brandSubtitles = resources.getStringArray(2130903065);
            TypedArray obtainTypedArray = resources.obtainTypedArray(2130903066);
            this.brandDrawables = new Drawable[obtainTypedArray.length()];
            arrayList.add(new QueryStringBuilder(getString(2131887396)));
            // This loop runs over the title count instead, so the brand subtitle and drawable
            // arrays must be at least that long.
            for (int i2 = 0; i2 < this.brandTitles.length; i2++) {
                this.brandDrawables[i2] = obtainTypedArray.getDrawable(i2);
                arrayList.add(new FilterOptionItem(this.brandDrawables[i2], this.brandSubtitles[i2], this.brandTitles[i2]));
            }
            obtainTypedArray.recycle();
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is passed to the adapter, and onFilterSelected forwards a given option
        // string to the presenter's toggleFilter.
        this.adapter = new StationFilterAdapter(arrayList, platformServices, this);
        this.recyclerView.setAdapter(this.adapter);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        setScreenName("station_filter_screen");
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // Filters are loaded before the current selection each time the screen resumes, not only
        // when it is first created. The casts assume the base presenter is a
        // StationFilterPresenter.
        super.onResume();
        ((StationFilterPresenter) this.basePresenter).loadFilters();
        ((StationFilterPresenter) this.basePresenter).loadSelection();
    }

    @Override
    public final void setupToolbar() {
        // The shared ConfigurationReader is created on first use and reused after that.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.toolbar.setupToolbar(getString(2131888071), R.drawable.ic_back, R.drawable.gradient_background);
    }

    @Override
    public final void onFilterSelected(String str) {
        ((StationFilterPresenter) this.basePresenter).toggleFilter(str);
    }

    @Override
    public final void setApplyEnabled(boolean z) {
        this.applyButton.setEnabled(z);
    }

    @Override
    public final void setResetEnabled(boolean z) {
        this.resetButton.setEnabled(z);
    }

    @Override
    public final void closeScreen() {
        // The listener is notified before the back stack is popped. It must be set beforehand, or
        // this line throws NullPointerException.
        this.listener.onFiltersChanged();
        requireActivity().getSupportFragmentManager().popBackStackImmediate(null, 0);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() == R.id.apply_button) {
            // Apply is disabled and made non-clickable before the presenter runs, so a second tap
            // cannot start a second apply.
            this.applyButton.setEnabled(false);
            this.applyButton.setClickable(false);
            ((StationFilterPresenter) this.basePresenter).applyFilters();
        }
        if (view.getId() == R.id.reset_button) {
            ((StationFilterPresenter) this.basePresenter).resetFilters();
        }
    }

    @Override
    public final void refreshList() {
        // Every row is rebound from the same list, and reset is disabled afterwards.
        this.adapter.notifyDataSetChanged();
        this.resetButton.setEnabled(false);
    }

    @Override // com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
    public BasePresenter getPresenter() {
        return new NetworkStatePresenter(this, requireActivity());
    }
}
