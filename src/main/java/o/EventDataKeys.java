package o;

public final class EventDataKeys {
    public boolean administer;
    public boolean execute;
    public boolean read;
    public boolean write;

    /**
     * Field order here differs from declaration order: read, execute, write, administer.
     */
    private EventDataKeys(boolean read, boolean execute, boolean write, boolean administer) {
        this.read = read;
        this.execute = execute;
        this.write = write;
        this.administer = administer;
    }

    /**
     * The trailing byte is ignored and only gives this public constructor a signature distinct
     * from the private one.
     */
    public EventDataKeys(boolean read, boolean execute, boolean write, boolean administer, byte marker) {
        this(read, execute, write, administer);
    }

    /** Guess: what an error delivered to EventDataFlattener does to the flags; nothing pins it. */
    public static void handleError(EventDataKeys keys) {
    }

    /**
     * Independent holder whose flags all start false; it shares no state with the outer instance.
     */
    public static final class Flags {
        public boolean administer;
        public boolean delete;
        public boolean execute;
        public boolean read;

        public Flags() {
        }
    }

    /**
     * The More menu presenter's calls: each check or load reports back through
     * {@link Identity}, the menu screen it was bound to with initView.
     */
    public interface Acquisition extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
        void loadVersionNumber();

        void checkStationFinder();

        void checkSecureCard();

        void checkPasswordless();

        void checkTutorials();

        void loadRewards();

        void loadRewardsCards();

        void refreshMenu();

        /**
         * onStart and onDone open the passwordless screen; onError gets the message to open a
         * conversation with, and the cause.
         */
        void startPasswordless(kotlin.jvm.functions.Function0<kotlin.Unit> onStart,
                kotlin.jvm.functions.Function2<? super String, ? super Throwable, kotlin.Unit> onError,
                kotlin.jvm.functions.Function0<kotlin.Unit> onDone);
    }

    /** The More menu screen as its presenter sees it. */
    public interface Identity extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
        void showRewards();

        void showRewardsBanner();

        void showRewardsError(String message);

        void setHelpAndTutorialsVisible(boolean visible);

        void setSecureCardVisible(boolean visible);

        void setPasswordlessVisible(boolean visible);

        void showPasswordlessLoading();

        void hidePasswordlessLoading();

        void setStationFinderVisible(boolean visible);

        void setVersionNumber(String version);
    }
}
