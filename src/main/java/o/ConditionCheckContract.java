package o;

/** The presenter side of the condition check (ConditionCheckPresenter); guess: only the called member. */
public interface ConditionCheckContract {
    void checkCondition();
}
