/*
 * Forwards each result to DefaultInteractionEngagement, ignoring the delivered string.
 */
package app

class EngagementListener(private val engagement: DefaultInteractionEngagement) : ResultCallback {
    override fun onResult(value: String) {
        DefaultInteractionEngagement.onResultReceived(engagement)
    }
}
