package com.bp.mobile.bpme

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.LandingActivity
import com.bp.mobile.bpme.uk.R
import o.BaseActivity

/**
 * The launcher: shows the splash art while the app starts, then opens the landing screen.
 */
class SplashScreenActivity : BaseActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private val openNext = Runnable { openNextScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
    }

    override fun onStart() {
        super.onStart()
        // The splash stays up for one run of its sheet animation.
        handler.postDelayed(openNext, SPLASH_DURATION_MS)
    }

    override fun onStop() {
        handler.removeCallbacks(openNext)
        super.onStop()
    }

    private fun openNextScreen() {
        if (isFinishing) {
            return
        }
        startActivity(Intent(this, LandingActivity::class.java))
        finish()
    }

    companion object {
        /** 21 sheet frames of 48 ms each, as the splash sheet animation plays them. */
        const val SPLASH_DURATION_MS = 21L * 48L
    }
}
