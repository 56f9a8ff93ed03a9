package com.bp.mobile.bpme

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.AppsFlyerLib
import com.bp.mobile.bpme.commonlibrary.utils.adobe.CommonAdobeUtils
import com.google.firebase.FirebaseApp
import core.ActivityLifecycleTracker
import io.reactivex.plugins.RxJavaPlugins
import core.AdobeUtils
import core.AppInfoProvider
import o.ConfigurationReader
import core.ConversionDataListener
import core.DeepLinkContext
import core.RxErrorHandler
import core.TacticalSdk
import androidx.lifecycle.DefaultLifecycleObserver
import o.getDecoratedBoundsWithMargins
import org.koin.core.module.Module
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level
import org.koin.core.logger.PrintLogger
import org.koin.dsl.bind

/**
 * Supplies the context and version that ConfigurationReader reads through AppInfoProvider. It also
 * receives the onStart and onStop callbacks below.
 */
class BPApplication : Application(), AppInfoProvider, o.DeviceVersionSource, DefaultLifecycleObserver {

    private var appContext: Context? = null
    var counter = 0

    /**
     * This runs before onCreate, so appContext and the ConfigurationReader provider are set before
     * any component of the app starts.
     */
    @OptIn(KoinInternalApi::class)
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContext = base
        getDecoratedBoundsWithMargins.write(this)
        // The reader is created only once per process. An existing instance is kept.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The provider is reassigned on every attach, so it always points at this Application.
        ConfigurationReader.instance!!.appInfoProvider = this
        ConfigurationReader.instance!!.intentProvider = LauncherIntentProvider(this)
        ConfigurationReader.instance!!.locationHelper = o.EnabledLocationHelper()
        ConfigurationReader.instance!!.locationService = o.LocationManagerProvider()
        ConfigurationReader.instance!!.encryptionKey = o.StoredSession()
        ConfigurationReader.instance!!.feedbackSender = o.FeedbackLauncher.getInstance()
        // The feedback prompt's choices (give feedback, later): the same launcher.
        ConfigurationReader.instance!!.feedbackManager = o.FeedbackLauncher.getInstance()
        ConfigurationReader.instance!!.settingsProvider = o.StoredSettings.provider()
        // The purchased car washes are kept in the app's own preference file (my choice of file).
        ConfigurationReader.instance!!.store =
            o.ConversationFetchService(base.getSharedPreferences(o.PreferenceStore.PREF_FILE_NAME, Context.MODE_PRIVATE))
        // The account screen's car-wash row: the user's car wash codes from carWashStore (none while unregistered).
        ConfigurationReader.instance!!.carWashSource = o.onAuthError(base)
        // The pre-order feature gives the downtime settings its screen checks.
        ConfigurationReader.instance!!.downtimeService = o.FeatureFlagProvider()
        // The /click-and-collect link's feature token: the same pre-order feature.
        ConfigurationReader.instance!!.token = ConfigurationReader.instance!!.downtimeService as o.FeatureFlagProvider
        // The pre-order screen's hook once no downtime is reported: it asks for location access.
        ConfigurationReader.instance!!.screenHooks = o.LocationAccessHook()
        // The station confirmation's settings check once its downtime ends: the same location access.
        ConfigurationReader.instance!!.settingsChecker = ConfigurationReader.instance!!.screenHooks as o.SettingsChecker
        // The home tab's nearest station (pay-for-fuel tile), the pay-for-fuel downtime and pilot sites.
        ConfigurationReader.instance!!.storeService = o.PayForFuelStoreService()
        // The landing screen's station finder opens the finder's map screen (its list opens from there).
        ConfigurationReader.instance!!.stationFinder = o.StationListLauncher()
        // The station-finder link's request: the same launcher.
        ConfigurationReader.instance!!.tokenRequest = ConfigurationReader.instance!!.stationFinder as o.StationFinderRequest
        // The More menu's feature screens (the transaction history).
        ConfigurationReader.instance!!.featureRouter = o.AppFeatureRouter()
        // The feature switches, and the same screens under the names the deep links and the account screen call.
        ConfigurationReader.instance!!.featureFlags = o.AppFeatureRouter()
        // The rewards feature: the More menu's rewards card row opens the linked rewards cards.
        ConfigurationReader.instance!!.rewardsFeature = o.AppFeatureRouter()
        // The More menu's coffee subscription row opens the coffee club.
        ConfigurationReader.instance!!.subscriptionLauncher = o.AppFeatureRouter()
        // The link rewards card screen's Finish: the loyalty API's card link.
        ConfigurationReader.instance!!.cardLinkService = o.LoyaltyCardLinkService()
        // The loyalty API's calls (the linked-cards screen's unlink, the offers points, the challenge start, card provisioning).
        ConfigurationReader.instance!!.credentials = app.LoyaltyRepository
        // The help screen's chatbot action (its CHATBOT destination) opens the chatbot.
        ConfigurationReader.instance!!.ratingDialog = o.AppFeatureRouter()
        // The feature toggles the payment card rows read.
        ConfigurationReader.instance!!.featureToggles = o.AppScreenToggles()
        // The card screens' results (a card added reloads the payment methods): on with the pay-for-fuel flow.
        ConfigurationReader.instance!!.jsonRequestSettings = o.PaymentFlowHelper
        // The station confirmation's nearest store, downtime and pilot sites (o.BaseFuelStationInteractor).
        ConfigurationReader.instance!!.storeRepository = o.PaymentFlowHelper
        // The profile screen's logout click.
        ConfigurationReader.instance!!.sessionEvents = app.AppSessionEvents()
        // The home tab.
        ConfigurationReader.instance!!.homeRouter = o.HomeTabRouter()
        // The secure-card confirmation's session (a missing lock's settings, then home's biometric enrolment): the home router.
        ConfigurationReader.instance!!.authSession = ConfigurationReader.instance!!.homeRouter as o.AuthSession
        // The rewards tab, the home tiles' rewards links and the rewards card dialog.
        ConfigurationReader.instance!!.rewardsNavigator = o.RewardsTabNavigator()
        // The rewards links (loyalty, rewards cards and barcode, link a card): the same navigator.
        ConfigurationReader.instance!!.payloadSender = ConfigurationReader.instance!!.rewardsNavigator as o.DeepLinkSender
        // The rewards-barcode link shows its dialog (and the chatbot link refreshes) through the navigator, in the host in front.
        ConfigurationReader.instance!!.analytics = ConfigurationReader.instance!!.navigator
        // The pay-for-fuel tab and the pre-order page's pay-for-fuel link.
        ConfigurationReader.instance!!.fuelNavigator = o.PumpSelectionNavigator()
        // The pay-for-fuel link: the same navigator.
        ConfigurationReader.instance!!.fuelAccess = ConfigurationReader.instance!!.fuelNavigator as o.FuelAccess
        // The More menu's refer-a-friend row and the refer-friend link.
        ConfigurationReader.instance!!.referralPromo = o.ReferralPromoLauncher()
        // The promo code after registration (the More menu's destination).
        ConfigurationReader.instance!!.authRouter = o.AppAuthRouter()
        // The profile screen's phone row.
        ConfigurationReader.instance!!.phoneUpdater = o.PhoneChangeLauncher()
        // The phone-entry and code screens' identity provider: sends the code, checks it (VerificationService).
        o.VerificationService.identityRepository = com.bp.mobile.bpme.registrationlibrary.data.useridentity.SalesforceUserIdentityRepository
        // The payment SDK's card network manager (a stand-in, stubs/o).
        ConfigurationReader.instance!!.networkManager = o.AppCardNetworkManager()
        // The signed-in user's details, as sign-in stored them.
        ConfigurationReader.instance!!.userInfoSource = o.StoredUserDetails(base)
        // The usage count the account deletion message and the pay-with-points threshold read: the app-opened count.
        ConfigurationReader.instance!!.accountCounter = app.UserInfoStore(base)
        // The signed-in user's profile from the identity provider, stored as "user_info" when fetched.
        ConfigurationReader.instance!!.userInfoService = o.CipUserInfoService()
        // What the signed-in session keeps, cleared on logout.
        ConfigurationReader.instance!!.sessionCache = o.StoredSessionCache()
        // The signed-in user's token for the REST clients (the gateway's bearer) and the web pages.
        ConfigurationReader.instance!!.tokenProvider = o.SignedInTokenSource()
        // The feedback flows' token (the rating lookup, sending feedback): the same token source.
        ConfigurationReader.instance!!.apiClient = ConfigurationReader.instance!!.tokenProvider as o.FeedbackApiClient
        // The session id the request logs report: the stored session key.
        ConfigurationReader.instance!!.session = o.StoredSession()
        // The wallet: cards, payment methods, the history's flags and the biometric status.
        ConfigurationReader.instance!!.walletService = o.WalletRepository.getInstance()
        // The account service: the user's profile, session, tokens and consents.
        ConfigurationReader.instance!!.userRepository = o.AppUserRepository()
        // The signed-in session (the user's id: home, the linked rewards cards): the same account service.
        ConfigurationReader.instance!!.userSession = ConfigurationReader.instance!!.userRepository as o.UserSessionService
        // The profile screens' account calls (update the profile, the consents): the same account service.
        ConfigurationReader.instance!!.userApi = ConfigurationReader.instance!!.userRepository as o.UserDetailsApi
        // What the rewards links wait on (barcode, link a card, refer a friend, share points): the user's loyalty number.
        ConfigurationReader.instance!!.descriptionSource = ConfigurationReader.instance!!.userRepository as o.DescriptionSource
        // The session helper (logout dialog, confirm-receipt-email resend): the same account service.
        ConfigurationReader.instance!!.sessionHelper = ConfigurationReader.instance!!.userRepository as o.SessionHelperService
        // The home screen's payment service (saved card, unsupported payment methods, auth state): the same wallet.
        ConfigurationReader.instance!!.paymentService = o.WalletRepository.getInstance()
        // The payment authentication (check details' Pay, the fuel view, the user info): the same wallet.
        ConfigurationReader.instance!!.authManager = o.WalletRepository.getInstance()
        // The account service (pre-order account menu, device data, PayPal id, receipts): the wallet.
        ConfigurationReader.instance!!.accountService = ConfigurationReader.instance!!.walletService
        // The account screen's refresh of an empty card list: the wallet's payment instruments, fetched again.
        ConfigurationReader.instance!!.accountRefresher = o.WalletCardsRefresher(base)
        // The pre-order page's transaction look-up: the wallet's receipts (its own cache, apart from the history's).
        ConfigurationReader.instance!!.transactionRepository = o.PurchaseCache()
        // The More menu's and the /account link's account destination.
        ConfigurationReader.instance!!.conversationFactory = o.AppConversationFactory()
        // Where the check-email screen goes next: back, on to the passwordless phone entry, back to share points.
        ConfigurationReader.instance!!.resultReceiverHelper = o.AppCheckEmailNavigator()
        ConfigurationReader.instance!!.tokenHelper = ConfigurationReader.instance!!.resultReceiverHelper
        // The share points gate's check-email screen and its way back: the same navigator.
        ConfigurationReader.instance!!.conversationToken = ConfigurationReader.instance!!.resultReceiverHelper as o.ConversationLauncher
        ConfigurationReader.instance!!.sessionDialogManager = ConfigurationReader.instance!!.resultReceiverHelper as o.BackStackNavigator
        // The share points screens' gifting service (send a gift, reload the user's loyalty data) and recipient check.
        ConfigurationReader.instance!!.payload = o.LoyaltyGiftingService()
        ConfigurationReader.instance!!.dialogManager = ConfigurationReader.instance!!.payload as o.DialogManager
        // The app version the web pages ask for (the chatbot's device info): this application's.
        ConfigurationReader.instance!!.versionInfo = this
        // The app's plain message dialogs (the tutorial dialog's load error): over the activity in front.
        ConfigurationReader.instance!!.dialogs = app.DialogUtils
        // The account header's rewards row: join rewards.
        ConfigurationReader.instance!!.joinNow = o.JoinRewardsLauncher()
        // The account screen's loyalty row: the rewards card.
        ConfigurationReader.instance!!.loyaltyCard = o.RewardsCardInfo()
        // The rewards screens' downtime settings.
        ConfigurationReader.instance!!.downtimeSource = o.LoyaltyDowntimeSource()
        ConfigurationReader.instance!!.remoteConfig = ConfigurationReader.instance!!.downtimeSource
        // The settings screen's activity-tracking switch.
        ConfigurationReader.instance!!.trackingService = o.TrackingPreference(base)
        // The tiles screens' tiles (the More menu's tutorials): the CMS's tiles-container query.
        ConfigurationReader.instance!!.tilesService = o.CmsTilesService()
        startKoin {
            val application: KoinApplication = this
            // Logging is switched off before the Android context is declared
            val noneLevel = Level.NONE
            application.koin.setupLogger(PrintLogger(noneLevel))
            val context: Context = this@BPApplication
            val logger = application.koin.logger
            // The init message is written only when the logger level is INFO or lower.
            if (logger.level <= Level.INFO) {
                val infoLogger = application.koin.logger
                if (infoLogger.level <= Level.INFO) {
                    infoLogger.log(Level.INFO, "[init] declare Android Context")
                }
            }
            // An Application context and any other context get different declarations applied to
            // the same module.
            val declaration: (Module) -> Unit = if (context is Application) {
                { module: Module -> module.single { context } bind Application::class bind Context::class; Unit }
            } else {
                { module: Module -> module.single { context }; Unit }
            }
            val koin = application.koin
            val module = Module(false)
            declaration.invoke(module)
            // The one declared module's definitions and scopes are both loaded.
            koin.loadModules(listOf(module), true)
        }
    }

    override fun onCreate() {

        FirebaseApp.initializeApp(this)
        super<Application>.onCreate()

        registerActivityLifecycleCallbacks(ActivityLifecycleTracker)

        // Notification channels exist only from API 26 (O) on, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(this)
        }

        RxJavaPlugins.setErrorHandler(RxErrorHandler)

        //AppsFlyer
        AppsFlyerLib.getInstance().apply {
            // A link without a deep_link_value is not saved. deep_link_sub1 may be absent. Any
            // exception is dropped, so a bad link cannot crash the callback.
            subscribeForDeepLink { deepLinkResult ->
                val deepLink = deepLinkResult.deepLink
                try {
                    if (deepLink.deepLinkValue != null) {
                        DeepLinkContext.saveData(deepLink.deepLinkValue, deepLink.getStringValue("deep_link_sub1"))
                    }
                } catch (e: Exception) {
                    // Deep link errors are ignored
                }
            }
            // These push payload keys are checked for a deep link path.
            addPushNotificationDeepLinkPath("adb_deeplink", "adb_uri", "deeplink")
            init("YOUR_APPSFLYER_DEV_KEY", ConversionDataListener(), applicationContext)
            // start must follow init, which supplies the dev key and the conversion listener.
            start(this@BPApplication)
        }

        //Adobe
        val adobeUtils: CommonAdobeUtils = AdobeUtils()
        adobeUtils.setupAdobePushNotificationService(this)
        // The Adobe analytics tracker that o.AnalyticsTracker's events and screen views go to.
        core.AnalyticsTracker.init(this, this)

        //Identity Service
        TacticalSdk.IdentityService.setupIdentityService(this)

        // This applies to every WebView in the process, not only ones created later by this class.
        WebView.setWebContentsDebuggingEnabled(false)

        // Passes this object to the returned lifecycle. onStart and onStop below start and stop
        // TacticalSdk fetching.
        ProcessLifecycleOwner.get().lifecycle
            .addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        TacticalSdk.onForegroundAndStartFetch()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        TacticalSdk.onBackgroundAndStopFetch()
    }

    override fun getAppContext(): Context {
        // This throws if called before attachBaseContext has set appContext.
        return appContext!!
    }

    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(ActivityLifecycleTracker)
        // An emulated process ends here, so the Koin container started in attachBaseContext ends too.
        stopKoin()
    }

    override fun getAppVersion(): String {
        // The version is hard-coded and not read from package info. It changes only when edited
        // here.
        return "5.41.16"
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    companion object
    {

        // A per-process flag that starts false on every launch. It is not synchronized.
        private var initialized: Boolean = false

        fun enableInitialized() {
            initialized = true
        }

        fun disableInitialized() {
            initialized = false
        }

        fun isInitialized(): Boolean {
            return initialized
        }

        /**
         *  Creates the notification channel for pump transactions if it does not exist yet
         */
        fun createNotificationChannel(context : Context) {
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creation is skipped when the ID already exists. Edits to the name, description or
            // importance here never reach devices that already have the channel.
            if (notificationManager.getNotificationChannel("default-notification-channel") == null) {
                // HIGH importance makes a sound and may show as a heads-up notification.
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(
                    "default-notification-channel",
                    "Pump transactions",
                    importance
                ).apply {
                    description = "Pump transactions notifications"
                }

                // Register the channel with the system
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

}
