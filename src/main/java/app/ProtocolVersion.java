/*
 * Enum with two protocol versions, PROTO2 and PROTO3, and no extra data.
 */
package app;

public enum ProtocolVersion {
    PROTO2,
    PROTO3
}
