package o;

/**
 * Runs the transaction a DrawableHolder's drawable belongs to.
 */
public interface TransactionExecutor {
}
