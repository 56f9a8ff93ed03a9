package o;

/**
 * The cached views of a multi-choice survey row, which o.CachedViewsClickListener hands a click
 * to. Guess: nothing in the tree pins what a click on the row does, so handleClick changes nothing.
 */
public final class MultiChoiceQuestionListItem$CachedViews {
    public static void handleClick(MultiChoiceQuestionListItem$CachedViews views) {
    }
}
