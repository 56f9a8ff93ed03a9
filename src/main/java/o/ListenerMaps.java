/*
 * Holds two independent HashMaps with the same key and listener value types, exposed as first and
 * second, each empty when created.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class ListenerMaps {
   final Map<ApolloGenericException, AppsFlyerConversionListener<?>> first = new HashMap<ApolloGenericException, AppsFlyerConversionListener<?>>();
   final Map<ApolloGenericException, AppsFlyerConversionListener<?>> second = new HashMap<ApolloGenericException, AppsFlyerConversionListener<?>>();
}
