/*
 * Holds one marketing offer read from or written to the XML root mo by the Simple XML library,
 * with plain getters and setters and no other logic. Every element is optional and strict is
 * false, so unknown elements are skipped and missing ones leave a field at its initial value: null
 * for strings and the image list, 0 for most ints, and -1 for the two opt-in ints.
 */
package o;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "mo", strict = false)
public final class CampaignOffer {
    @Element(name = "mc", required = false)
    private String marketingOfferCode;
    @Element(name = "mn", required = false)
    private String marketingOfferName;
    @Element(name = "md", required = false)
    private String marketingOfferDescription;
    /**
     * Dates stay as the raw strings from the XML; nothing here parses or checks them, so any
     * comparison by date is left to callers.
     */
    @Element(name = "sd", required = false)
    private String startDate;
    @Element(name = "ed", required = false)
    private String endDate;
    /**
     * An absent ord element leaves 0, which cannot be told apart from an explicit order of 0.
     */
    @Element(name = "ord", required = false)
    private int order;
    @Element(name = "rs", required = false)
    private String ruleScope;
    @Element(name = "mcn", required = false)
    private String marketingCampaignName;
    /**
     * Stays null, not empty, when the imgs element is missing, so callers must check for null
     * before iterating.
     */
    @ElementList(name = "imgs", required = false)
    private List<CampaignImage> campaignImageList;
    /**
     * Starts at -1 so that a missing oig element reads back as -1 rather than 0, which lets a
     * caller tell an absent flag from a sent 0.
     */
    @Element(name = "oig", required = false)
    private int isOptedIn = -1;
    /**
     * Same -1 start as isOptedIn, for the intv element.
     */
    @Element(name = "intv", required = false)
    private int isOptInNeeded = -1;
    /**
     * Unlike the two fields above, this flag starts at 0, so a missing snl element looks the same
     * as a sent 0.
     */
    @Element(name = "snl", required = false)
    private int isPersonalised;
    @Element(name = "mt", required = false)
    private String marketingExternalOfferName;
    @Element(name = "tac", required = false)
    private String termsAndCondition;
    @Element(name = "ctg", required = false)
    private String marketingCategoryName;

    public final String getMarketingOfferCode() {
        return this.marketingOfferCode;
    }

    public final void setMarketingOfferCode(String str) {
        this.marketingOfferCode = str;
    }

    public final String getMarketingOfferName() {
        return this.marketingOfferName;
    }

    public final void setMarketingOfferName(String str) {
        this.marketingOfferName = str;
    }

    public final String getMarketingOfferDescription() {
        return this.marketingOfferDescription;
    }

    public final void setMarketingOfferDescription(String str) {
        this.marketingOfferDescription = str;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(String str) {
        this.startDate = str;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(String str) {
        this.endDate = str;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setOrder(int i) {
        this.order = i;
    }

    public final String getRuleScope() {
        return this.ruleScope;
    }

    public final void setRuleScope(String str) {
        this.ruleScope = str;
    }

    public final String getMarketingCampaignName() {
        return this.marketingCampaignName;
    }

    public final void setMarketingCampaignName(String str) {
        this.marketingCampaignName = str;
    }

    public final List<CampaignImage> getCampaignImageList() {
        return this.campaignImageList;
    }

    public final void setCampaignImageList(List<CampaignImage> list) {
        this.campaignImageList = list;
    }

    /**
     * Despite the is prefix this returns the int itself, including -1 when unset, not a boolean.
     */
    public final int isOptedIn() {
        return this.isOptedIn;
    }

    public final void setIsOptedIn(int i) {
        this.isOptedIn = i;
    }

    public final int isOptInNeeded() {
        return this.isOptInNeeded;
    }

    public final void setIsOptInNeeded(int i) {
        this.isOptInNeeded = i;
    }

    public final int isPersonalised() {
        return this.isPersonalised;
    }

    public final void setIsPersonalised(int i) {
        this.isPersonalised = i;
    }

    public final String getMarketingExternalOfferName() {
        return this.marketingExternalOfferName;
    }

    public final void setMarketingExternalOfferName(String str) {
        this.marketingExternalOfferName = str;
    }

    public final String getTermsAndCondition() {
        return this.termsAndCondition;
    }

    public final void setTermsAndCondition(String str) {
        this.termsAndCondition = str;
    }

    public final String getMarketingCategoryName() {
        return this.marketingCategoryName;
    }

    public final void setMarketingCategoryName(String str) {
        this.marketingCategoryName = str;
    }
}
