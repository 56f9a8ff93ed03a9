package o;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One named column of a feedback list recipient, as the XML API sends it: a NAME and a VALUE.
 */
@Root(name = "COLUMN", strict = false)
public class Column {
    @Element(name = "NAME", required = false)
    private String name;

    @Element(name = "VALUE", required = false)
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
