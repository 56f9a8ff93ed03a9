/*
 * Empty marker contract that extends BaseContract and adds no members.
 */
package o;

public interface CoffeeCupContract extends BaseContract {
}
