package o

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Guess: the state holder whose stream ErrorListener reports a failure to; nothing in the tree
 * creates it yet. Only the used member: the states (EngagementRecord), the latest kept for a late
 * collector.
 */
open class ResponseHandler {
    @JvmField
    val stateEvents = MutableSharedFlow<EngagementRecord>(replay = 1)
}
