/*
 * Checks and submits the card number and CVV typed into a CardLinkView, and turns the link
 * service's result into calls back on that view. validateInput enables the finish button only for
 * exact lengths. submit shows progress and calls the locator's cardLinkService with the inherited
 * subscription and a callback. That callback maps each outcome to closing the screen, a dialog, a
 * retry or a general error through the navigator. onErrorChanged lets the view reset its card
 * number error state.
 */
package o
import o.ConfigurationReader as ServiceLocator

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * Base implementation of a presenter for the Link Card feature.
 * Methods of the flow will not change
 */
abstract class CardLinkPresenter(protected val context: Context, protected val screen: CardLinkView, schedulerProvider: BaseSchedulerProvider) : BasePresenterImpl<CardLinkView>(), CardLinkPresenterContract {

    /**
     * Length of CVV threshold
     */
    protected var cvvLength: Int = 3
    /**
     * Length of Card Number threshold
     */
    protected var cardNumberLength: Int = 12
    var schedulerProvider: BaseSchedulerProvider = schedulerProvider

    //region BaseRunner API
    final override fun validateInput(cardNumber: String, cvv: String) {
        // Lengths must match exactly, not just reach the limits. With the defaults, a 12-character
        // number with "123" enables finish, while 13 characters or a 2-character CVV disable it.
        // Subclasses may change both lengths.
        if (cvv.length == cvvLength && cardNumber.length == cardNumberLength) {
            screen.setFinishEnabled(true)
        } else {
            screen.setFinishEnabled(false)
        }
    }

    final override fun submit(cardNumber: String, cvv: String) {
        screen.showProgress()
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }

        // Captured because inside the callback object below, this refers to the callback and not
        // the presenter.
        val presenter = this

        ServiceLocator.instance!!.cardLinkService.execute(context, subscription, cardNumber, cvv, object : SendRequestCallback {
            override fun onSuccess() {
                screen.hideProgress()
                // Closing and then passing true clears the empty back-press handler installed when
                // finish was tapped.
                screen.closeScreen()
                screen.setActivityLocked(true)
            }

            override fun onError(error: Int) {
                screen.hideProgress()

                when (error) {
                    // Input errors leave the screen open with the text intact. OK only dismisses,
                    // and the dismiss listener passes true to setActivityLocked so the user can
                    // edit and submit again.
                    1, 6 -> screen.showConfirmDialog("Incorrect Card Number",
                            "Please check that the card number you have entered is correct.",
                            "OK",
                            null, null, null)
                    17 -> screen.showConfirmDialog("Incorrect CVV",
                            "Please check that the CVV you have entered is correct.",
                            "OK",
                            null, null, null)

                    // These codes show no message. The same inputs, wrapped in a CardLinkRunnable
                    // with this presenter, go to the service's retry, and progress was already
                    // hidden above.
                    31, 35 -> {
                        if (ServiceLocator.instance == null) {
                            ServiceLocator.instance = ServiceLocator()
                        }

                        ServiceLocator.instance!!.cardLinkService.retry(context,
                                subscription,
                                CardLinkRunnable(presenter, cardNumber, cvv))
                    }

                    // OK closes the screen. CALL NOW receives the string from the negative button
                    // listener and dials it, which also pops the screen.
                    12, 30 -> screen.showConfirmDialog("Error",
                            "Sorry we could not link this card to your Examplepay account. Please try again later or if you continue to see this error call 0800 000000 for details.",
                            "OK",
                            { screen.closeScreen() },
                            "CALL NOW",
                            { number: String -> screen.dialPhone(number) })

                    else -> {
                        if (ServiceLocator.instance == null) {
                            ServiceLocator.instance = ServiceLocator()
                        }

                        // Any other code is reported through the navigator rather than a dialog,
                        // and the screen is then left.
                        ServiceLocator.instance!!.navigator.showError(
                                "Error",
                                "Something went wrong. Please try again later")
                        screen.closeScreen()
                        screen.setActivityLocked(true)
                    }
                }
            }

            override fun onCancelled() {
                // Cancellation closes the screen without any message.
                screen.closeScreen()
                screen.setActivityLocked(true)
            }
        })
    }

    final override fun onErrorChanged(error: CharSequence?) {
        // A non-null error is left as shown, and only a null error resets the layout.
        if (error == null) {
            screen.resetCardNumberError()
        }
    }

    companion object
}
