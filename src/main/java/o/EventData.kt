/*
 * Abstract subtype of EventBase that adds no members of its own.
 */
package o

abstract class EventData : EventBase()
