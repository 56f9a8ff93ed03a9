/*
 * Holds connection settings for a sign-in client and turns them into the configuration passed to
 * BaseServerConfig. ServerConfig fills in defaults before calling the base constructor: the host
 * from the URL, the timeout and the certificate pins. It also strips leading slashes from its
 * endpoint paths. Its nested SessionManager gets an access token by running a fixed chain of steps
 * through StepRunner and blocking on a TokenFuture until the chain finishes. The builder classes
 * only carry nullable values and print them.
 */
package auth

import android.content.Context
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import org.forgerock.android.auth.AccessToken
import org.forgerock.android.auth.exception.AuthenticationRequiredException

/**
 * Mutable holder for the same values as Settings; its timeout defaults to 30, while ServerConfig
 * uses 60 when no timeout is given.
 */
class ServerSettings {
    var url: String? = null
    var identifier: String? = null
    internal var timeout: Int = 30
    internal var cookieName: String? = "iPlanetDirectoryPro"
    internal var expiresIn: Long = 0

    /**
     * Read-only form of the settings; url and identifier are required and the rest have defaults.
     */
    data class Settings(
        internal val url: String,
        internal val identifier: String,
        internal val timeout: Int = 30,
        internal val cookieName: String = "iPlanetDirectoryPro",
        internal val expiresIn: Long = 0
    ) {
        /**
         * The output labels each field with a name other than its property name, in the order url,
         * identifier, timeout, cookieName, expiresIn.
         */
        override fun toString(): String {
            return "Builder(MediaBrowserCompat\$CustomActionResultReceiver=" + this.url + ", RemoteActionCompatParcelizer=" + this.identifier + ", write=" + this.timeout + ", IconCompatParcelizer=" + this.cookieName + ", read=" + this.expiresIn + ")"
        }
    }

