/*
 * Names five vehicle details, from the registration to a replacement-vehicle flag.
 */
package o

enum class VehicleInfoField {
    VEHICLE_REGISTRATION,
    ODOMETER,
    ADDITIONAL_INFO,
    VEHICLE_CODE,
    IS_REPLACEMENT_VEHICLE,
}
