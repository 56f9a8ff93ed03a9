/*
 * Reports enabled exactly when the shared FeatureStatus.state equals MigrationVersion.ENABLED.
 */
package app

class EnabledStateCheck: MigrationSerializer {
    override fun isEnabled(): Boolean {
        return FeatureStatus.state == MigrationVersion.ENABLED
    }
}
