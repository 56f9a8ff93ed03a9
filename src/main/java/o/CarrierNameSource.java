package o;

/** Gives the name of the mobile carrier the device uses, as the system reports it. */
public interface CarrierNameSource {
    String rawCarrierName();
}
