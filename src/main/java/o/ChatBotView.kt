package o

import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptView

/**
 * The chatbot web screen as BaseChatBotPresenterImpl drives it: the web page's load states and the
 * messages published to the page.
 */
interface ChatBotView : JavascriptView
