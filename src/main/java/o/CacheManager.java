package o;

/** What AssuranceIOUtils.createLogForwardThread takes; its callers read no member. */
public interface CacheManager {
}
