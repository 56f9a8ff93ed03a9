package o

import common.JavascriptPresenter

/**
 * The chatbot web screen's presenter: a JavascriptPresenter whose page can also ask for the last
 * fuelling's station and pump (BaseChatBotPresenterImpl).
 */
interface BaseChatBotPresenter : JavascriptPresenter
