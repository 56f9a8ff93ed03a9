package o;

/**
 * The tree's copy of kotlin-reflect's AnnotationDescriptor: one annotation in an annotation list
 * (UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP). Its callers here only
 * hold and compare it.
 */
public interface SalesforceUserIdentityRepository$$ExternalSyntheticLambda1 {
}
