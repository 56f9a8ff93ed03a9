/*
 * Contract for the challenges screen's presenter: read arguments, load the challenges, and pick
 * one by promo code.
 */
package app

import android.os.Bundle
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The challenges screen's presenter (app.DefaultChallengesPresenter).
 */
interface ChallengesPresenter : BasePresenter {
    fun handleArguments(arguments: Bundle)
    fun loadChallenges()
    fun selectChallenge(promoCode: String)
}
