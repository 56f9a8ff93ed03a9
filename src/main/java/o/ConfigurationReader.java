package o;

import android.app.Activity;
import android.content.Context;

import core.AppInfoProvider;
import shared.CloseButtonHost;
import java.lang.ref.WeakReference;

public final class ConfigurationReader {

    public static ConfigurationReader instance;
    public ConfigurationRequest searchRequest;
    public ConfigurationRequest fallbackRequest;
    public ConfigurationToken token;
    /** Gives the rewards downtime settings; remoteConfig is a source of the same kind, under the name the rewards screen reads. */
    public RewardsDowntimeSource downtimeSource;
    public RewardsDowntimeSource remoteConfig;
    public SectionDowntimeService downtimeService;
    /** Makes the content intent of a push notification posted without one (NotificationHelper). */
    public NotificationIntentProvider intentProvider;
    public ConfigurationType type;
    public ConversationCredentials credentials;
    public ConversationPayloadService payloadService;
    /** The station check-in presenter's (StationPresenter) payment key checks and transaction updates; null until registered. */
    public KeyManager keyManager;
    public LocationTracker locationTracker;
    // Held as Object until the type its callers use compiles (see the pending list).
    public Object conversationService;
    public DialogManager dialogManager;
    // Held as Object until the type its callers use compiles (see the pending list).
    public Object service;
    public ConfigurationTarget target;
    public StationFinderRequest tokenRequest;
    public ConfigurationTokenFetcher tokenFetcher;
    public ConfigurationOrigin origin;
    public ConfigurationJson json;
    public ConfigurationUrl url;
    public ConfigurationKeyStore keyStore;
    public boolean initialized;
    public ConfigurationDevice device;
    public ConfigurationIdentity identity;
    public ConfigurationPayload payload;
    /** The user's loyalty data as the share-points screens read it; null: the user-data loader (UserDataLoader) keeps its answer in app.Lifecycle. */
    public UserData userData;
    public ConfigurationRequest defaultRequest;
    /** Maps engagement records for EngagementRecordsMapper; guess: nothing in the tree sets it, so it stays null until registered. */
    public ModelMapper<EncodeEngagementRecords, Object> recordMapper;
    public final ConfigurationFlag<Boolean> enabledFlag;
    public final ConfigurationFlag<Boolean> sessionFlag;

