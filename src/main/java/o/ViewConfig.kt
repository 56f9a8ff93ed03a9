/*
 * Holds the settings for each screen state as a sealed hierarchy. The base constructor supplies
 * the defaults, and each variant overrides only the fields that differ. Because the fields are
 * var, an instance can still be changed after it is created.
 */
package o

sealed class ViewConfig(
    var subtitleRes: Int = 2131887840,
    var inviteInfoVisibility: Int = 0,
    var infoRes: Int = 2131887019,
    var additionalInfoVisibility: Int = 8,
    var additionalInfoFormatRes: Int = 2131887829,
    var monthProgressVisibility: Int = 0,
    var yearProgressVisibility: Int = 0,
    var nextStepsVisibility: Int = 0,
    var referralLabelRes: Int = 2131888387,
    var referralCodeVisibility: Int = 0,
    var expandableVisibility: Int = 0,
    var copyIconVisibility: Int = 0,
    var referralClickable: Boolean = true,
) {
    /**
     * Default overrides nothing, so it carries exactly the constructor defaults.
     */
    class Default : ViewConfig()

    class Success : ViewConfig(
        subtitleRes = 2131887214,
        infoRes = 2131887213,
        additionalInfoVisibility = 0,
        nextStepsVisibility = 8,
    )

    /**
     * This sets the same fields as Success, but with different subtitle and info values, and it
     * also sets monthProgressVisibility to 8.
     */
    class Error : ViewConfig(
        subtitleRes = 2131888382,
        infoRes = 2131888381,
        additionalInfoVisibility = 0,
        monthProgressVisibility = 8,
        nextStepsVisibility = 8,
    )

    /**
     * Disabled is the only variant whose referral code cannot be tapped (copied).
     */
    class Disabled : ViewConfig(
        referralLabelRes = 2131887841,
        referralCodeVisibility = 8,
        expandableVisibility = 8,
        copyIconVisibility = 8,
        referralClickable = false,
    )
}
