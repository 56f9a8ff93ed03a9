package o

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import java.security.PublicKey

/** The device-key (biometrics) enrolment the home screen registers with the wallet, and the wallet screens it opens; null until one is registered. */
interface BiometricsService {
    /** Makes or finds the device key; onResult gets its public key, or null when enrolment failed. */
    fun enrol(fragment: Fragment, activity: Activity, onResult: (PublicKey?) -> Unit)

    fun setStatus(status: AuthStatus, context: Context)

    fun getPublicKey(): PublicKey

    fun openFuelCardSecurity(context: Context)

    fun openAddPaymentMethod(first: Boolean, second: Boolean, third: Boolean)
}
