/*
 * An empty subclass of TargetingState that adds no state or behaviour.
 */
package o

class DeviceBrand : TargetingState()
