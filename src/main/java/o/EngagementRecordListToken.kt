/*
 * Captures List<EngagementRecord> for Gson, keeping the element type that erasure drops.
 */
package o

import com.google.gson.reflect.TypeToken

class EngagementRecordListToken : TypeToken<List<EngagementRecord>>()
