/*
 * State filter that also exposes its set of engagement event records.
 */
package app;

import java.util.Set;

public interface ConversationState extends StateFilter {
    Set<EngagementEventRecord> getEngagementEvents();
}
