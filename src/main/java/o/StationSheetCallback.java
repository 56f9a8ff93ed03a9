package o;

import android.content.Intent;
import android.view.View;

import com.bp.mobile.bpme.stationfinderlibrary.ui.details.BottomSheetBehavior;

/**
 * Keeps the station finder fragment in step with the bottom sheet: its visibility, presenters and
 * details pane follow the sheet's state and slide offset.
 */
final class StationSheetCallback extends BottomSheetBehavior.RemoteActionCompatParcelizer {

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
    public void RemoteActionCompatParcelizer(View bottomSheet, int state) {
		// Only states 1 to 6 are handled; any other value leaves everything unchanged.
		switch (state) {
		case 1: {
			mFirstView();
			break;
		}

		case 2: {
			// State 2 changes only the list and details flags and leaves every other view as it
			// is.
			StationFinderFragment.setListVisible(fragment, true);
			StationFinderFragment.setDetailsState(fragment, false);
			return;
		}

		case 3: {
			StationFinderFragment.setListVisible(fragment, false);
			fragment.resetSearch();

			mFifthView(bottomSheet);
			return;
		}

		case 4: {
			StationFinderFragment.setListVisible(fragment, false);
			((PresenterStation) StationFinderFragment.getEighthPresenter(fragment)).onDetailsHidden();
			fragment.searchView.setVisibility(View.GONE);
			// Unlike states 1, 3 and 5, the selection here is cleared without checking whether
			// details can be shown.
			StationFinderFragment.resetSelection(fragment);
			fragment.setHasOptionsMenu(false);
			fragment.setSheetExpanded(false);
			fragment.resetSearch();
			return;
		}

		case 5: {
			fragment.detailsView.setVisibility(View.VISIBLE);
			StationFinderFragment.setListVisible(fragment, true);

			// onDetailsShown is reported only while the fragment is visible; state 6 reports it
			// unconditionally.
			if (fragment.isVisible()) {
				((PresenterStation) StationFinderFragment.getFourthPresenter(fragment)).onDetailsShown();
			}

			fragment.setHasOptionsMenu(true);

			PresenterStation presenter = (PresenterStation) fragment.basePresenter;
			new Intent("android.intent.action.VIEW");
			// Details are tried first with false, then with true; only when both checks fail is
			// the selection cleared.
			if (!presenter.canShowDetails(fragment.getActivity(), false)) {
				PresenterStation fallbackPresenter = (PresenterStation) fragment.basePresenter;
				new Intent("android.intent.action.VIEW");
				if (!fallbackPresenter.canShowDetails(fragment.getActivity(), true)) {
					StationFinderFragment.resetSelection(fragment);
					StationFinderFragment.setDetailsState(fragment, false);
				} else {
					StationFinderFragment.openSelectedStation(fragment);
					StationFinderFragment.setDetailsState(fragment, true);
				}
			} else {
				StationFinderFragment.openSelectedStation(fragment);
				StationFinderFragment.setDetailsState(fragment, true);
			}

			fragment.setSheetExpanded(true);
			// INVISIBLE hides the header but keeps its layout space, unlike GONE.
			StationFinderFragment.getHeaderView(fragment).setVisibility(View.INVISIBLE);
			bottomSheet.requestLayout();
			// Starts the expanded sheet scrolled to the top.
			bottomSheet.scrollTo(0,0);

			((PresenterStation) StationFinderFragment.getSeventhPresenter(fragment))
					.loadStation(StationFinderFragment.getStationId(fragment), fragment.stationKey);
			if (null == ConfigurationReader.instance) {
				ConfigurationReader.instance = new ConfigurationReader();
			}
			// Each state that loads a station also pushes update(null) to the shared state
			// provider.
			ConfigurationReader.instance.stateProvider.get().update(null);

			return;
		}

		case 6: {
			StationFinderFragment.setListVisible(fragment, true);
			fragment.detailsView.setVisibility(View.VISIBLE);
			((PresenterStation) StationFinderFragment.getNinthPresenter(fragment)).onDetailsShown();
			fragment.setHasOptionsMenu(true);
			fragment.setSheetExpanded(true);

			// refreshDetails runs only while the fragment is attached to an activity.
			if (fragment.getActivity() != null && fragment.isAdded()) {
				StationFinderFragment.refreshDetails(fragment);
			}

			fragment.displayStation(StationFinderFragment.getSelectedStation(fragment));
			((PresenterStation) StationFinderFragment.getTenthPresenter(fragment))
					.loadStation(StationFinderFragment.getStationId(fragment), fragment.stationKey);
			if (null == ConfigurationReader.instance) {
				ConfigurationReader.instance = new ConfigurationReader();
			}
			ConfigurationReader.instance.stateProvider.get().update(null);

			View detailsFragmentView = StationFinderFragment.getDetailsFragment(fragment).getView();
			if (null != detailsFragmentView) {
				// Restores full opacity, since write() may have left the details faded mid-slide.
				detailsFragmentView.setAlpha(1.0f);
				return;
			}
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
    public void write(float slideOffset) {
        // The details fade out over the first half of the slide: offset 0 gives 1, 0.25 gives 0.5,
        // 0.5 gives 0 and 1 gives -1.
        float alpha = ((0.5f - slideOffset) * 2.0f);
        View detailsFragmentView = StationFinderFragment.getDetailsFragment(fragment).getView();

        if (null != detailsFragmentView) {
            // Values outside 0..1 are not applied, so the view keeps its last applied alpha.
            if (alpha >= 0 && alpha <= 1) {
                detailsFragmentView.setAlpha(alpha);
            }

            // Visibility flips when offset crosses 0.5; the visibility check makes each shadow
            // call run once per crossing.
            if (alpha <= 0 && detailsFragmentView.getVisibility() == View.VISIBLE) {
                detailsFragmentView.setVisibility(View.GONE);
                fragment.showToolbarShadow();
            } else if (alpha > 0 && detailsFragmentView.getVisibility() == View.GONE) {
                detailsFragmentView.setVisibility(View.VISIBLE);
                fragment.hideToolbarShadow();
            }
        }
    }

    /**
     * Handles state 3: the same two-step details check as state 5, but the sheet stays collapsed.
     */
    private void mFifthView(View bottomSheet) {
        ((PresenterStation) StationFinderFragment.getThirdPresenter(fragment)).onDetailsHidden();
        fragment.searchView.setVisibility(View.GONE);
        fragment.detailsView.setVisibility(View.GONE);

        PresenterStation presenter = (PresenterStation) StationFinderFragment.getFifthPresenter(fragment);
        new Intent("android.intent.action.VIEW");
        if (!presenter.canShowDetails(fragment.getActivity(), false)) {
            PresenterStation fallbackPresenter = (PresenterStation) StationFinderFragment.getSixthPresenter(fragment);
            new Intent("android.intent.action.VIEW");
            if (!fallbackPresenter.canShowDetails(fragment.getActivity(), true)) {
                StationFinderFragment.setDetailsState(fragment, false);
                StationFinderFragment.resetSelection(fragment);
            } else {
                StationFinderFragment.showSelectedStation(fragment);
                StationFinderFragment.setDetailsState(fragment, true);
            }
        } else {
            StationFinderFragment.showSelectedStation(fragment);
            StationFinderFragment.setDetailsState(fragment, true);
        }

        fragment.setSheetExpanded(false);
        fragment.setHasOptionsMenu(false);
        StationFinderFragment.finishSheetAnimation(fragment);
        StationFinderFragment.getHeaderView(fragment).setVisibility(View.INVISIBLE);
        bottomSheet.requestLayout();
    }

    /**
     * Handles state 1: like mFifthView, but it requests no layout pass.
     */
    private void mFirstView() {
        ((PresenterStation) fragment.basePresenter)
                .onDetailsHidden();
        fragment.searchView.setVisibility(View.GONE);

        fragment.setHasOptionsMenu(false);
        fragment.detailsView.setVisibility(View.GONE);

        PresenterStation presenter = (PresenterStation) StationFinderFragment.getFirstPresenter(fragment);
        new Intent("android.intent.action.VIEW");
        if (!presenter.canShowDetails(fragment.getActivity(), false)) {
            PresenterStation fallbackPresenter = (PresenterStation) StationFinderFragment.getSecondPresenter(fragment);
            new Intent("android.intent.action.VIEW");
            if (!fallbackPresenter.canShowDetails(fragment.getActivity(), true)) {
                StationFinderFragment.resetSelection(fragment);
                StationFinderFragment.setDetailsState(fragment, false);
            } else {
                StationFinderFragment.showSelectedStation(fragment);
                StationFinderFragment.setDetailsState(fragment, true);
            }
        } else {
            StationFinderFragment.showSelectedStation(fragment);
            StationFinderFragment.setDetailsState(fragment, true);
        }

        fragment.setSheetExpanded(false);
        StationFinderFragment.getHeaderView(fragment).setVisibility(View.INVISIBLE);
        StationFinderFragment.finishSheetAnimation(fragment);
    }
}
