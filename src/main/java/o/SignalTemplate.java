package o;

/**
 * The fields StringEncoder sets: a signal's name, whether it is on, and its value; a new one holds
 * the defaults.
 */
public class SignalTemplate {
    public String name;
    public boolean enabled;
    public int value;
}
