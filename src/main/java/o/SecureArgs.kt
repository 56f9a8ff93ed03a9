package o

import com.bp.mobile.bpme.uk.R

/**
 * What the secure-card confirmation screen ([NetworkImageView]) shows: its analytics screen name and
 * the string resources of its title, subtitle, button text and button (analytics) name. The biometric
 * setup (WalletRepository.openBiometricSetup) opens it in one of two modes, by whether the device has
 * a biometric or screen lock set up.
 */
sealed class SecureArgs(
    val screenName: String,
    val titleRes: Int,
    val subtitleRes: Int,
    val buttonTextRes: Int,
    val buttonNameRes: Int
) : java.io.Serializable {
    // The screen names are this build's plain choice: nothing in the tree names them.
    object DeviceConfigured : SecureArgs(
        "secure_fuel_card",
        R.string.secure_card_title,
        R.string.secure_card_subtitle,
        R.string.secure_card_button_text,
        R.string.secure_card_button_name
    )

    object DeviceNotConfigured : SecureArgs(
        "secure_fuel_card_no_device_lock",
        R.string.secure_card_no_lock_title,
        R.string.secure_card_no_lock_subtitle,
        R.string.secure_card_no_lock_button_text,
        R.string.secure_card_no_lock_button_name
    )
}
