package o;

/** The offer details screen for one offer (guess: driven by the base offer details presenter). */
public class OfferDetailsFragmentImpl extends OfferDetailsFragment<OfferPresenter> {
    @Override
    protected OfferPresenter getPresenter() {
        return new BaseOfferDetailsPresenter(this);
    }
}
