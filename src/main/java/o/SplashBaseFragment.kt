/*
 * Base splash screen fragment. It inflates the splash layout, lets the subclass bind its views,
 * and then starts the SplashPresenter, which calls back through the SplashView methods here. Two
 * image strips drive the animations: the swoosh strip, loaded by Glide in showSwoosh or
 * showSwooshAndNavigate, is cut into frameDelay frames stepped every frameHeight ms, and the sheet
 * strip handled by FrameBitmapTarget is cut into frameWidth frames stepped every maxFrames ms.
 * Every frame subscription goes into disposables. Navigation goes through the LandingHost in
 * ServiceLocator.hostReference and its navigator, while progress calls go to the activity, which
 * must be a LandingHost.
 */
package o
import o.ConfigurationReader as ServiceLocator

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.splashscreen.widget.SplashSheetAnimation
import com.bp.mobile.bpme.commonlibrary.ui.splashscreen.widget.SplashSwooshAnimation
import com.bp.mobile.bpme.uk.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Flowable as FrameStream
import io.reactivex.functions.Action as CompletionAction
import io.reactivex.internal.functions.Functions as RxDefaults
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableCreate as EmitterStream
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.operators.flowable.FlowableObserveOn as ObserveOnStream
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureBuffer as BackpressureBufferStream
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn as SubscribeOnStream
import io.reactivex.disposables.CompositeDisposable
import java.util.Objects
import java.util.concurrent.TimeUnit

abstract class SplashBaseFragment : BaseFragment<SplashPresenter>(), SplashView {
    /**
     * The views the swoosh and sheet frames are drawn into. The frame code uses !! on them, so
     * they must be set before any strip finishes loading.
     */
    @JvmField
    protected var splashSwoosh: SplashSwooshAnimation? = null
    @JvmField
    protected var splashSheet: SplashSheetAnimation? = null
    /**
     * Holds every running frame subscription. onDestroyView clears it, which disposes those
     * subscriptions but, unlike dispose(), keeps the container usable for a recreated view.
     */
    @JvmField
    protected val disposables = CompositeDisposable()
    /**
     * Size of one sheet frame, set by FrameBitmapTarget from the sheet strip and applied in
     * resizeSheet.
     */
    private var widthLimit: Int = 0
    private var heightLimit: Int = 0
    /**
     * Size of one swoosh frame, set in prepareSwoosh; for a strip 2400 px wide and frameDelay 24,
     * the width is 100 px.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var contentView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // screenName is a BaseFragment field; setting it here means it is already set when
        // onCreateView and the later callbacks run.
        screenName = "splash_screen"
    }

    /**
     * The host is asked to prepare the splash screen on every resume, not only when the view is
     * built; the activity must implement LandingHost or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (this.activity as LandingHost).prepareSplashScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached to container, because a fragment's view is added by the
        // framework.
        this.contentView = inflater.inflate(2131558603, container, false)
        (this.activity as LandingHost).prepareSplashScreen()
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass binds its views before the presenter starts (my choice of place).
        initViews()
        basePresenter.initView(this)
        basePresenter.start()
    }

    protected abstract fun initViews()

    override fun onDestroyView() {
        // The frames end with the screen, as the presenter's loads do: a swoosh left playing would open the next screen in whatever host is in front.
        disposables.clear()
        super.onDestroyView()
    }

    final override fun showSwooshAndNavigate() {
        // Glide loads the swoosh drawable as a Bitmap asynchronously, and the result arrives later
        // in onResourceReady.
        val request = Glide.with(this.requireContext()).asBitmap().load(Integer.valueOf(R.drawable.fx_swoosh_new))
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(o: Bitmap, transition: Transition<in Bitmap>?) {
                val resource = o as Bitmap
                // The load may finish after onDestroyView; this check keeps the frame code from
                // touching the views of a destroyed screen.
                if (this@SplashBaseFragment.view != null) {
                    playSwooshAndNavigate(resource)
                }
            }

            override fun onLoadCleared(drawable: Drawable?) {
            }
        })
    }

    /**
     * Sizes the swoosh to one frame and steps it through frames 0 to frameDelay-1. On completion
     * it shows frame 0 again and asks the navigator for the next fragment, which the host shows
     * with both flags true.
     */
    protected fun playSwooshAndNavigate(resource: Bitmap) {
        prepareSwoosh(resource)
        val disposable = this.disposables
        val frames = createFrameStream()
        val event = CompletionAction {
            splashSwoosh!!.setFrameNumber(0, resource)
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val reference = ServiceLocator.instance!!.hostReference
            // The host must still be present when the last frame plays: an empty hostReference
            // makes landingHost null, and the !! below then throws inside doOnComplete.
            val landingHost = (if (reference != null) reference.get() as ScreenHost? else null) as LandingHost?
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            landingHost!!.showFragment(ServiceLocator.instance!!.navigator.createNextFragment(), true, true)
        }
        // Frames and completion arrive where createFrameStream delivers them. No error handler is
        // given, so an error goes to RxJavaPlugins.onError wrapped as
        // OnErrorNotImplementedException.
        disposable.add(frames.doOnComplete(event)
                .subscribe({ integer -> splashSwoosh!!.setFrameNumber(integer as Int, resource) }, RxDefaults.ON_ERROR_MISSING, RxDefaults.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE))
    }

