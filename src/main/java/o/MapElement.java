package o;

/**
 * An element placed on the map, told when it is attached; read takes it off the map.
 */
public interface MapElement {
    void attach();

    void read();

    void write();
}
