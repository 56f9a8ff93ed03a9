/*
 * TypeToken subclass that captures List<IntegrationConfigItem> as its generic supertype so Gson
 * can read the element type.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegrationConfigItemType extends TypeToken<List<IntegrationConfigItem>> {
}
