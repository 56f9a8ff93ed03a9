package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response;

import java.util.List;

import internal.Forecast;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "fcl", strict = false)
public class BPForecastObject
{
    @ElementList(entry = "fc", inline = true, required = false)
    private List<Forecast> forecast;

    public BPForecastObject()
    {
    }

    public List<Forecast> getForecasts() {
    	return forecast;
    }
    
    public void setForecasts (List<Forecast> forecasts) {
    	this.forecast = forecasts;
    }

}
