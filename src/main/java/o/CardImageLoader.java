package o;

import android.content.Context;

import io.reactivex.Single;

/** Deletes a card (by its uri) for DeleteCardPresenter; nothing implements it yet. */
public interface CardImageLoader {
    Single<?> deleteCard(Context context, String cardUri);
}
