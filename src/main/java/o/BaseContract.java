package o;

/**
 * Common parent of the contract interfaces (CoffeeCupContract, RequestSource, ...); declares no
 * members.
 */
public interface BaseContract {
}
