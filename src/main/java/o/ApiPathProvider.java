/*
 * Combines the API and client component contracts and exposes a Chrome Custom Tabs client.
 */
package o;

public interface ApiPathProvider extends ApiComponent, ClientComponent {
    ChromeCustomTabsInternalClient getClient();
}
