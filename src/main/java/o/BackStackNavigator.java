package o;

/** Goes back through the screens, toward the one named by comingFrom. */
public interface BackStackNavigator {
    void popBackStack(TransitionType transition, boolean inclusive, String comingFrom);
}
