package o;

/**
 * Section header item of the filter list; RuleCondition shows its title.
 */
public final class QueryStringBuilder {
    public final String title;

    public QueryStringBuilder(String title) {
        this.title = title;
    }
}
