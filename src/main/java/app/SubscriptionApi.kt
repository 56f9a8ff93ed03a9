/*
 * An interface with no members, passed to ApiClientFactory.createService as a service type.
 */
package app

public interface SubscriptionApi
