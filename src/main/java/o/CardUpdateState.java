package o;

/**
 * What the selected payment card needs before it can pay: REQUIRE_UPDATE when its billing details
 * are incomplete.
 */
public enum CardUpdateState {
    REQUIRE_UPDATE
}
