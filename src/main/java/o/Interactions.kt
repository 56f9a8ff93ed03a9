/*
 * Adds nothing to DeviceUuid; it only gives that type another name.
 */
package o

class Interactions : DeviceUuid()
