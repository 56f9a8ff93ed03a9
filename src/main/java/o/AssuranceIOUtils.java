/*
 * Declares place item handling: parsing an item from CampaignClassicConstants, filtering lists,
 * naming events and capturing screenshots. It also declares resolving an entry from a string,
 * creating a log forward thread, and logging or reporting messages.
 */
package o;

import java.util.List;

public interface AssuranceIOUtils {
    void report(String str);

    List<PlaceItem> filter(List<PlaceItem> list);

    void logMessage(String str);

    PlaceItem parse(CampaignClassicConstants campaignClassicConstants);

    void logMessage(String str, String str2);

    AssurancePluginLogForwarder$LogForwardThread createLogForwardThread(CacheManager resCtrl);

    String getEventName(PlaceItem placeItem);

    AssurancePluginScreenshot capture(PlaceItem placeItem);

    ResolvedEntry resolveOs(String str);
}
