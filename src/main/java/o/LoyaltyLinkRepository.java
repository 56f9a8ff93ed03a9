package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;

import io.reactivex.Observable;

/** The loyalty card link state ServicePresenter reads (ConfigurationReader.loyaltyRepository); nothing registers one. */
public interface LoyaltyLinkRepository {
  Fragment getNextScreen();

  Observable<BPmeUserConsents> fetchUserConsents(Context context);

  String getLinkCode();

  void setLinkCode(String code);
}
