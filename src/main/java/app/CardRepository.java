package app;

/** The FreeBees card screen's repository (FreebeesCardFragment.getPresenter); nothing calls it yet. */
public class CardRepository {
}
