package o;

/**
 * Parent contract of GetEventTransactionSuccessMockData$Companion; it declares no member.
 */
public interface MockDataContract {
}