    public WeakReference<BaseActivity> activityRef;
    /** The landing host whose content the updated-terms screen shows again once they are accepted. */
    public LandingHost landingHost;
    /** The activity in front, as BaseActivity registers it; the same one under the names callers use. */
    public WeakReference<Activity> activityReference;
    public WeakReference<Activity> currentActivity;
    public WeakReference<Activity> hostReference;
    public LoginManager loginManager;
    public WeakReference<ConfigurationMenu> menuRef;
    public ConfigurationCallback callback;
    public AppInfoProvider appInfoProvider;
    public DowntimeConfigSource configSource;
    public KeyRequester keyRequester;
    /** Changes screens in the host activity in front; it keeps no state of its own. */
    public final ScreenNavigator navigator = new ScreenNavigator();
    /** The host's toolbar, set up through the same navigator, under the names callers use. */
    public final ScreenNavigator toolbar = navigator;
    public final ScreenNavigator toolbarController = navigator;
    public final ScreenNavigator uiManager = navigator;
    /** The pump-unlock screens' navigator: the same one, with their back-press listener. */
    public final ScreenNavigator pumpService = navigator;
    public final ScreenNavigator toolbarHelper = navigator;
    /** The help screen's title and the app version it reports. */
    public final ScreenTitleUpdater mediaItem = new ScreenTitleUpdater();
    public final AppVersionProvider versionProvider = new AppVersionProvider();
    /** The bottom navigation of the host in front, through the same navigator. */
    public final ScreenNavigator navigationHost = navigator;
    /** The same navigator, with the entry screen of the flow in front. */
    public final ScreenNavigator navigation = navigator;
    /** The pay-for-fuel screens' navigator, the same one; the payment SDK's device check and payload signer. */
    public final ScreenNavigator screenManager = navigator;
    public final DeviceSupportChecker deviceChecker = new DeviceSupportChecker();
    public final ScaManager scaManager = new ScaManager();
    /** Runs work on the main thread, where the pump-unlocked screen shows its dialogs (PayloadSQLiteHelper). */
    public final java.util.concurrent.Executor executor = command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);
    /** Services the app's modules register; null until one is assigned. */
    public AppDialogs dialogs;
    public TrackingService trackingService;
    public PumpStore pumpStore;
    /** The points burn service of the amount screen; null until one is assigned. */
    public AmountService amountService;
    // Guess: what logs the pump-unlocked screen's transaction delay (o.PayloadQueue); nothing sets it.
    public DelayLog eventLogger;
    public interface DelayLog { void log(); }
    // Guess: what the assistant pay-for-fuel flow (o.AssistantFlowAction) starts with read(true); nothing sets it.
    public FlowStarter deviceId;
    public interface FlowStarter { void read(boolean fromAssistant); }
    /** Read by the amount screen (FuelAmountView.loadKeyProvider), which keeps nothing of it; null until one is assigned. */
    public app.KeyProvider<?> keyProvider;
    public HomeRouter homeRouter;
    public SubscriptionService subscriptionManager;
    public FuelAccess fuelAccess;
    public FeatureFlagService featureFlags;
    public RatingDialogService ratingDialog;
    public ReferralPromo referralPromo;
    public DeepLinkSender payloadSender;
    public StationFinderLauncher stationFinder;
    /** The home presenter's location-services prompt and device registration; null until registered. */
    public LocationServicesBlocker locationServicesBlocker;
    public DeviceRegistrationService deviceRegistration;
    public FeatureManager featureManager;
    /** The station finder's configuration values; guess: the build ships none. */
    public ConfigSource configProvider = java.util.Collections::emptyMap;
    public AccessTokenSource tokenProvider;
    public DeviceVersionSource versionInfo;
    /** Opens videos in the player screen (the tutorial video as well, not in a dialog). */
    public VideoIntentFactory videoHelper = new VideoIntentFactory(false);
    public VideoIntentFactory videoIntentFactory = videoHelper;
    public SessionCache sessionCache;
    public AccountStore accountStore;
    public ScreenTrackingService analytics;
    public PromoView promo;
    public AuthStateSource authManager;
    /** The card kept on the device (Person.resume, the edit card presenter ParseErrorTask); null until registered. */
    public CardStore cardStore;
    /** The signed-in person's id, or null. */
    public String personId;
    /** The context of the screen in front, as BaseActivity registers it. */
    public WeakReference<Context> provider;
    public FeedbackManager feedbackManager;
    /** Gives the feedback flows a token and the device id. */
    public FeedbackApiClient apiClient;
    /** When set, the device id sent with feedback comes from apiClient. */
    public FeedbackApiClient clientOverride;
    /** The screen with a close button in front, as it registers itself; the snackbar offers CLOSE while it is held. */
    public WeakReference<CloseButtonHost> closeButton;
    public UserDetailsSource userInfoSource;
    /** Fetches the signed-in user's profile (and stores it as "user_info"); null until registered. */
    public UserInfoService userInfoService;
    /** The current session; null once it is revoked. */
    public SessionIdSource session;
    /** Told of the landing host's logout and token revocation (app.LogoutEventConsumer); null until registered. */
    public LogoutHandler logoutHandler;
    public CardNetworkManager networkManager;
    /** The loyalty programs the wallet keeps in step with the loyalty account; null when the app has none. */
    public Refreshable loyaltyNumberProgram;
    public Refreshable loyaltyCardProgram;
    /** Told when a pending card is found among the payment instruments; null when fast link is off. */
    public FastLinkManager fastLinkManager;
    /** Told when a secure (FLAG_SECURE) card screen shows and hides; null until registered. */
    public SecureScreenTracker secureScreenTracker;
    /** The wallet (payment cards, selected card, device data) under the names its callers use; null until registered. */
    public ConversationService walletService;
    public ConversationService accountService;
    /** The account screen's loyalty card and rating card, each null when the app has none; the account refresh it asks for when no payment card is held. */
    public LoyaltyCardInfo loyaltyCard;
    public RatingInfo ratingInfo;
    /** Where the pay-for-fuel result sends a rating, and the offers it shows after it (PayloadSender); null until registered. */
    public RatingConfig ratingConfig;
    public Object primaryOffer;
    public Object secondaryOffer;
    public Refreshable accountRefresher;
    /** The user's purchased car washes (CarWashesFragment); null until one is registered. */
    public AsyncHttpStack carWashSource;
    /** The session the secure-card confirmation (DeviceStatePresenter) tells of the device lock; null until registered. */
    public AuthSession authSession;
    public RewardsNavigator rewardsNavigator;
    public PreOrderNavigator preOrderNavigator;
    /** The CMS banners of ImageBannerLayout; null until one is registered (no CMS client in the tree yet). */
    public core.ImageBannerRepository bannerRepository;
    /** The CMS tile containers of TilesLayout (TilesViewModel); BPApplication registers o.CmsTilesService. */
    public TilesService tilesService;
    /** The home screen's Scan & Go tile opens this; null when the feature is not installed. */
    public ScanAndGoNavigator scanAndGoNavigator;
    /** The home screen only reads this (null when the feature is not installed). */
    public Object offersNavigator;
    public BackStackNavigator sessionDialogManager;
    public SessionManager encryptionKey;
    /** The signed-in user's account, tokens, consents and loyalty number. */
    public UserRepository userRepository;
    public ScreenToggles featureToggles;
    public SessionHelperService sessionHelper;
    /** The screens a dialog opens by event type (LogoutWithVerifyPhoneDialogFragment); null until one is registered. */
    public ScreenFactory screenFactory;
    /** Refreshes an expired token before the consents request is retried (TokenExpiredConsumer). */
    public TokenRefreshService tokenManager;
    /** The Kount fraud-check configuration; null when the check is off. */
    public String kountConfig;
    public ConversationLauncher conversationToken;
    public PhoneUpdater phoneUpdater;
    /** The registration flow's screens (PhoneVerificationFragment); null until one is registered. */
    public RegistrationFragmentFactory fragmentFactory;
    public SessionEvents sessionEvents;
    public RequestSettings jsonRequestSettings;
    /** The queued conversation item (QueueItemAction); null when nothing is queued. */
    public Object queueItem;
    /** The rating the user gave last, or null. */
    public Integer rating;
    public DescriptionSource descriptionSource;
    public ConfigurationSettings settings;
    /** The card config DeleteCardPresenter reads; null until one is registered. */
    public CardConfig cardConfig;
    /** Loads the settings a screen shows (AppState.settings.current); null until one is assigned. */
    public SettingsProvider settingsProvider;
    /** Sends feedback and publishes the results (FeedbackLauncher); null until one is assigned. */
    public FeedbackGateway feedbackSender;
    /** Queues the next message-centre item once the message centre reports it is idle (MessageManager). */
    public ResultReceiverWrapper resultReceiverWrapper;
    public LocationHelper locationHelper;
    /** The location source started once location services are ready; null until one is assigned. */
    public LocationProvider locationService;
    public AccountCounter accountCounter;
    public UserDetailsApi userApi;
    /** The signed-in user's loyalty card, whose number the about-you form sends with the insurance details. */
    public LoyaltyCard userAccount;
    /** The card art the FreeBees card screen shows (app.FreebeesCardFragment); null until one is registered. */
    public app.BrandAssets brandAssets;
    /** The activity in front, as BaseActivity registers it, for the callers that need its host interfaces. */
    public WeakReference<Activity> providerRef;
    public SupportAudience audience;
    public PromoTitleSource title;
    public StoreRepository storeRepository;
    /** The saved copy of the user's purchased car washes; null until one is registered. */
    public ConversationFetchService store;
    /** The store of the user's car wash codes (getSdkAuthorName, e.g. NoConnectionError); null until one is registered. */
    public getSdkAuthorName carWashStore;
    /** Links a rewards card from its number and CVV; null until one is registered. */
    public CardLinkService cardLinkService;
    /** The loyalty card link state (ServicePresenter); null until one is registered. */
    public LoyaltyLinkRepository loyaltyRepository;
    /** Opens the feature screens of the More menu: cards, past purchases, secure card, chatbot. */
    public FeatureRouter featureRouter;
    public ConversationFactory conversationFactory;
    public AuthRouter authRouter;
    /** Null when the rewards feature is not installed. */
    public RewardsFeature rewardsFeature;
    /** Null when no subscription offer is installed. */
    public SubscriptionLauncher subscriptionLauncher;
    /** Reads the wallet's transactions (receipts); null until one is registered. */
    public TransactionRepository transactionRepository;
    /** Opens the pay-for-fuel flow; null until one is registered. */
    public FuelNavigator fuelNavigator;
    /** Told when a screen is shown; null until one is registered. */
    public ScreenHooks screenHooks;
    /** The home screen's services (BaseHomeDataProvider); each null until one is registered. */
    public StoreService storeService;
    /** The stores near a position (StoreCacheUpdater); null until one is registered. */
    public StoreListService serverCache;
    public AccountStatusService accountStatus;
    public UserSessionService userSession;
    public RewardsService rewardsService;
    public FlagStore flagStore;
    public ConversationService paymentService;
    /** Where the check-email screen goes next; each null until registered. */
    public CheckEmailNavigator resultReceiverHelper;
    public CheckEmailNavigator tokenHelper;
    /** Starts the premium flow after an email is added (AddEmailFragment); null until registered. */
    public PremiumNavigator premiumNavigator;
    /** The partner's token exchange (QffVerificationRepository); null until one is registered. */
    public QffApi qffApi;
    /** Checks the device settings pay for fuel needs once its downtime ends; null until one is registered. */
    public SettingsChecker settingsChecker;
    /** The app state the station confirmation's dialog sets; null until one is registered. */
    public AppStateManager appStateManager;
    /** While null, the pay-for-fuel screen marks the offer sections for reloading; nothing in the tree gives its type. */
    public Object refreshOffers;
    /** The account header's rewards offer and rewards row (HeaderPresenterImpl); each null until registered. */
    public MembershipChecker membershipChecker;
    public JoinNowLauncher joinNow;
    // Set by nothing yet: no screen to open after the enrolment is pinned.
    public ScreenLauncher screenLauncher;
    /** Opens the conversation once its service is ready (PollingSubscriber); set by nothing yet. */
    public ScreenLauncher conversationLauncher;
    public Object notAdded;
    /** The home linked-card section's offers (AssurancePresenter); null until one is registered. */
    public OffersRepository offersRepository;
    /** Takes the identity request (IdentityModuleDetails, IdentityResponseObject); null until one is registered. */
    public RequestHandler requestHandler;


    /**
     * Both flags and the navigator are created eagerly. Every other reference field starts null
     * until it is assigned from outside.
     */
    public ConfigurationReader() {
        this.initialized = false;

        this.enabledFlag = ConfigurationFlag.create();
        this.sessionFlag = ConfigurationFlag.create();
    }

    public SettingsChecker settingsChecker() {
        return settingsChecker;
    }

    /** What RefreshCoordinator refreshes the current activity with, or, with no refresh pending, triggers a reload on; null until registered. */
    public ActivityRefresher activityRefresher;
    public ReloadTrigger reloadTrigger;

    public ActivityRefresher activityRefresher() {
        return activityRefresher;
    }

    // search request when the shared one is enabled, else fallback when the default is ready
    public final ConfigurationRequest resolve() {
        if(ConfigurationReader.instance == null)
        {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if(ConfigurationReader.instance.searchRequest.isEnabled())
        {
            return searchRequest;
        }
        if(ConfigurationReader.instance == null)
        {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if(ConfigurationReader.instance.defaultRequest.isReady())
        {
            return fallbackRequest;
        }
        return defaultRequest;
    }

    public final FeatureSettings featureSettings() {
        return new FeatureSettings();
    }

    public final HomeRouter homeRouter() {
        return homeRouter;
    }

    public final ScreenHooks getScreenHooks() {
        return screenHooks;
    }

    public final ScreenLauncher getScreenLauncher() {
        return screenLauncher;
    }

    public final LocationProvider locationService() {
        return locationService;
    }
}
