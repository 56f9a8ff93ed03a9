package o

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.uk.R
import io.reactivex.disposables.Disposable

/**
 * Hosts the full-screen flows (gifting, referral, add e-mail, communication preferences) in
 * R.id.contentFrame under a toolbar of their own, with the progress overlay they share.
 */
class GiftingActivity : BaseActivity(), shared.DismissibleActivity {
    companion object {
        const val SCREEN = "screen"
    }

    /** The request the screen in front waits for; the screen clears it when it goes. */
    var pendingRequest: Disposable? = null

    /** Runs in place of the default back navigation while set. */
    private var backHandler: BackHandler? = null

    private val toolbar: Toolbar
        get() = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentView()
        // The screen a launcher opens the flow on (JoinRewardsLauncher).
        val screen = intent.getStringExtra(SCREEN)
        if (screen != null && savedInstanceState == null) {
            showFragment(supportFragmentManager.fragmentFactory.instantiate(classLoader, screen), false, false)
        }
    }

    override fun onDestroy() {
        pendingRequest?.dispose()
        super.onDestroy()
    }

    override fun addContentView() {
        setContentView(R.layout.activity_gifting)
    }

    fun showToolbar() {
        toolbar.visibility = View.VISIBLE
    }

    /** Clears what the previous screen put on the toolbar: its actions and navigation icon. */
    fun setUpToolbar() {
        toolbar.menu.clear()
        toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener(null)
    }

    fun setToolbar(title: String?, background: Int) {
        toolbar.title = title
        toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener(null)
        if (background != 0) {
            toolbar.setBackgroundResource(background)
        }
    }

    /** The navigation icon goes back, through the back handler when one is set. */
    fun setToolbarWithNavigationIcon(title: String?, navigationIcon: Int, background: Int) {
        setToolbar(title, background)
        toolbar.setNavigationIcon(navigationIcon)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /** Adds an action with the label and icon to the toolbar; a tap runs the listener. */
    fun addToolbarAction(label: String?, icon: Int, background: Int, listener: View.OnClickListener?, order: Int) {
        val item = toolbar.menu.add(Menu.NONE, View.generateViewId(), order, label)
        if (icon != 0) {
            item.setIcon(icon)
        }
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.setOnMenuItemClickListener {
            listener?.onClick(toolbar)
            true
        }
        if (background != 0) {
            toolbar.setBackgroundResource(background)
        }
    }

    /** Puts the progress overlay above the screen in front, ready for showProgress. */
    fun prepareProgress() {
        findViewById<View>(R.id.progress_container)?.bringToFront()
    }

    fun navigateTo(fragment: Fragment, addToBackStack: Boolean, clear: Boolean, transition: TransitionType) {
        replaceFragment(this, fragment, addToBackStack, clear, transition, null)
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean, clear: Boolean) {
        replaceFragment(this, fragment, addToBackStack, clear, TransitionType.NONE, null)
    }

    /** The flow's e-mail is confirmed: the screen that started the flow gets RESULT_OK. */
    fun onEmailConfirmed() {
        setResult(RESULT_OK)
    }

    fun finishFlow() {
        finish()
    }

    fun setBackHandler(handler: BackHandler?) {
        backHandler = handler
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val handler = backHandler
        if (handler != null) {
            handler.run()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
