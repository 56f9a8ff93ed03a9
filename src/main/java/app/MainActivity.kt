/*
 * Prepares a runtime helper around the activity's lifecycle, then customises bottom navigation and
 * a stamp card popup. In attachBaseContext and onCreate, a static method found by reflection
 * returns a number; unless that number modulo 100000 lies in 99000..99999, the helper instance is
 * fetched through its static "read" and given the application context plus five strings built by
 * decodeString. onResume passes the context to a one-argument helper method, and onPause passes it
 * to "write". Every reflective lookup goes through RuntimeClassResolver.methodCache under a fixed
 * integer key, so only the first call for a key pays for resolution. The navigation overrides
 * create the shared ConfigurationReader.instance on first use.
 */
package app
import o.ConfigurationReader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache
import java.lang.reflect.Method
import com.bp.mobile.bpme.uk.R
import o.AnimationType
import o.ConsentUtils as ConsentChecker
import o.DecodeState as DecoderState
import o.FragmentHostActivity
import o.StampCardFragment as StampCardScreen

/**
 * Activity whose lifecycle overrides call the helper before or after the matching superclass
 * callback, as each method below notes.
 */
class MainActivity : MessageManager() {

    override fun onResume() {
        // If no base context is attached yet, a context is fetched instead from a static getter
        // whose class and method names are built at run time.
        var context: Context? = baseContext
        if (context == null) {
            val contextClassKey = packageName.length + 35002
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), contextClassKey, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextGetterKey = packageName.codePointAt(5) + 16851
            val contextGetterName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), contextGetterKey, contextGetterName)
            context = contextClass.getMethod(contextGetterName[0] as String).invoke(null) as Context?
        }
        // The helper always receives the application context, not the activity, so the object it
        // gets outlives this screen.
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            // Obtain the runtime helper instance through its cached accessor
            val runtime = try {
                // The helper instance is looked up under cache key -1673901625, which
                // attachBaseContext, onCreate and onPause also use, so whichever runs first fills
                // the cache. The resolve arguments come from platform values; for example, a
                // positive global-action timeout makes the first argument 1678 - 1 = 1677.
                var method: Any? = RuntimeClassResolver.methodCache.get(-1673901625)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (RuntimeClassResolver.resolve(
                        1678 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        (64206 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 24
                    ) as Class<*>).getMethod("read")
                    // Caching the Method means later lifecycle calls skip class resolution and
                    // getMethod.
                    RuntimeClassResolver.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so its cause is rethrown to show the
                // helper's own error. A Throwable with no cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                val args = arrayOf<Any?>(context)
                // This key, 1421833877, belongs only to the one-argument method that takes a
                // Context and is called on the helper instance.
                var method: Any? = RuntimeClassResolver.methodCache.get(1421833877)
                if (method == null) {
                    method = (RuntimeClassResolver.resolve(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1651,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        26 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Context::class.java)
                    RuntimeClassResolver.methodCache.put(1421833877, method)
                }
                (method as Method).invoke(runtime, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The superclass resume runs only after the helper call returns, so a failure thrown there
        // stops the resume.
        super.onResume()
        // The singleton is created on first use. Every method here repeats this check, so none of
        // them relies on another having run first.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // findItem returns null when the current menu lacks the rewards id, and the safe call then
        // skips the rename.
        val menuItem = ConfigurationReader.instance.navigationHost.findNavigationView().menu
            .findItem(R.id.navigation_rewards)
        menuItem?.setTitle(R.string.my_benefits)
    }

    /**
     * Builds the new navigation bar when the feature flag is on, and otherwise leaves the base
     * setup in place.
     */
    override fun setupBottomNavigation() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val newVersion = ConfigurationReader.instance.featureSettings().isNewNavigationEnabled()
        if (newVersion) {
            val bottomNavigationView = bottomNavigation
            // A null tint list lets the menu's selector drawables show their own colours rather
            // than a single tint.
            bottomNavigationView.itemIconTintList = null
            // The old menu is cleared before inflating, so the v2 items replace the earlier ones
            // rather than being added to them.
            bottomNavigationView.menu.clear()
            bottomNavigationView.inflateMenu(com.bp.mobile.bpme.uk.R.menu.bottom_navigation_v2)
            bottomNavigationView.setOnItemSelectedListener(navigationItemSelectedListener())
            bottomNavigationView.itemTextColor = getColorStateList(R.color.selector_foes_x)
            bottomNavigationView.itemRippleColor = null
            bottomNavigationView.isItemHorizontalTranslationEnabled = false
            // This must follow inflateMenu, because updateNavigationIcons looks up an item that
            // exists only in the newly inflated menu.
            updateNavigationIcons()
            setNavigationEnabled(true)
            setToolbarEnabled(false)
        } else {
            super.setupBottomNavigation()
        }
    }

    /**
     * Lets the superclass set its icons first, then overrides the pre-order or station-finder icon
     * when the new navigation is on.
     */
    override fun updateNavigationIcons() {
        super.updateNavigationIcons()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val newVersion = ConfigurationReader.instance.featureSettings().isNewNavigationEnabled()
        if (newVersion) {
            val bottomNavigationView = bottomNavigation
            // The result is used without a null check, so this id must exist in the v2 menu
            // whenever the flag is on.
            val menuItem = bottomNavigationView.menu.findItem(com.bp.mobile.bpme.uk.R.id.navigation_pre_order_or_station_finder)
            val isPreOrderMode = isPreOrderEnabled()
            if (isPreOrderMode) {
                menuItem.setIcon(R.drawable.ic_new_pre_order_menu_selector)
            } else {
                menuItem.setIcon(R.drawable.ic_pin_menu_v3_selector)
            }
        }
    }

    public override fun onNavigationReady() {
        super.onNavigationReady()
        // Without the loyalty consent, registration waits popupDelayMillis on a Handler bound to
        // the calling thread's Looper. With consent, it registers at once.
        if (!ConsentChecker.hasConsent("Personal Loyalty", UserConsentsCache.getInstance().responseGetUserConsents)) {
            Handler().postDelayed({
                registerStampCardPopup()
            }, StringSerializer.getInstance().popupDelayMillis)
        } else {
            registerStampCardPopup()
        }
    }

    /**
     * Registers the stamp card popup, shown when the pending title matches the stamp card title.
     */
    private fun registerStampCardPopup() {
        // The block is passed to the entry rather than run here, so the flag and the title are
        // read at the moment the entry runs.
        LandingAction.register(
            LandingAction.Entry(LandingAction.Type.STAMP_CARD) {
                // A null pending title resource yields a null string, which contentEquals below
                // treats as no match.
                val loyaltyIdVersion = LandingAction.pendingTitleRes()
                val currentUserLoyaltyID = loyaltyIdVersion?.let { getString(it) }
                val enableStampCard: Boolean =
                    FeatureFlags.isEnabled(applicationContext, "enable-coffee-stampcard")
                if (enableStampCard) {
                    // The nullable contentEquals returns false for a null receiver against this
                    // non-null title, so the popup shows only when the pending title equals the
                    // stamp card title.
                    if (currentUserLoyaltyID
                            .contentEquals(applicationContext.getString(
                                LandingAction.Type.STAMP_CARD.titleRes
                            ))
                    ) {
                        // This check is what lets the compiler treat the string as non-null for
                        // newInstance.
                        if (currentUserLoyaltyID != null) {
                            val fragment = StampCardScreen.newInstance(currentUserLoyaltyID) as Fragment
                            FragmentHostActivity.showFragment(this, fragment, true, false, AnimationType.NONE, null)
                        }
                        // Marked as shown only in the matching branch, even when the fragment was
                        // not shown because the string was null.
                        LandingAction.markShown(LandingAction.Type.STAMP_CARD)
                    }
                }
            }
        )
    }

    /**
     * Hands start navigation to the shared navigator with no transition animation.
     */
    override fun navigateToStart() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.navigate(
            this,
            AnimationType.NONE
        )
    }

    public override fun attachBaseContext(context: Context?) {
        // The base context is attached first, so the helper calls below can use the context passed
        // in.
        super.attachBaseContext(context)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // currentThreadTimeMillis is never below -1, so the sign term is 1 and the key becomes
        // 41057, the literal onCreate uses for the same class name.
        val checkClassKey = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 41056
        val checkClassName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), checkClassKey, checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        // indexOf on an empty string returns -1, making the key 49057.
        val checkMethodKey = 49056 - TextUtils.indexOf("", '0', 0)
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), checkMethodKey, checkMethodName)
        // Kotlin's % keeps the sign, so a negative result stays negative and falls outside the
        // range. For example, 12399123 gives 99123 and skips the helper, while 5000 runs it.
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000
        // The runtime helper is only initialised outside this value range
        if (checkValue < 99000 || checkValue > 99999) {
            // The application context of the argument is used, because the activity's own getters
            // may not be ready during attachment.
            val applicationContext = context?.applicationContext
            if (applicationContext != null) {
                val runtime = try {
                    var method: Any? = RuntimeClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        val classIndex = 1677 - TextUtils.getOffsetBefore("", 0)
                        val classKey = ((ViewConfiguration.getTapTimeout() shr 16) + 64206).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (RuntimeClassResolver.resolve(
                            classIndex,
                            classKey,
                            24 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>).getMethod("read")
                        RuntimeClassResolver.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Color.green(0) is 0, so this key is 37483. Each of the five strings has its own
                // key, and their order matters because they go into fixed argument slots.
                val firstKey = Color.green(0) + 37483
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), firstKey, firstOut)
                val decodedFirst = firstOut[0] as String
                // indexOf with an empty range returns -1, giving 25013, the literal onCreate uses
                // for its second string.
                val secondKey = 25012 - TextUtils.indexOf("", '0', 0, 0)
                val secondOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), secondKey, secondOut)
                val decodedSecond = secondOut[0] as String
                val thirdKey = 49546 - ExpandableListView.getPackedPositionChild(0L)
                val thirdOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), thirdKey, thirdOut)
                val decodedThird = thirdOut[0] as String
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // elapsedRealtime is positive after boot, so the sign term is 1 and the key
                // becomes 50311.
                val fourthKey = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 50310
                val fourthOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), fourthKey, fourthOut)
                val decodedFourth = fourthOut[0] as String
                val minVolume = AudioTrack.getMinVolume()
                // AudioTrack.getMinVolume returns 0.0, so the comparison yields 0 and the key
                // stays 39631.
                val fifthKey = 39631 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val fifthOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), fifthKey, fifthOut)
                val decodedFifth = fifthOut[0] as String
                try {
                    // Slot order must match the parameter list given to getMethod below: Context,
                    // four Strings, boolean, String, int. A mismatch fails when the method is
                    // invoked. The Boolean and Int are boxed, and reflection unboxes them.
                    val args = arrayOfNulls<Any>(8)
                    args[7] = 709500720
                    args[6] = decodedFifth
                    args[5] = true
                    args[4] = decodedFourth
                    args[3] = decodedThird
                    args[2] = decodedSecond
                    args[1] = decodedFirst
                    args[0] = applicationContext
                    // Key -425748209 is shared with onCreate, so the eight-argument method is
                    // resolved once for both callers.
                    var method: Any? = RuntimeClassResolver.methodCache.get(-425748209)
                    if (method == null) {
                        method = (RuntimeClassResolver.resolve(
                            1651 - View.getDefaultSize(0, 0),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 27
                        ) as Class<*>).getMethod(
                            "read", Context::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType
                        )
                        RuntimeClassResolver.methodCache.put(-425748209, method)
                    }
                    (method as Method).invoke(runtime, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }
    }

    /**
     * Each of these three overrides only delegates, so these getters behave as in the superclass.
     */
    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * All helper work here happens before super.onCreate, so the helper is set up before the
     * framework creates the activity.
     */
    override fun onCreate(bundle: Bundle?) {
        val checkClassName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 41057, checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val info = try {
            // keyIndex & 7 is 121 & 7 = 1, so decodeName builds a 1 * 5 + 18 = 23-character name.
            val lengthSeed = (keyIndex and 7).toByte()
            val valueSeed = seedBytes[41]
            val ownerClassName = arrayOfNulls<Any>(1)
            decodeName(lengthSeed.toInt(), lengthSeed.toShort(), valueSeed, ownerClassName)
            val ownerClass = Class.forName(ownerClassName[0] as String)
            val getterSeed = seedBytes[41]
            val getterName = arrayOfNulls<Any>(1)
            decodeName(getterSeed.toInt(), getterSeed.toShort(), (getterSeed + 1).toByte(), getterName)
            // The getter is invoked on this activity, and its result is cast to ApplicationInfo,
            // whose targetSdkVersion shifts the next key.
            ownerClass.getMethod(getterName[0] as String).invoke(this) as ApplicationInfo
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val checkMethodKey = info.targetSdkVersion + 49024
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), checkMethodKey, checkMethodName)
        // Same range test as attachBaseContext, so both callbacks decide on the same kind of
        // value.
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000
        // The runtime helper is only initialised outside this value range
        if (checkValue < 99000 || checkValue > 99999) {
            // Context fallback as in onResume, except that the getter name uses the fixed key
            // 16963.
            var context: Context? = baseContext
            if (context == null) {
                val contextClassKey = packageName.length + 35002
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), contextClassKey, contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextGetterName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 16963, contextGetterName)
                context = contextClass.getMethod(contextGetterName[0] as String).invoke(null) as Context?
            }
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                val runtime = try {
                    var method: Any? = RuntimeClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        // Thread ids below 2^22 shift to 0, giving 1677, the same class index the
                        // other lookups reach.
                        val classIndex = (android.os.Process.myTid() shr 22) + 1677
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (RuntimeClassResolver.resolve(
                            classIndex,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64205).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 24
                        ) as Class<*>).getMethod("read")
                        RuntimeClassResolver.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val firstKey = "".codePointAt(3) + 37368
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), firstKey, firstOut)
                val decodedFirst = firstOut[0] as String
                val secondOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 25013, secondOut)
                val decodedSecond = secondOut[0] as String
                val thirdKey = packageName.length + 49526
                val thirdOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), thirdKey, thirdOut)
                val decodedThird = thirdOut[0] as String
                // ApplicationInfo is fetched again the same way, and its targetSdkVersion offsets
                // the fourth key.
                val appInfo = try {
                    val lengthSeed = (keyIndex and 7).toByte()
                    val valueSeed = seedBytes[41]
                    val ownerClassName = arrayOfNulls<Any>(1)
                    decodeName(lengthSeed.toInt(), lengthSeed.toShort(), valueSeed, ownerClassName)
                    val ownerClass = Class.forName(ownerClassName[0] as String)
                    val getterSeed = seedBytes[41]
                    val getterName = arrayOfNulls<Any>(1)
                    decodeName(getterSeed.toInt(), getterSeed.toShort(), (getterSeed + 1).toByte(), getterName)
                    ownerClass.getMethod(getterName[0] as String).invoke(this) as ApplicationInfo
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val fourthKey = appInfo.targetSdkVersion + 50278
                val fourthOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), fourthKey, fourthOut)
                val decodedFourth = fourthOut[0] as String
                val fifthKey = packageName.length + 39610
                val fifthOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), fifthKey, fifthOut)
                val decodedFifth = fifthOut[0] as String
                // Same eight-argument call as in attachBaseContext, with each slot keeping the
                // same type.
                try {
                    val args = arrayOfNulls<Any>(8)
                    args[7] = 709500720
                    args[6] = decodedFifth
                    args[5] = true
                    args[4] = decodedFourth
                    args[3] = decodedThird
                    args[2] = decodedSecond
                    args[1] = decodedFirst
                    args[0] = context
                    var method: Any? = RuntimeClassResolver.methodCache.get(-425748209)
                    if (method == null) {
                        // getMaximumFlingVelocity is far below 2^16, so the shift gives 0. That
                        // makes this 1651 and the third argument 26.
                        val classIndex = 1651 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (RuntimeClassResolver.resolve(
                            classIndex,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26
                        ) as Class<*>).getMethod(
                            "read", Context::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType
                        )
                        RuntimeClassResolver.methodCache.put(-425748209, method)
                    }
                    (method as Method).invoke(runtime, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }
        super.onCreate(bundle)
    }

    override fun onPause() {
        // Same context fallback as onResume, but the getter key depends on targetSdkVersion
        // (+16930).
        var context: Context? = baseContext
        if (context == null) {
            val contextClassKey = "".codePointAt(2) + 34987
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), contextClassKey, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val info = try {
                val lengthSeed = (keyIndex and 7).toByte()
                val valueSeed = seedBytes[41]
                val ownerClassName = arrayOfNulls<Any>(1)
                decodeName(lengthSeed.toInt(), lengthSeed.toShort(), valueSeed, ownerClassName)
                val ownerClass = Class.forName(ownerClassName[0] as String)
                val getterSeed = seedBytes[41]
                val getterName = arrayOfNulls<Any>(1)
                decodeName(getterSeed.toInt(), getterSeed.toShort(), (getterSeed + 1).toByte(), getterName)
                ownerClass.getMethod(getterName[0] as String).invoke(this) as ApplicationInfo
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The getter name's key moves with the app's target SDK level, so changing that level
            // changes the name built here.
            val contextGetterKey = info.targetSdkVersion + 16930
            val contextGetterName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), contextGetterKey, contextGetterName)
            context = contextClass.getMethod(contextGetterName[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val runtime = try {
                var method: Any? = RuntimeClassResolver.methodCache.get(-1673901625)
                if (method == null) {
                    method = (RuntimeClassResolver.resolve(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1677,
                        (64205 - TextUtils.indexOf("", '0', 0)).toChar(),
                        22 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod("read")
                    RuntimeClassResolver.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                val args = arrayOf<Any?>(context)
                // Cache key -1949830105 holds the "write" method taking a Context, which only
                // onPause calls.
                var method: Any? = RuntimeClassResolver.methodCache.get(-1949830105)
                if (method == null) {
                    method = (RuntimeClassResolver.resolve(
                        1651 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        26 - (android.os.Process.myTid() shr 22)
                    ) as Class<*>).getMethod("write", Context::class.java)
                    RuntimeClassResolver.methodCache.put(-1949830105, method)
                }
                (method as Method).invoke(runtime, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The helper is told first, so its "write" runs while the activity is still resumed.
        super.onPause()
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        /**
         * Only the low three bits of this value are used, as keyIndex & 7 = 1.
         */
        const val keyIndex = 121
        const val seedValue = 213
        private var seedBytes = byteArrayOf()
        /**
         * XORed with a second constant to form the mask applied to each decoded value.
         */
        private var seedKey = 9149361380039516024L

        /**
         * Decodes [chars] with [key] through the runtime helper and stores the result in out[0].
         */
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // The state object carries the key and the shared index between this loop and the
            // helper calls that receive it.
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop body never changes state.index itself, so progress depends on the helper
            // call that receives state after each character.
            while (state.index < chars.size) {
                // The slot is captured before the helper calls, so the result is stored where the
                // character was read even if a call changes state.index.
                val position = state.index
                val current = chars[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // The helper gets the character code and the state twice and returns a Long,
                    // which is then masked below.
                    var method: Any? = RuntimeClassResolver.methodCache.get(-1744546973)
                    if (method == null) {
                        method = (RuntimeClassResolver.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1837,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        RuntimeClassResolver.methodCache.put(-1744546973, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each value is XORed with the combined mask, and the same mask is applied to
                // every position.
                decoded[position] = value xor (seedKey xor 0xa611b639e1ed5ae1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = RuntimeClassResolver.methodCache.get(-523683473)
                    if (method == null) {
                        // The method name comes from decodeMethodName with fixed arguments, so the
                        // cache stores it after the first build.
                        val resolverClass = RuntimeClassResolver.resolve(
                            130 - KeyEvent.normalizeMetaState(0),
                            (MotionEvent.axisFromString("") + 42757).toChar(),
                            3 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toInt(), second.toShort(), methodName)
                        method = resolverClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        RuntimeClassResolver.methodCache.put(-523683473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass reuses state.index, resetting it to 0. toInt().toChar() keeps the
            // low 16 bits, so 0x10041L becomes the char 0x0041.
            val decodedChars = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decodedChars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The same stepping method, under the same key, advances the index in this
                    // pass too.
                    var method: Any? = RuntimeClassResolver.methodCache.get(-523683473)
                    if (method == null) {
                        val classIndex = 130 - Color.argb(0, 0, 0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val resolverClass = RuntimeClassResolver.resolve(
                            classIndex,
                            (42756 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 4
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toInt(), second.toShort(), methodName)
                        method = resolverClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        RuntimeClassResolver.methodCache.put(-523683473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is returned through out[0] rather than as a return value.
            out[0] = String(decodedChars)
        }

        /**
         * Builds a name from [EMPTY_BYTES] and stores it in out[0].
         */
        private fun decodeMethodName(offset: Int, start: Int, lengthSeed: Short, out: Array<Any?>) {
            // With the callers' arguments (-1, 0, 0), the index starts at 3, the value at 116 and
            // the length at 0 * 3 + 1 = 1.
            var index = offset + 4
            var value = start * 3 + 116
            val table = EMPTY_BYTES
            val length = lengthSeed * 3 + 1
            val result = ByteArray(length)
            var position: Int
            // EMPTY_BYTES is declared non-null, so the else branch is the one taken.
            if (table == null) {
                value = -value + length
                position = 0
            } else {
                position = 0
            }
            // A length of 1 writes one byte, and the method returns before any table entry is
            // read.
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // This constructor sets each char's high byte to 0, so negative bytes map to
                    // chars 128 through 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next table entry, read at the
                // incremented index.
                value = -table[index] + value
                position = next
            }
        }

        /**
         * Builds a name from [seedBytes] and stores it in out[0].
         */
        private fun decodeName(lengthSeed: Int, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // The caller's seed 1 gives a length of 23 and a starting index of 25 - 22 = 3.
            val length = lengthSeed * 5 + 18
            var value = valueSeed * 6 + 97
            var index = 25 - indexSeed * 22
            val table = seedBytes
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            // seedBytes is declared non-null, so position starts at 0 with the unchanged starting
            // value.
            if (table == null) {
                position = 0
                value = index - value - 8
            } else {
                position = 0
            }
            while (true) {
                // Each step stores the current value before testing for the end, so the last byte
                // is written before the method returns.
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // The index is incremented before the read, so the first table entry used is at
                // index 4. Each step subtracts that entry and 8.
                position++
                value = value - table[index] - 8
            }
        }
    }
}
