package app

import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptView

/**
 * The coffee club web screen: loads the club's sign-in URL and shows the back and close buttons
 * the page asks for.
 */
interface CoffeeClubView : JavascriptView {
    fun loadCoffeeClubUrl(url: String)

    fun updateToolbar(allowed: Boolean, pageLoaded: Boolean)
}
