/*
 * Declares an interface adding nothing to UrlProvider, only a new type.
 */
package app;

import o.UrlProvider;

public interface CoffeeClubUrlSource extends UrlProvider {
}
