/*
 * Registers the key through the button's biometrics and publishes the resulting registration
 * outcome.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.Payload
import java.security.PublicKey

internal suspend fun volumeInfoContinuation(button: SaveButton, key: PublicKey) {
    val paymentResult = SaveButton.biometricsFor(button).register(key)
    // Any payload other than BiometricsRegistered counts as NotRegistered.
    val outcome = if (paymentResult is Payload.BiometricsRegistered) {
        RegistrationOutcome.Registered
    } else {
        RegistrationOutcome.NotRegistered
    }
    button.registrationState.dispatch(outcome)
}
