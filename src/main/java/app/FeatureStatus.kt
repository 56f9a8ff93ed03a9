package app

/** The feature's current state, which EnabledStateCheck reads; nothing sets it yet (guess: unset means not enabled). */
object FeatureStatus {
    @JvmField
    var state: MigrationVersion? = null
}
