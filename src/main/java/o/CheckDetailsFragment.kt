package o

/**
 * The pay-for-fuel check-details screen as EngagementManifest.newInstance() opens it, with its
 * presenter.
 */
class CheckDetailsFragment : EngagementManifest<IntegrationConfigItem>() {
    override fun getPresenter(): IntegrationConfigItem = CheckDetailsPresenterImpl()
}
