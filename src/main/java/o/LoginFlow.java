package o;

/**
 * The login flow that LoginErrorConsumer and AuthChecker$ErrorHandler report failures to: its
 * screen, its fixed error text and its failure end. Nothing in the tree creates one yet.
 */
public abstract class LoginFlow {
    // guess: the screen is the one view type that shows progress and a text error
    public UserInfoView view;
    public String errorText;

    public abstract void onLoginFailed();
}
