package app

/** The states FeatureStatus.state can hold; EnabledStateCheck compares with ENABLED. */
enum class MigrationVersion {
    ENABLED
}
