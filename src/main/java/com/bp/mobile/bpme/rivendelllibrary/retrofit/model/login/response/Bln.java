/*
 * Maps a "bln" XML element into two optional string fields, "ba" and "pt", through Simple XML.
 * Non-strict parsing skips any other child elements.
 */
package com.bp.mobile.bpme.rivendelllibrary.retrofit.model.login.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "bln", strict = false)
public class Bln {

    @Element(name = "ba", required = false)
    private String ba;

    @Element(name = "pt", required = false)
    private String pt;

    public String getBa() {
        return ba;
    }

    public void setBa(String ba) {
        this.ba = ba;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

}
