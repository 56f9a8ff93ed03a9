/*
 * Keeps the station finder screen in step with its bottom sheet through one StationFinderFragment.
 * onStateChanged sets map accessibility, details visibility, menu, header colours and the filter
 * or car icon for each sheet state, and states 5 and 6 also ask the presenter to load the selected
 * station. onSlide fades and swaps the view from getSearchFragment as the sheet moves, and state 6
 * restores its opacity.
 */
package o;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

final class StationSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

	/**
	 * Fragment whose fields and static helpers every handler reads and sets; assigned once in the
	 * constructor.
	 */
	private StationFinderFragment fragment;

	/**
	 * Instantiates a new Station sheet callback.
	 *
	 * @param fragment StationFinderFragment
	 */
	StationSheetCallback(StationFinderFragment fragment) {
		this.fragment = fragment;
	}

    /**
     * On state changed.
     *
     * @param bottomSheet View
     * @param state       State
     */
    @Override
    public void onStateChanged(View bottomSheet, int state) {
		// Switches on the BottomSheetBehavior state value; any value outside 1 to 6 returns with
		// nothing changed.
		switch (state) {
		case 1: {
			mFirstView();
			break;
		}

		case 2: {
			// State 2 only turns map accessibility on and clears the filter description, leaving
			// icons and the menu as they are.
			StationFinderFragment.setMapAccessibility(fragment, true);
			StationFinderFragment.setFilterDescription(fragment, false);
			return;
		}

		// State 3 clears map accessibility, backs the search fragment out, then hides the details
		// through mFifthView.
		case 3: {
			StationFinderFragment.setMapAccessibility(fragment, false);
			StationFinderFragment.getSearchFragment(fragment).goBack(); // guess: the search is left

			mFifthView(bottomSheet);
			return;
		}

		case 4: {
			// State 4 leaves detailsView visibility alone, and it restores the filter icon whether
			// or not a navigation app is found.
			StationFinderFragment.setMapAccessibility(fragment, false);
			((app.NavigationPresenter) fragment.getBasePresenter()).onDetailsHidden();
			fragment.searchThisAreaButton.setVisibility(View.GONE);
			StationFinderFragment.restoreFilterIcon(fragment);
			fragment.setHasOptionsMenu(false);
			fragment.applyHeaderColors(false);
			StationFinderFragment.getSearchFragment(fragment).goBack(); // guess: the search is left
			return;
		}

		case 5: {
			fragment.detailsView.setVisibility(View.VISIBLE);
			StationFinderFragment.setMapAccessibility(fragment, true);

			// onDetailsShown is sent here only while the fragment is visible, whereas state 6
			// sends it in every case.
			if (fragment.isVisible()) {
				((app.NavigationPresenter) fragment.getBasePresenter()).onDetailsShown();
			}

			fragment.setHasOptionsMenu(true);

			app.NavigationPresenter presenter = (app.NavigationPresenter) fragment.getBasePresenter();
			new Intent("android.intent.action.VIEW");
			// The car icon and a true description are shown when either isNavigationAppInstalled
			// check, false first and then true, succeeds; the filter icon comes back only when
			// both fail.
			if (!presenter.isNavigationAppInstalled(fragment.getActivity(), false)) {
				app.NavigationPresenter fallbackPresenter = (app.NavigationPresenter) fragment.getBasePresenter();
				new Intent("android.intent.action.VIEW");
				if (!fallbackPresenter.isNavigationAppInstalled(fragment.getActivity(), true)) {
					StationFinderFragment.restoreFilterIcon(fragment);
					StationFinderFragment.setFilterDescription(fragment, false);
				} else {
					StationFinderFragment.showAlternateCarIcon(fragment);
					StationFinderFragment.setFilterDescription(fragment, true);
				}
			} else {
				StationFinderFragment.showAlternateCarIcon(fragment);
				StationFinderFragment.setFilterDescription(fragment, true);
			}

			fragment.applyHeaderColors(true);
			// INVISIBLE rather than GONE, so the badge keeps its space in the layout.
			StationFinderFragment.getBadgeLayout(fragment).setVisibility(View.INVISIBLE);
			bottomSheet.requestLayout();
			bottomSheet.scrollTo(0,0);

			((app.NavigationPresenter) fragment.getBasePresenter())
					.loadStation(StationFinderFragment.getStationId(fragment), fragment.stationKey);
			// Creates the shared ConfigurationReader if none exists yet.
			if (null == ConfigurationReader.instance) {
				ConfigurationReader.instance = new ConfigurationReader();
			}
			// Each state that loads a station also resets the shared selected-station state.
			fragment.resetScreenState(); // guess: the selected-station state starts afresh, as showStation does

			return;
		}

		case 6: {
			StationFinderFragment.setMapAccessibility(fragment, true);
			fragment.detailsView.setVisibility(View.VISIBLE);
			((app.NavigationPresenter) fragment.getBasePresenter()).onDetailsShown();
			fragment.setHasOptionsMenu(true);
			fragment.applyHeaderColors(true);

			// Toolbar setup is skipped unless the fragment is attached and has an activity.
			if (fragment.getActivity() != null && fragment.isAdded()) {
				fragment.setupDetailsToolbar(); // guess: the details toolbar
			}

			// Shows the already selected station at once, then asks the presenter to load it by id
			// and key.
			fragment.displayStation(StationFinderFragment.getSelectedStation(fragment));
			((app.NavigationPresenter) fragment.getBasePresenter())
					.loadStation(StationFinderFragment.getStationId(fragment), fragment.stationKey);
			if (null == ConfigurationReader.instance) {
				ConfigurationReader.instance = new ConfigurationReader();
			}
			fragment.resetScreenState(); // guess: the selected-station state starts afresh, as showStation does

			View detailsFragmentView = StationFinderFragment.getSearchFragment(fragment).getView();
			if (null != detailsFragmentView) {
				// Restores full opacity, since onSlide may have left the details faded mid-slide.
				detailsFragmentView.setAlpha(1.0f);
				return;
			}
			// Reached only when the view is null; leaving the switch ends the method just as
			// return does.
			break;
		}
		default:
			return;
		}
	}

    /**
     * On slide.
     *
     * @param slideOffset slideOffset
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Maps the slide offset to an opacity: offset 0 gives 1, 0.25 gives 0.5, 0.5 gives 0, 1
        // gives -1.
        float alpha = ((0.5f - slideOffset) * 2.0f);
        View detailsFragmentView = StationFinderFragment.getSearchFragment(fragment).getView();

        if (null != detailsFragmentView) {
            // Values outside 0 to 1 are skipped rather than clamped, so the view keeps its last
            // alpha.
            if (alpha >= 0 && alpha <= 1) {
                detailsFragmentView.setAlpha(alpha);
            }

            // At offset 0.5 or more the view is removed and the details toolbar set up. Below 0.5
            // it returns with the finder toolbar. The visibility checks make each swap run once
            // per crossing.
            if (alpha <= 0 && detailsFragmentView.getVisibility() == View.VISIBLE) {
                detailsFragmentView.setVisibility(View.GONE);
                fragment.setupDetailsToolbar();
            } else if (alpha > 0 && detailsFragmentView.getVisibility() == View.GONE) {
                detailsFragmentView.setVisibility(View.VISIBLE);
                fragment.setupFinderToolbar();
            }
        }
    }

    /**
     * Details teardown for state 3: sends onDetailsHidden, hides the search-area button and
     * detailsView, then picks the car or filter icon. It then resets the header and menu, shows
     * the map and relayouts the sheet.
     */
    private void mFifthView(View bottomSheet) {
        ((app.NavigationPresenter) fragment.getBasePresenter()).onDetailsHidden();
        fragment.searchThisAreaButton.setVisibility(View.GONE);
        fragment.detailsView.setVisibility(View.GONE);

        app.NavigationPresenter presenter = (app.NavigationPresenter) fragment.getBasePresenter();
        new Intent("android.intent.action.VIEW");
        if (!presenter.isNavigationAppInstalled(fragment.getActivity(), false)) {
            app.NavigationPresenter fallbackPresenter = (app.NavigationPresenter) fragment.getBasePresenter();
            new Intent("android.intent.action.VIEW");
            if (!fallbackPresenter.isNavigationAppInstalled(fragment.getActivity(), true)) {
                StationFinderFragment.setFilterDescription(fragment, false);
                StationFinderFragment.restoreFilterIcon(fragment);
            } else {
                StationFinderFragment.applyCarIcon(fragment);
                StationFinderFragment.setFilterDescription(fragment, true);
            }
        } else {
            StationFinderFragment.applyCarIcon(fragment);
            StationFinderFragment.setFilterDescription(fragment, true);
        }

        fragment.applyHeaderColors(false);
        fragment.setHasOptionsMenu(false);
        StationFinderFragment.showMap(fragment);
        StationFinderFragment.getBadgeLayout(fragment).setVisibility(View.INVISIBLE);
        bottomSheet.requestLayout();
    }

    /**
     * Details teardown for state 1; it takes the same steps as mFifthView but never calls
     * requestLayout on the sheet.
     */
    private void mFirstView() {
        ((app.NavigationPresenter) fragment.getBasePresenter())
                .onDetailsHidden();
        fragment.searchThisAreaButton.setVisibility(View.GONE);

        fragment.setHasOptionsMenu(false);
        fragment.detailsView.setVisibility(View.GONE);

        app.NavigationPresenter presenter = (app.NavigationPresenter) fragment.getBasePresenter();
        new Intent("android.intent.action.VIEW");
        if (!presenter.isNavigationAppInstalled(fragment.getActivity(), false)) {
            app.NavigationPresenter fallbackPresenter = (app.NavigationPresenter) fragment.getBasePresenter();
            new Intent("android.intent.action.VIEW");
            if (!fallbackPresenter.isNavigationAppInstalled(fragment.getActivity(), true)) {
                StationFinderFragment.restoreFilterIcon(fragment);
                StationFinderFragment.setFilterDescription(fragment, false);
            } else {
                StationFinderFragment.applyCarIcon(fragment);
                StationFinderFragment.setFilterDescription(fragment, true);
            }
        } else {
            StationFinderFragment.applyCarIcon(fragment);
            StationFinderFragment.setFilterDescription(fragment, true);
        }

        fragment.applyHeaderColors(false);
        StationFinderFragment.getBadgeLayout(fragment).setVisibility(View.INVISIBLE);
        StationFinderFragment.showMap(fragment);
    }
}
