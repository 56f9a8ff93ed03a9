package app;

/** The setup screens' contract with their host. */
public interface SetupContract {
    /** The host's continue and skip actions, passed to the started setup screen. */
    interface ScreenActionListener {
        void onContinue();

        void onSkip();
    }
}
