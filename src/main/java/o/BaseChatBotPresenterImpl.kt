/*
 * Drives a web-based chat bot page for a ChatBotView. Its WebViewClient reports page start and
 * finish to the view, treats only main-frame load errors and HTTP 500 responses as errors, and
 * takes over every navigation by passing the URL to handleUrl. The trigger map starts as a copy of
 * the inherited triggers and gains one handler. When the page asks for last fuel flow details,
 * that handler reads stored station data and the selected pump number, turns them into JSON and
 * publishes it to the view.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptPresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.javascript.PublishType
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import java.net.HttpURLConnection

public class BaseChatBotPresenterImpl(
  context: Context,
  schedulerProvider: BaseSchedulerProvider
) :
  JavascriptPresenterImpl<ChatBotView>(context, schedulerProvider), BaseChatBotPresenter {
  private val tag: String = "BaseChatBotPresenterImpl"

  private val clientListener = object : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      getView()?.onPageStarted()
    }

    override fun onReceivedHttpError(
      view: WebView?,
      request: WebResourceRequest?,
      errorResponse: WebResourceResponse?
    ) {
      super.onReceivedHttpError(view, request, errorResponse)
      // Other HTTP error statuses, such as 404, leave the view untouched.
      if (errorResponse?.statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
        getView()?.onReceivedError()
      }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
      super.onReceivedError(view, request, error)
      // Only load errors of the main page reach the view.
      if (request?.isForMainFrame == true) {
        getView()?.onReceivedError()
      }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      getView()?.onPageFinished()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      val url = request?.url.toString()
      handleUrl(this@BaseChatBotPresenterImpl, url)
      // Returning true stops the WebView from loading the URL itself, so every link goes only
      // where handleUrl sends it.
      return true
    }
  }

  override val webViewClient: WebViewClient
    get() = clientListener

  /**
   * Declared above the init block so the copy exists before the extra trigger is added, since
   * property initializers and init blocks run in declaration order.
   */
  private val triggerMap = super.triggers.toMutableMap()

  override val triggers: Map<String, (Any) -> Unit>
    get() = triggerMap

  private class LastFuelFlowDetailsTrigger(private val buf: BaseChatBotPresenterImpl) : (Any) -> Unit {
    /**
     * The trigger's argument is ignored.
     */
    override fun invoke(param: Any) {
      sendLastFuelFlowDetails(buf)
    }
  }

  private val stationExternalIdKey = "stationExternalId"
  private val selectedPumpNumberKey = "selectedPumpNumber"
  private val stationNameKey = "stationName"
  private val cityKey = "city"
  private val addressKey = "address"
  private val postalCodeKey = "postalCode"

  init {
    triggerMap["bpme.lastFuelFlowDetails.request"] = LastFuelFlowDetailsTrigger(this)
  }

  private companion object {
    private fun handleUrl(buf: BaseChatBotPresenterImpl, url: String) {
      when {
        // The deep-link prefix is checked first, so such URLs never reach the short-link or
        // browser branches.
        url.startsWith(DeepLinkDestination.DEEPLINK.url) -> {
          DeepLinkDestination.DEEPLINK.action.invoke(buf.context, url)
        }

        url.startsWith("https://links.example/") -> {
          // Short links are dispatched only to a route whose prefix equals the whole URL.
          DeepLinkDestination.values().firstOrNull {
            // If no destination's url equals the URL, firstOrNull yields null and the link is
            // dropped without opening anything.
            it.url == url
          }?.action?.invoke(buf.context, url)
        }

        else -> {
          UriOpener.openUri(Uri.parse(url), buf.context)
        }
      }
    }

    private fun sendLastFuelFlowDetails(buf: BaseChatBotPresenterImpl) {
      // Without saved station data, no message is published.
      val stationData = OsBuild.load(buf.context) ?: return
      val selectedPumpNumber = PreferenceStore.read(buf.context, "selected_pump_number")
      val map = hashMapOf(
          buf.stationExternalIdKey to stationData.stationExternalId,
          buf.stationNameKey to stationData.stationName,
          buf.cityKey to stationData.stationCity,
          buf.addressKey to stationData.stationAddress,
          buf.postalCodeKey to stationData.stationPostalCode,
          buf.selectedPumpNumberKey to selectedPumpNumber
      )
      // Serialized as a JSON object whose names are the key fields above.
      val json = buf.gson.toJson(map, map.javaClass)
      buf.getView()?.publish(PublishType.ChatBotLastFuelFlowDetails(json).publishString)
    }
  }
}
