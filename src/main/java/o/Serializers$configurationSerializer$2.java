package o;

/**
 * The configuration that PollingSchedulerDelegate.configure (and getBgPoll.write) takes; no caller
 * reads a member of it yet.
 */
public interface Serializers$configurationSerializer$2 {
}
