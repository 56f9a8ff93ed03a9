/*
 * Extends MockDataContract without adding members, so it serves only as a subtype of it.
 */
package o;

public interface GetEventTransactionSuccessMockData$Companion extends MockDataContract {

}
