package o;

import org.simpleframework.xml.Root;

/**
 * XML body of the marketing offers call.
 */
@Root(strict = false)
public class ConfigRequest {
}
