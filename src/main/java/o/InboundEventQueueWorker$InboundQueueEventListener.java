package o;

/**
 * The listener IdentityModuleDetails and IdentityResponseObject are given with their request.
 * Guess: they only keep it, so it holds no member.
 */
public interface InboundEventQueueWorker$InboundQueueEventListener {
}
