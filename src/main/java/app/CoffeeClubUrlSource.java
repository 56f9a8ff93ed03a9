package app;

/**
 * Declares no members beyond those of UrlProvider.
 */
public interface CoffeeClubUrlSource extends UrlProvider {
}
