/*
 * Answers emptiness, membership, look-up and iteration for a group of annotation containers by
 * asking its parts in array order.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The tree's copy of kotlin-reflect's CompositeAnnotations: several annotation lists seen as one,
 * in the order given (MobileNumberMerger). Empty only when every part is; a look-up answers the
 * first part that has the annotation.
 */
final class MergedRequest implements UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP {
    private final UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP[] parts;

    /**
     * The array is stored without copying, so later changes to it show through every query.
     */
    MergedRequest(UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP[] parts) {
        this.parts = parts;
    }

    @Override
    public boolean isEmpty() {
        // With no parts, the loop is skipped and the group counts as empty.
        for (UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP part : parts) {
            if (!part.isEmpty()) return false;
        }
        return true;
    }

    @Override
    public boolean contains(AnalyticsClient name) {
        // Stops at the first part holding the name, and answers false when there are no parts.
        for (UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP part : parts) {
            if (part.contains(name)) return true;
        }
        return false;
    }

    @Override
    public SalesforceUserIdentityRepository$$ExternalSyntheticLambda1 read(AnalyticsClient name) {
        for (UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP part : parts) {
            // A null from a part means that part lacks the name, so the search goes on to the next
            // one.
            SalesforceUserIdentityRepository$$ExternalSyntheticLambda1 found = part.read(name);
            if (found != null) return found;
        }
        return null;
    }

    @Override
    public Iterator<SalesforceUserIdentityRepository$$ExternalSyntheticLambda1> iterator() {
        // Each call builds a new list, so parts [A, B] and [B, C] iterate as A, B, B, C, with
        // duplicates kept.
        List<SalesforceUserIdentityRepository$$ExternalSyntheticLambda1> all = new ArrayList<>();
        for (UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP part : parts) {
            for (SalesforceUserIdentityRepository$$ExternalSyntheticLambda1 annotation : part) all.add(annotation);
        }
        return all.iterator();
    }
}
