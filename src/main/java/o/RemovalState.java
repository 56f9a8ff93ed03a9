package o;

/**
 * The shared removal flag that the removal dialog's OK (RemovePaymentMethodClickListener) resets
 * before it pops or removes; nothing else in the tree reads or sets it.
 */
public final class RemovalState {
    static Boolean value;

    public static void set(Boolean value) {
        RemovalState.value = value;
    }
}
