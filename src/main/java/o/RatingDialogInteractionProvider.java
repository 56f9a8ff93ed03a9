/*
 * Captures List<RatingDialogInteractionFactory> as a Gson TypeToken so the generic element type is
 * available at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RatingDialogInteractionProvider extends TypeToken<List<RatingDialogInteractionFactory>> {}
