package internal;

import org.simpleframework.xml.Root;

/**
 * One "fc" entry of the BP points forecast list. No element of it is read by the app, so unknown
 * elements are skipped.
 */
@Root(name = "fc", strict = false)
public class Forecast {
}
