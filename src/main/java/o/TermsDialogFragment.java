package o;

/**
 * The updated-terms screen (TermsFragment.newInstance) with its presenter.
 */
public final class TermsDialogFragment extends TermsFragment<TermsPresenter> {
    @Override
    protected TermsPresenter getPresenter() {
        return new TermsPresenterImpl(this, requireContext(), new TermsRepositoryImpl(), SchedulerProvider.getInstance());
    }
}