    /**
     * A null timeout becomes 60, counted in timeUnit, and null pins are replaced by the
     * default_config_pins string array from the context's resources. The exception producer is
     * always AccessExceptionProducer.DEFAULT.
     */
    class ServerConfig internal constructor(
        context: Context,
        cookieName:String,
        url:String?, // null selects the default sign-in URL
        identifier: String?,
        timeout: Int?,
        timeUnit: TimeUnit,
        cookieJarSupplier: ValueProvider<CookieJar>,
        pins: List<String>?,
        buildSteps: List<ClientCustomizer<OkHttpClient.Builder>>,
        realm:String?,
        authenticateEndpoint:String?,
        authorizeEndpoint: String?,
        tokenEndpoint: String?,
        revokeEndpoint: String?,
        userInfoEndpoint: String?,
        sessionEndpoint: String?,
        endSessionEndpoint: String?
    ) : BaseServerConfig(
        cookieName,
        hostOf(context, url),
        timeout?: 60, timeUnit,
        cookieJarSupplier, pins?:context.resources.getStringArray(R.array.default_config_pins).asList(),
        AccessExceptionProducer.DEFAULT, buildSteps
    ) {
        companion object {
            /**
             * Only the host part of the URL reaches the base class, so scheme, port and path are
             * dropped; a null url uses the fixed default URL. A string that cannot be parsed, such
             * as one with no scheme, throws MalformedURLException, which is rethrown as
             * RuntimeException, so construction fails.
             */
            private fun hostOf(context: Context,url: String?): String = try {
                URL(url?:"https://auth.example/am").host
            } catch (e: MalformedURLException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Keeps the URL as given, which may be null, unlike the base class, which receives only
         * the host.
         */
        var url: String? = url
        /**
         * A null identifier falls back to a fixed value, so this property is never null.
         */
        var identifier: String = identifier ?: "bravo"
        internal var realm: String? = realm

        // Leading slashes are stripped so the endpoints stay relative
        private var authenticateEndpoint: String? = authenticateEndpoint?.replace("^/+".toRegex(), "")
        /**
         * Only leading slashes are removed, for example "//oauth2/token" becomes "oauth2/token";
         * slashes inside the path stay, and null stays null.
         */
        internal var authorizeEndpoint: String? = authorizeEndpoint?.replace("^/+".toRegex(), "")
        internal var tokenEndpoint: String? = tokenEndpoint?.replace("^/+".toRegex(), "")
        internal var revokeEndpoint: String? = revokeEndpoint?.replace("^/+".toRegex(), "")
        var userInfoEndpoint: String? = userInfoEndpoint?.replace("^/+".toRegex(), "")
        internal var sessionEndpoint: String? = sessionEndpoint?.replace("^/+".toRegex(), "")
        internal var endSessionEndpoint: String? = endSessionEndpoint?.replace("^/+".toRegex(), "")

        class SessionManager(
            tokenManager: TokenManager,
            singleSignOnManager: SingleSignOnManager
        ) {
            var tokenManager: TokenManager = tokenManager
            var singleSignOnManager: SingleSignOnManager = singleSignOnManager
            // Assigned in init; StepRunner walks this list from index 0, so the order of the steps
            // is the order they run.
            var steps: List<BuildStep<*>>
            @Throws(AuthenticationRequiredException::class)
            fun accessToken(): AccessToken? {
                val future: TokenFuture<AccessToken> = TokenFuture<AccessToken>()
                val runner: StepRunner<AccessToken, *> = StepRunner<AccessToken, Any?>(null, this.steps, future, 0)
                runner.execute(null)
                return try {
                    future.get()
                } catch (e: Exception) {
                    if (e is ExecutionException) {
                        throw AuthenticationRequiredException(e.cause)
                    } else {
                        throw RuntimeException(e)
                    }
                }
            }

            // True when either the single sign-on session or the token has expired; the session
            // check is made first.
            fun shouldRefresh(): Boolean {
                return this.singleSignOnManager.isSessionExpired() || this.tokenManager.isTokenExpired()
            }

            // Runs in the order single sign-on, token store, this manager's own step, then the
            // token manager. The third step receives this instance while it is still being
            // constructed.
            init {
                this.steps = listOf(
                    SingleSignOnStep(singleSignOnManager),
                    TokenStore(
                        singleSignOnManager,
                        tokenManager
                    ),
                    BuilderStep(this),
                    TokenManagerStep(tokenManager)
                )
            }

            // Holds only nullable references and a text dump; it has no build method of its own.
            class SessionManagerBuilder internal constructor() {
                internal var tokenManager: TokenManager? = null
                internal var singleSignOnManager: SingleSignOnManager? = null
                override fun toString(): String {
                    return "SessionManager.SessionManagerBuilder(tokenManager=" + this.tokenManager + ", singleSignOnManager=" + this.singleSignOnManager + ")"
                }
            }
        }

        /**
         * Mirrors the ServerConfig constructor parameters as nullable fields. When these nulls
         * reach the constructor they take its defaults for url, identifier, timeout and pins.
         */
        class ServerConfigBuilder internal constructor() {
            internal var context: Context? = null
            internal var identifier: String? = null
            internal var url: String? = null
            internal var realm: String? = null
            internal var timeout: Int? = null
            internal var timeUnit: TimeUnit? = null
            internal var cookieJarSupplier: ValueProvider<CookieJar>? = null
            internal var pins: ArrayList<String>? = null
            internal var buildSteps: ArrayList<ClientCustomizer<OkHttpClient.Builder>>? = null
            internal var cookieName: String? = null
            internal var authenticateEndpoint: String? = null
            internal var authorizeEndpoint: String? = null
            internal var tokenEndpoint: String? = null
            internal var revokeEndpoint: String? = null
            internal var userInfoEndpoint: String? = null
            internal var sessionEndpoint: String? = null
            internal var endSessionEndpoint: String? = null
            override fun toString(): String {
                return "ServerConfig.ServerConfigBuilder(context=" + this.context + ", identifier=" + this.identifier + ", url=" + this.url+ ", realm=" + this.realm + ", timeout=" + this.timeout + ", timeUnit=" + this.timeUnit + ", cookieJarSupplier=" + this.cookieJarSupplier + ", pins=" + this.pins + ", buildSteps=" + this.buildSteps + ", cookieName=" + this.cookieName + ", authenticateEndpoint=" + this.authenticateEndpoint + ", authorizeEndpoint=" + this.authorizeEndpoint + ", tokenEndpoint=" + this.tokenEndpoint + ", revokeEndpoint=" + this.revokeEndpoint + ", userInfoEndpoint=" + this.userInfoEndpoint + ", sessionEndpoint=" + this.sessionEndpoint + ", endSessionEndpoint=" + this.endSessionEndpoint + ")"
            }
        }
    }
}
