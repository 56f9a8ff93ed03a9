package o;

/**
 * Section header item of the filter list; RuleCondition shows its title.
 */
public final class QueryStringBuilder implements ViewTypeProvider {
    public final String title;

    public QueryStringBuilder(String title) {
        this.title = title;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getViewType(ViewTypeFactory viewTypeFactory) {
        return viewTypeFactory.getRuleConditionType();
    }
}
