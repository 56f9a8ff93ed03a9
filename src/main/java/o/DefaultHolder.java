/*
 * Holds one shared DefaultComponent, which is created when this class is first initialized.
 */
package o;

final class DefaultHolder {
    static final DefaultComponent INSTANCE = new DefaultComponent();
}
