package o;

/**
 * The tree's copy of kotlin-reflect's Annotated: something that carries annotations (CipHolder
 * keeps them as given).
 */
public interface SalesforceUserIdentityRepository$$ExternalSyntheticLambda0 {
    UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP write();
}
