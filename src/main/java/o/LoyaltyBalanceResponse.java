/*
 * Simple XML response model for an nbv root element, extending BaseXmlResponse. It has three
 * optional children: a balance object (bl), a forecast object (fcl) and a list of CardEntry items
 * (ecl). Every child is optional and strict = false ignores unknown elements, so any getter may
 * return null after parsing, including the list when ecl is absent. The getters and setters pass
 * the field references through directly.
 */
package o;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "nbv", strict = false)
public final class LoyaltyBalanceResponse extends BaseXmlResponse {
    @Element(name = "bl", required = false)
    private com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response.BPBalanceObject balanceObject;
    @Element(name = "fcl", required = false)
    private com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response.BPForecastObject forecastObject;
    /**
     * Without inline = true, the CardEntry items are read from inside a wrapping ecl element.
     */
    @ElementList(name = "ecl", required = false)
    private List<CardEntry> extraLinkedCardNumbersList;

    public final com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response.BPBalanceObject getBalanceObject() {
        return this.balanceObject;
    }

    public final void setBalanceObject(com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response.BPBalanceObject balanceObject) {
        this.balanceObject = balanceObject;
    }

    public final com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response.BPForecastObject getForecastObject() {
        return this.forecastObject;
    }

    public final void setForecastObject(com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response.BPForecastObject forecastObject) {
        this.forecastObject = forecastObject;
    }

    public final List<CardEntry> getExtraLinkedCardNumbersList() {
        return this.extraLinkedCardNumbersList;
    }

    public final void setExtraLinkedCardNumbersList(List<CardEntry> extraLinkedCardNumbersList) {
        this.extraLinkedCardNumbersList = extraLinkedCardNumbersList;
    }
}
