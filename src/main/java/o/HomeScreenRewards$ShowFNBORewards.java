package o;

/**
 * What getCustomTabURL.create builds (guess: nothing reads a member of it).
 */
public final class HomeScreenRewards$ShowFNBORewards implements getWed {
}
