package o;

public interface getActionItems {
    Object write(getVisibleItems visibleItems, float value, getSiteResources<? super Float> completion);
}
