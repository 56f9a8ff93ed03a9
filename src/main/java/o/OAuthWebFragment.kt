/*
 * Shows a web OAuth login that uses a PKCE challenge inside a JavascriptFragment. The companion
 * creates one code verifier and its S256 challenge per process. buildOAuthUrl combines that
 * challenge, a state in seconds and the session's login hint into the authorize URL, which the
 * fragment reads lazily as url. Third-party cookies are allowed for the web view between
 * onViewCreated and onDestroyView.
 */
package o

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import app.QffVerificationPresenter
import app.QffVerificationView
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptFragment
import com.bp.mobile.bpme.uk.R
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Random
import o.ConfigurationReader as AppServices

class OAuthWebFragment : JavascriptFragment<QffVerificationPresenter>(), QffVerificationView {

    companion object {
        @JvmField
        var codeVerifier: String = generateCodeVerifier()
        private val codeChallenge: String = generateCodeChallenge(codeVerifier)

        private fun generateCodeVerifier(): String {
            VerifierGenerator()
            val random: Random = SecureRandom()
            // 50 random bytes encode to 67 URL-safe characters without padding.
            val bytes = ByteArray(50)
            random.nextBytes(bytes)
            return encodeUrlSafe(bytes)
        }

        private fun generateCodeChallenge(verifier: String): String {
            VerifierGenerator()
            // The challenge is the base64url of the SHA-256 of the verifier's ASCII bytes, so 32
            // digest bytes become 43 characters, matching code_challenge_method=S256.
            val bytes = verifier.toByteArray(Charset.forName("US-ASCII"))
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(bytes, 0, bytes.size)
            return encodeUrlSafe(digest.digest())
        }

        // Base64 without padding; java.util.Base64 needs API 26
        private fun encodeUrlSafe(bytes: ByteArray): String {
            return if (Build.VERSION.SDK_INT >= 26) {
                Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
            } else {
                // NO_WRAP stops the platform encoder from inserting line breaks, so both branches
                // give the same string.
                android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP)
            }
        }

        @JvmStatic
        fun goBack(oAuthActivity: OAuthWebFragment) {
            oAuthActivity.activity?.onBackPressed()
        }

        @JvmStatic
        fun buildOAuthUrl(oAuthActivity: OAuthWebFragment): String {
            // The result is discarded, but requireContext inside it throws if the fragment is not
            // attached.
            oAuthActivity.buildPresenter()
            return StringBuilder().apply {
                append(QffVerificationPresenter.baseUrl())
                append("auth/member/oauth")
                append("?client_id=" + "YOUR_CLIENT_ID")
                append("&redirect_uri=" + "exampleapp://burntoken.example")
                append("&response_type=code&scope=offline_access+profile")
                append("&web=${false}")
                // Unix time in seconds; for example, 1234567 ms gives state=1234.
                append("&state=${System.currentTimeMillis() / 1000L}")
                append("&code_challenge=$codeChallenge")
                append("&code_challenge_method=S256")
                if (AppServices.instance == null) {
                    AppServices.instance = AppServices()
                }
                append("&login_hint=${AppServices.instance!!.userSession.loginHint()}")
            }.toString()
        }
    }

    private val titleLazy = lazy { getString(R.string.oauth_title) }
    override val title: String
        get() = titleLazy.value

    /**
     * Evaluated on first access and then cached per fragment, so the URL is built once, after
     * attachment.
     */
    private val urlLazy = lazy { buildOAuthUrl(this) }
    override val url: String
        get() = urlLazy.value

    /**
     * Returns a fresh presenter on every call.
     */
    override fun getPresenter(): QffVerificationPresenter {
        return buildPresenter()
    }

    private fun buildPresenter() = QffVerificationPresenter(
            this,
            requireContext(),
            QffVerificationRepository(requireContext()),
            SchedulerProvider.getInstance()
    )

    override fun initToolbar() {
        if (AppServices.instance == null) {
            AppServices.instance = AppServices()
        }
        // The close icon's callback goes to goBack, which triggers the activity's back press.
        AppServices.instance!!.toolbarHelper.configure(
                title,
                R.drawable.ic_close,
                R.drawable.gradient_background,
                { goBack(this@OAuthWebFragment) },
                0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    override fun finishVerification() {
        // Pops the activity's top back-stack entry and does nothing when detached.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false)
    }

}
