package o;

/**
 * The registration store RegisterJsonRequest is built with: what VerifyCodePresenterImpl asks of
 * registration, and where a registered user is saved. Nothing implements it yet.
 */
public interface RetryDirective extends RegistrationRepository {
    // Guess: the typed value (str) and the user id the register response gives are kept together.
    void saveUser(String value, String userId);
}
