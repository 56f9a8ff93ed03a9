package o;

public final class TypeFlags {
    // Combines the kind bits of every modifier interface the element implements.
    public static final int flagsFor(getOverflowIcon.RemoteActionCompatParcelizer element) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(element, "");
        getChildRect nodeKinds = getChildRect.INSTANCE;
        // Starts from the base bits; each matching interface ORs in its own bit, so one element
        // can carry several.
        int flags = getChildRect.read();
        if (element instanceof applyConstraintsFromLayoutParams) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.IconCompatParcelizer();
        }
        if (element instanceof access$000) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$CustomActionResultReceiver();
        }
        if (element instanceof onHoverEvent) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.RemoteActionCompatParcelizer();
        }
        if (element instanceof consumeSystemWindowInsets) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$MediaItem();
        }
        if (element instanceof setImageRotate) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$ItemReceiver();
        }
        // These three types share one bit.
        if ((element instanceof Constraints) || (element instanceof Guideline) || (element instanceof setTitleMarginBottom)) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$MediaItem$1();
        }
        if (element instanceof loadLayoutDescription) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.write();
        }
        if (element instanceof resolveMeasuredDimension) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaDescriptionCompat();
        }
        // This last check returns directly. A check added after it would be skipped for these
        // types.
        if ((element instanceof onViewAdded) || (element instanceof parseLayoutDescription) || (element instanceof getMaxHeight)) {
            getChildRect kinds = getChildRect.INSTANCE;
            return flags | getChildRect.MediaBrowserCompat$SearchResultReceiver();
        }
        return flags;
    }

    // Combines the kind bits of every node interface the node implements.
    public static final int nodeFlagsFor(getOverflowIcon.write node) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(node, "");
        getChildRect nodeKinds = getChildRect.INSTANCE;
        // Same scheme as flagsFor: base bits, then one OR per matching node interface.
        int flags = getChildRect.read();
        if (node instanceof layoutChild) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.IconCompatParcelizer();
        }
        if (node instanceof constrainChildRect) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.RemoteActionCompatParcelizer();
        }
        if (node instanceof getSuggestedMinimumHeight) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$MediaItem();
        }
        if (node instanceof getStatusBarBackground) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$ItemReceiver();
        }
        if (node instanceof setFilterRedundantCalls) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$MediaItem$1();
        }
        if (node instanceof getResolvedLayoutParams) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaDescriptionCompat();
        }
        if (node instanceof getDesiredAnchoredChildRectWithoutConstraints) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$SearchResultReceiver();
        }
        if (node instanceof CoordinatorLayout) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.write();
        }
        // This final check returns early, so any new check must go above it.
        if (node instanceof getTopSortedChildren) {
            getChildRect kinds = getChildRect.INSTANCE;
            return flags | getChildRect.MediaBrowserCompat$CustomActionResultReceiver();
        }
        return flags;
    }
}
