package o;

/**
 * Opens the app's home screen when the pre-order page asks for the "home" segue.
 */
public final class RatingDialogViewModel$engageCodePoint$1 implements Runnable {
    private final PreorderFragment fragment;

    public RatingDialogViewModel$engageCodePoint$1(PreorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.homeRouter().open(fragment.requireContext());
    }
}
