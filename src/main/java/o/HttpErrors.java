package o;

import retrofit2.HttpException;

/** The HTTP failures the profile screens handle themselves. */
public final class HttpErrors {
    private HttpErrors() {
    }

    /** Guess: a conflict (409), as the phone and e-mail screens treat it, is the handled one. */
    public static boolean isHandled(HttpException e) {
        return e.code() == 409;
    }
}
