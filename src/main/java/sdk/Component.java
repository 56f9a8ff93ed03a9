package sdk;

/**
 * Base type of the SDK's component contracts; it declares no members.
 */
public interface Component {
}
