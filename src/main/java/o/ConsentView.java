/*
 * Declares the actions a consent presenter accepts: opening and loading a campaign by ID,
 * submitting four texts with a flag, closing, loading and fetching a token.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface ConsentView extends BasePresenter {
  void openCampaign(String campaignID);

  void loadCampaign(String campaignID);

  void submit(String firstText, String secondText, boolean enabled, String thirdText, String fourthText);

  void setClosing(boolean isClose);

  void load();

  void fetchToken(boolean isGetTokenCall);
}
