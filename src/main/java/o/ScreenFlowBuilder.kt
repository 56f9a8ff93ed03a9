/*
 * Supplies the concrete screen orders: three screens for default registration, four for PayPal and
 * three for social login, each ending with the communication screen.
 */
package o

import java.util.ArrayList

class ScreenFlowBuilder: ScreenFlowBase() {
    override fun defaultFlow(): ArrayList<String> {
        return arrayListOf(
            registrationScreen(),
            checkEmailScreen(),
            communicationScreen()
        )
    }

    override fun paypalFlow(): ArrayList<String> {
        return arrayListOf(
            paypalTermsScreen(),
            socialReferralCodeScreen,
            checkEmailScreen(),
            communicationScreen()
        )
    }

    override fun socialFlow(): ArrayList<String> {
        return arrayListOf(
            socialTermsScreen,
            socialReferralCodeScreen,
            communicationScreen()
        )
    }
}
