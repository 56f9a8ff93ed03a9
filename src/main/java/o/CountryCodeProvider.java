/*
 * Supplies CountryCode values: all and read as ordered lists, secondary as a set.
 */
package o;

import java.util.List;
import java.util.Set;

public interface CountryCodeProvider {
    List<CountryCode> all();

    Set<CountryCode> secondary();

    List<CountryCode> read();
}
