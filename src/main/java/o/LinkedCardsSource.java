package o;

import android.content.Context;

import io.reactivex.Observable;

/** ConfigurationReader.conversationService as ServicePresenter reads it: the linked cards; nothing registers one. */
public interface LinkedCardsSource {
  Observable write(String accountId, String clientName);

  void refresh(Context context);
}
