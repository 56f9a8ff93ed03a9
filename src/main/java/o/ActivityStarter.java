/*
 * Marker interface that adds no members of its own to PayloadService.
 */
package o;

public interface ActivityStarter extends PayloadService {}
