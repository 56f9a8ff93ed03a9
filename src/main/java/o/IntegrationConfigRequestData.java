package o;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Response of the marketing offers XML call: the offers ("mo" entries) the user can see. The list
 * stays null when the response carries none.
 */
@Root(strict = false)
public final class IntegrationConfigRequestData {
    @ElementList(entry = "mo", inline = true, required = false)
    private List<CampaignOffer> marketingOfferList;

    public final List<CampaignOffer> getMarketingOfferList() {
        return marketingOfferList;
    }

    public final void setMarketingOfferList(List<CampaignOffer> list) {
        this.marketingOfferList = list;
    }
}
