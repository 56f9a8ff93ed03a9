/*
 * Two fixed educational screens, each bundling title, description, button and image resource ids
 * with a string key; as a sealed class, callers can match exhaustively over them.
 */
package o

sealed class BiometricEducationalScreen(
    internal val titleResId: Int,
    internal val descriptionResId: Int,
    internal val buttonResId: Int,
    internal val imageResId: Int,
    internal val key: String,
) {

    object EducationalScreen1 : BiometricEducationalScreen(
        2131888020, 2131888019, 2131888018, 2131886332, "biometric_security_educational_screen_1"
    )

    object EducationalScreen0 : BiometricEducationalScreen(
        2131888023, 2131888022, 2131888021, 2131886331, "biometric_security_educational_screen_0"
    )
}
