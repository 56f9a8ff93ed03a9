package o;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** The offers API's answer to an activation; status "0" is success. */
@Root(strict = false)
public class OfferActionResponse {
    @Element(name = "st", required = false) // guess: "st" as in the loyalty XML responses
    String status;

    public String getStatus() {
        return status;
    }
}
