package o

/**
 * Closed set of states; only ProvisionSuccessful carries data, the partner name.
 */
sealed class EngagementRecord {

    object Initial : EngagementRecord()

    object Loading : EngagementRecord()

    /**
     * Provision has completed for a partner.
     *
     * @property enrolledPartner the partner that was enrolled.
     */
    data class ProvisionSuccessful(val enrolledPartner: String) : EngagementRecord()

    object Failed : EngagementRecord()

}
