package o;

/** Holds the signed-in account's value; blanked when the account is reset. */
public interface AccountStore {
    void setValue(String value);
}
