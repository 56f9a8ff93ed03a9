/*
 * Holds two doubles and a label, set once by the constructors; the package-visible constructor
 * ignores its extra byte and delegates to the private one, and Builder holds the same three fields
 * in mutable form.
 */
package o;

public final class AssurancePluginLogForwarder$LogForwardThread {
    final double first;
    final String label;
    final double second;

    private AssurancePluginLogForwarder$LogForwardThread(double first, double second, String label) {
        this.first = first;
        this.second = second;
        this.label = label;
    }

    AssurancePluginLogForwarder$LogForwardThread(double first, double second, String label, byte marker) {
        this(first, second, label);
    }

    public static final class Builder {
        double first;
        double second;
        String label;
    }
}
