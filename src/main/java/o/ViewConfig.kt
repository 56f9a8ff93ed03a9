package o

/**
 * Every property is a var, so a config can be changed after construction; subclasses only change
 * defaults.
 */
sealed class ViewConfig(
    var titleRes: Int = 2131887840,
    var subtitleRes: Int = 0,
    var iconRes: Int = 2131887019,
    var visibility: Int = 8,
    var textAppearance: Int = 2131887829,
    var marginStart: Int = 0,
    var marginEnd: Int = 0,
    var paddingStart: Int = 0,
    var backgroundRes: Int = 2131888387,
    var paddingEnd: Int = 0,
    var elevation: Int = 0,
    var weight: Int = 0,
    var enabled: Boolean = true,
) {
    class Default : ViewConfig()

    class Titled : ViewConfig(
        titleRes = 2131887214,
        iconRes = 2131887213,
        visibility = 0,
        paddingStart = 8,
    )

    class Iconed : ViewConfig(
        titleRes = 2131888382,
        iconRes = 2131888381,
        visibility = 0,
        marginStart = 8,
        paddingStart = 8,
    )

    /**
     * Bordered is the only variant created with enabled set to false.
     */
    class Bordered : ViewConfig(
        backgroundRes = 2131887841,
        paddingEnd = 8,
        elevation = 8,
        weight = 8,
        enabled = false,
    )
}