    final override fun showSwoosh() {
        val request = Glide.with(this.requireContext()).asBitmap().load(Integer.valueOf(R.drawable.fx_swoosh_new))
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(o: Bitmap, transition: Transition<in Bitmap>?) {
                val resource = o as Bitmap
                if (this@SplashBaseFragment.view != null) {
                    playSwoosh(resource)
                }
            }

            override fun onLoadCleared(drawable: Drawable?) {
            }
        })
    }

    /**
     * Unlike playSwooshAndNavigate, this tells the presenter that the swoosh has loaded and may
     * start configuration loading before the frames run, and its completion only resets the swoosh
     * to frame 0.
     */
    protected fun playSwoosh(resource: Bitmap) {
        prepareSwoosh(resource)
        // isAdded skips the presenter calls when the fragment was detached while Glide was
        // loading; the frames still play.
        if (isAdded) {
            basePresenter.onSwooshLoaded()
            // While an error dialog is up, loading waits for RetryClickListener, which clears the
            // flag and calls loadIfNeeded itself.
            if (!basePresenter.isErrorShown()) {
                this.loadIfNeeded()
            }
        }
        val disposable = this.disposables
        val frames = createFrameStream()
        val event = CompletionAction { splashSwoosh!!.setFrameNumber(0, resource) }
        disposable.add(frames.doOnComplete(event)
                .subscribe({ given -> setSwooshFrame(resource, given as Int) }, RxDefaults.ON_ERROR_MISSING, RxDefaults.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE))
    }

    @Throws(Exception::class)
    fun setSwooshFrame(resource: Bitmap, index: Int) {
        splashSwoosh!!.setFrameNumber(index, resource)
    }

    /**
     * Splits the strip's width into frameDelay equal frames at full height; integer division drops
     * any remainder, so 2410 / 24 gives 100 px. It runs before the first setFrameNumber.
     */
    private fun prepareSwoosh(resource: Bitmap) {
        this.imageWidth = resource.width / frameDelay
        this.imageHeight = resource.height
        resizeSwoosh()
        splashSwoosh!!.setWidthAndHeight(this.imageWidth, this.imageHeight)
    }

    /**
     * Gives the sheet view exactly one frame's size from widthLimit and heightLimit, and FIT_XY
     * stretches each frame to fill it; layoutParams must already exist.
     */
    protected fun resizeSheet() {
        splashSheet!!.requestLayout()
        splashSheet!!.layoutParams!!.height = heightLimit
        splashSheet!!.layoutParams!!.width = widthLimit
        splashSheet!!.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Does for the swoosh what resizeSheet does for the sheet, using imageWidth and imageHeight.
     */
    private fun resizeSwoosh() {
        splashSwoosh!!.requestLayout()
        splashSwoosh!!.layoutParams!!.height = imageHeight
        splashSwoosh!!.layoutParams!!.width = imageWidth
        splashSwoosh!!.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Clears the host's screen and shows the navigator's landing fragment, with both animation
     * flags set in its arguments, using a simple animation transition. The host must be present,
     * because clearScreen is called through !!.
     */
    final override fun openLandingPage() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val reference = ServiceLocator.instance!!.hostReference
        val landingHost = (if (reference != null) reference.get() as ScreenHost? else null) as LandingHost?
        landingHost!!.clearScreen()
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val landingPageFragment = ServiceLocator.instance!!.navigator.createLandingFragment()
        val args = Bundle()
        args.putBoolean("LANDING_PAGE_ANIMATION_KEY_1", true)
        args.putBoolean("LANDING_PAGE_ANIMATION_KEY_2", true)
        landingPageFragment.arguments = args
        landingHost.showFragmentWithTransition(landingPageFragment, false, false, TransitionType.SIMPLE_ANIMATION)
    }

    /**
     * Progress calls go to the activity rather than to the ServiceLocator host, and they are
     * skipped when the fragment is not added.
     */
    override fun showProgressWithBackground() {
        if (isAdded) {
            (activity as LandingHost).showProgressWithBackground()
        }
    }

    final override fun hideProgress() {
        if (isAdded) {
            (activity as LandingHost).hideProgress()
        }
    }

    /**
     * When the presenter allows it, s and s1 are forwarded with the presenter's navigation args to
     * the host; otherwise a non-cancelable alert from string resources is shown with a
     * DismissClickListener OK button. A missing host makes the allowed path do nothing.
     */
    final override fun proceed(s: String, s1: String) {
        if (isAdded) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val reference = ServiceLocator.instance!!.hostReference
            val landingHost = (if (reference != null) reference.get() as ScreenHost? else null) as LandingHost?
            if (!basePresenter.canProceed()) {
                val message = getString(2131886726)
                val alert = AlertDialog.Builder(requireActivity()).setMessage(message).setTitle(2131886739).setCancelable(false).setPositiveButton(requireActivity().getString(android.R.string.ok), DismissClickListener.INSTANCE)
                alert.show()
            } else if (landingHost != null) {
                landingHost.proceed(s, s1, basePresenter.getNavigationArgs())
            }
        }
    }

    final override fun showErrorDialog(s: String, s1: String) {
        // Shows s as the title and s1 as the message. Back cannot cancel the dialog, so the way
        // out is OK, which runs RetryClickListener.
        AlertDialog.Builder(requireActivity()).setMessage(s1).setTitle(s).setCancelable(false).setPositiveButton(requireActivity().getString(android.R.string.ok), RetryClickListener(this)).show()
    }

    /**
     * Starts configuration loading unless LoadState records that it has already started;
     * LoadState.instance is created on first use. Once loadingStarted is true, calls from
     * playSwoosh or from the retry button do nothing.
     */
    fun loadIfNeeded() {
        if (LoadState.instance == null) {
            LoadState.instance = LoadState()
        }
        if (!LoadState.instance!!.loadingStarted) {
            basePresenter.loadConfiguration()
        }
    }

    final override fun showGenericError() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val reference = ServiceLocator.instance!!.hostReference
        val landingHost = (if (reference != null) reference.get() as ScreenHost? else null) as LandingHost?
        landingHost?.clearScreen()
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance!!.navigator.showError(ErrorType.GENERIC_ERROR)
    }

    /**
     * Sizes the sheet animation from the loaded frame strip and plays its frames.
     */
    internal inner class FrameBitmapTarget : CustomTarget<Bitmap>() {

        /**
         * Splits the strip into frameWidth frames, so 2100 px / 21 gives 100 px each, and plays 21
         * ticks maxFrames ms apart. The stream is built like createFrameStream but zipped with
         * SheetFrameZipper, and TargetCompleteAction runs once the stream completes.
         */
        override fun onResourceReady(o: Bitmap, transition: Transition<in Bitmap>?) {
            val bitmap = o as Bitmap
            widthLimit = bitmap.width / frameWidth
            heightLimit = bitmap.height
            resizeSheet()
            splashSheet!!.setWidthAndHeight(widthLimit, heightLimit)
            AnimationTrace.mark()
            heightLimit
            AnimationTrace.mark()
            widthLimit
            val disposable = disposables
            frameWidth
            // The zip completes after its 21st pair, because range ends, and it then cancels the
            // interval.
            val zipped = FrameStream.zip(FrameStream.range(0, 21),
                    FrameStream.interval(maxFrames.toLong(), TimeUnit.MILLISECONDS),
                    SheetFrameZipper.INSTANCE)
            val capacity = FrameStream.bufferSize()
            ObjectHelper.verifyPositive(capacity, "capacity")
            // Same stage as onBackpressureBuffer(): an unbounded buffer starting at bufferSize()
            // capacity, with errors not delayed, so ticks are kept while the consumer lags.
            val buffered = RxHooks.onAssembly(BackpressureBufferStream(zipped, capacity, true, false,
                    RxDefaults.EMPTY_ACTION))
            val scheduler = SchedulerProvider.background()
            Objects.requireNonNull(scheduler, "scheduler is null")
            // The same flag that Flowable.subscribeOn derives from its source.
            val requestOn = buffered !is EmitterStream<*>
            Objects.requireNonNull(scheduler, "scheduler is null")
            val subscribed = RxHooks.onAssembly(SubscribeOnStream(buffered, scheduler, requestOn))
            val mainScheduler = MainThreadScheduler.get()
            val bufferSize = FrameStream.bufferSize()
            Objects.requireNonNull(mainScheduler, "scheduler is null")
            ObjectHelper.verifyPositive(bufferSize, "bufferSize")
            // Same stage as observeOn(scheduler, false, bufferSize()): each value is handed to
            // MainThreadScheduler.get() before it reaches setSheetFrame.
            val observed = RxHooks.onAssembly(ObserveOnStream(subscribed, mainScheduler, false, bufferSize))
            val completeAction = TargetCompleteAction(this)
            disposable.add(observed.doOnComplete(completeAction)
                    .subscribe({ given -> setSheetFrame(bitmap, given as Int) }, RxDefaults.ON_ERROR_MISSING,
                            RxDefaults.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE))
        }

        @Throws(Exception::class)
        fun setSheetFrame(bitmap: Bitmap, integer: Int) {
            splashSheet!!.setFrameNumber(integer, bitmap)
        }

        override fun onLoadCleared(drawable: Drawable?) {
        }
    }

    companion object {
        /** The start-up check's wait (ConditionalTest): fallbackDelay times delayMultiplier ms (guess). */
        @JvmField
        var fallbackDelay = 1000L
        @JvmField
        var delayMultiplier = 1L
        /**
         * Number of frames the sheet strip is split into; widthLimit is the strip width divided by
         * this.
         */
        @JvmField
        var frameWidth = 21
        /**
         * Milliseconds between swoosh frames in createFrameStream.
         */
        @JvmField
        var frameHeight = 42
        /**
         * Number of swoosh frames: it is both the range length in createFrameStream and the
         * divisor in prepareSwoosh, so 24 frames 42 ms apart last about 1008 ms.
         */
        @JvmField
        var frameDelay = 24
        /**
         * Milliseconds between sheet ticks in FrameBitmapTarget; 21 ticks at 48 ms end at about
         * 1008 ms.
         */
        @JvmField
        var maxFrames = 48
        /** Set to 0 by each new splash fragment; nothing else reads it. */
        @JvmField
        var splashState = 0

        @JvmStatic
        fun newInstance(): DefaultTargetingState {
            val args = Bundle()
            val fragment = DefaultTargetingState()
            fragment.arguments = args
            return fragment
        }

        private fun createFrameStream(): FrameStream<Int> {
            // Emits 0 to frameDelay-1, one value every frameHeight ms: zip pairs each range value
            // with an interval tick and IntegerIdentity keeps the range value. With 24 and 42,
            // index 0 arrives at 42 ms and index 23 at 1008 ms, and then the stream completes.
            val zipped = FrameStream.zip(FrameStream.range(0, frameDelay),
                    FrameStream.interval(frameHeight.toLong(), TimeUnit.MILLISECONDS),
                    IntegerIdentity)
            val capacity = FrameStream.bufferSize()
            ObjectHelper.verifyPositive(capacity, "capacity")
            // Buffers ticks without limit, as onBackpressureBuffer() does, so none are lost while
            // the view thread is busy.
            val buffered = RxHooks.onAssembly(BackpressureBufferStream(zipped, capacity, true, false,
                    RxDefaults.EMPTY_ACTION))
            val scheduler = SchedulerProvider.background()
            Objects.requireNonNull(scheduler, "scheduler is null")
            val requestOn = buffered !is EmitterStream<*>
            Objects.requireNonNull(scheduler, "scheduler is null")
            // Subscription to the zipped source happens on SchedulerProvider.background().
            val subscribed = RxHooks.onAssembly(SubscribeOnStream(buffered, scheduler, requestOn))
            val mainScheduler = MainThreadScheduler.get()
            val bufferSize = FrameStream.bufferSize()
            Objects.requireNonNull(mainScheduler, "scheduler is null")
            ObjectHelper.verifyPositive(bufferSize, "bufferSize")
            // Values and completion are delivered on MainThreadScheduler.get(), without delaying
            // errors.
            return RxHooks.onAssembly(ObserveOnStream(subscribed, mainScheduler, false, bufferSize))
        }

        @JvmStatic
        internal fun onErrorDialogClick(dialogInterface: DialogInterface) {
            // Dismisses the dialog first, then tells the host, if one is present, that the error
            // was dismissed.
            dialogInterface.dismiss()
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val reference = ServiceLocator.instance!!.hostReference
            val landingHost = (if (reference != null) reference.get() as ScreenHost? else null) as LandingHost?
            landingHost?.onErrorDismissed()
        }
    }
}
