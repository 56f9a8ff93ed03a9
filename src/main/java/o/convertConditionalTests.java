package o;

/**
 * The result type that ImageRequest.showResult receives.
 */
public class convertConditionalTests {
}
