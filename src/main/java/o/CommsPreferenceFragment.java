/*
 * Shows the communication preferences screen, with a presenter built for this fragment and its
 * context.
 */
package o;

/** The communication preferences screen (CommsPreferenceBaseFragment.newInstance). */
public final class CommsPreferenceFragment extends CommsPreferenceBaseFragment {
    @Override
    protected CommsPreferencePresenter getPresenter() {
        return new CommsPreferencePresenterImpl(this, requireContext());
    }
}
