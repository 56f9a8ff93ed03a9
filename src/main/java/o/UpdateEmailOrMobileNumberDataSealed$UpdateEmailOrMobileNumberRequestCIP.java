package o;

/**
 * The tree's copy of kotlin-reflect's Annotations: the annotations on a declaration, looked up by
 * their dotted class name (o.AnalyticsClient). Empty ones answer isEmpty; MobileNumberMerger joins
 * two through MergedRequest.
 */
public interface UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP
        extends Iterable<SalesforceUserIdentityRepository$$ExternalSyntheticLambda1> {
    boolean isEmpty();

    /** Whether an annotation of the named class is present. */
    boolean contains(AnalyticsClient name);

    /** The annotation of the named class, or null. */
    SalesforceUserIdentityRepository$$ExternalSyntheticLambda1 read(AnalyticsClient name);
}
