package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * Runnable that hands two strings on to a [CardLinkPresenter].
 *
 * @param presenter the presenter that receives the strings.
 * @param firstText the first string passed on.
 * @param secondText the second string passed on.
 * */
class CardLinkRunnable(
    private val presenter: CardLinkPresenter,
    private val firstText: String,
    private val secondText: String
) : Runnable {
    override fun run() {
        presenter.submit(firstText, secondText)
    }


    /**
     * Presenter contract of [LinkTextFragment].
     */
    interface LinkPresenter : BasePresenter {
        fun showContent(heading: String, body: String)


        fun updateText(text: CharSequence)
        fun openLink(link: String, redirectTo: String)
    }
}
