/*
 * Collects the "fc" elements placed directly inside an "fcl" XML element. Entries are typed only
 * as Object, and the accessors are exposed as Fc.
 */
package com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.linkedcards;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "fcl", strict = false)
public class ForecastObject {
    /**
     * Because required is false, an "fcl" element without "fc" children still parses.
     */
    @ElementList(entry = "fc", inline = true, required = false)
    private List<Object> forecast;

    public List<Object> getFc() {
        return forecast;
    }

    public void setFc(List<Object> forecast) {
        this.forecast = forecast;
    }
}
