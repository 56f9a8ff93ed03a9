package app;

/**
 * Owner of a toggle; ToggleCheckedListener forwards each new checked state here.
 */
public interface CheckedChangeHost {
    void onToggleChanged(boolean isChecked);

    static void onToggleChanged(CheckedChangeHost host, boolean isChecked) {
        host.onToggleChanged(isChecked);
    }
}
