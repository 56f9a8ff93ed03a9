/*
 * Collects the "bln" elements placed directly inside a "bl" XML element, with no wrapper element,
 * and parses each one as a Bln.
 */
package com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.linkedcards;

import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.login.response.Bln;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "bl", strict = false)
public class BalanceObject {

    /**
     * Because required is false, a "bl" element with no "bln" children still parses, and the list
     * keeps its default value.
     */
    @ElementList(entry = "bln", inline = true, required = false)
    private List<Bln> bln;

    public List<Bln> getBln() {
        return bln;
    }

    public void setBln(List<Bln> bln) {
        this.bln = bln;
    }
}
