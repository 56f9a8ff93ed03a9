/*
 * Asynchronously checks a string against a Context and emits one Boolean result.
 */
package o;

import android.content.Context;

import io.reactivex.Single;

public interface BodyValidator {
  Single<Boolean> validate(Context paramContext, String paramString);
}
