/*
 * Maps a Simple XML "fcl" element to a list of PointsExpiry entries, one per inline "fc" child;
 * unknown elements are skipped because strict is false, and a missing list stays null.
 */
package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response;

import java.util.List;

import o.PointsExpiry;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "fcl", strict = false)
public class BPForecastObject
{
    @ElementList(entry = "fc", inline = true, required = false)
    private List<PointsExpiry> forecast;

    public BPForecastObject()
    {
    }

    public List<PointsExpiry> getForecasts() {
    	return forecast;
    }
    
    public void setForecasts (List<PointsExpiry> forecasts) {
    	this.forecast = forecasts;
    }

}
