package o;

import io.reactivex.functions.BiFunction;

/**
 * Joins the sign-in's two results (CriteriaInteractionDataProvider): true when both are (guess).
 */
final class DateTime$Companion implements BiFunction<Boolean, Boolean, Boolean> {
    static final DateTime$Companion INSTANCE = new DateTime$Companion();

    @Override
    public Boolean apply(Boolean first, Boolean second) {
        return first && second;
    }
}
