package o;

/**
 * The pin that PollingSchedulerDelegate.configure (and getBgPoll.write) takes with its
 * configuration; no caller reads a member of it yet.
 */
public interface Serializers$configurationSerializer$2$1 {
}
