package app

/** A check whether a feature is on; EnabledStateCheck implements it. */
interface MigrationSerializer {
    fun isEnabled(): Boolean
}
