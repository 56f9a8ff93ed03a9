/*
 * Holds the balance entries parsed from a Simple XML "bl" element, one Balance per inline "bln"
 * child; when no such child appears, the list stays null.
 */
package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.bppoints.response;

import java.util.List;

import internal.Balance;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "bl", strict = false)
public class BPBalanceObject
{
    @ElementList(entry = "bln", inline = true, required = false)
    private List<Balance> bln;

    public BPBalanceObject()
    {
    }

    public List<Balance> getBalances() {
    	return bln;
    }
    
    public void setBalances (List<Balance> balances) {
    	this.bln = balances;
    }


}
