package o;

/**
 * The fuel card's extra fields on the amount screen (o/FuelAmountFragment), each input's tag. The
 * first commit had a field-marker annotation under this name that nothing used; the screen's
 * callers need these four values.
 */
public enum FuelCardField {
    VEHICLE_REGISTRATION,
    ODOMETER,
    ADDITIONAL_INFO,
    VEHICLE_CODE
}
