package internal;

import org.simpleframework.xml.Root;

/**
 * One "bln" entry of the BP points balance list. No element of it is read by the app, so unknown
 * elements are skipped.
 */
@Root(name = "bln", strict = false)
public class Balance {
}
