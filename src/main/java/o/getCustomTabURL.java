/*
 * A setSat whose create() builds a new HomeScreenRewards$ShowFNBORewards on every call.
 */
package o;

public final class getCustomTabURL extends setSat {
    @Override // o.setSat
    public final getWed create() {
        return new HomeScreenRewards$ShowFNBORewards();
    }
}
