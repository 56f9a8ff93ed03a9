package o;

/** Why the account check failed; its name is reported as the error code. */
public enum AccountCheckError {
    CIP_GET_USER_ERROR,
    CIP_GET_CONSENTS_ERROR
}
