package o

/** A marketing offer as the home presenter publishes it (AudienceState.campaigns). */
class CampaignClassicConstants(
    val name: String?, val description: String?, val images: Array<String>,
    val endDate: String?, val startDate: String?, val code: String?,
    val isOptedIn: Int, val isOptInNeeded: Int, val categoryName: String?,
    val terms: String?, val isPersonalised: Int
)
