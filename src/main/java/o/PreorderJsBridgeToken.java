/*
 * Gson type token for Map<String, String> that keeps the PreorderJsBridge passed to its
 * constructor.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class PreorderJsBridgeToken extends TypeToken<Map<String, String>>
{
    private PreorderFragment.PreorderJsBridge bridge;

    PreorderJsBridgeToken(PreorderFragment.PreorderJsBridge bridge)
    {
        this.bridge = bridge;
    }
}
