package com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.linkedcards;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "bl", strict = false)
public class BalanceObject {

    /**
     * Inline list: each bln entry sits directly under bl with no wrapper element. If there are
     * none, the field stays null.
     */
    @ElementList(entry = "bln", inline = true, required = false)
    private List<Object> bln;

    public List<Object> getBln() {
        return bln;
    }

    public void setBln(List<Object> bln) {
        this.bln = bln;
    }
}
