package app;

/**
 * One recorded engagement event of a conversation; its callers only hold it in a set.
 */
public class EngagementEventRecord {
}
