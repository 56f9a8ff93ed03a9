package o;

import androidx.fragment.app.Fragment;

/**
 * The screen SignInIntentStarter launches the Google sign-in intent from (request code 1000).
 * Guess: a fragment, as GoogleSignInFragment, which reads the 1000 result, is; nothing in the tree
 * creates one.
 */
public class getServerAuthCode extends Fragment {
}
