/*
 * Simple XML mapping of a "mol" root whose optional "ml" list holds CampaignOffer items.
 * strict=false ignores unknown elements, and a missing list leaves the field null.
 */
package o;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "mol", strict = false)
public final class MarketingOfferList extends BaseXmlResponse {
    @ElementList(name = "ml", required = false)
    private List<CampaignOffer> marketingOfferList;

    public final List<CampaignOffer> getMarketingOfferList() {
        return this.marketingOfferList;
    }

    public final void setMarketingOfferList(List<CampaignOffer> marketingOfferList) {
        this.marketingOfferList = marketingOfferList;
    }
}
