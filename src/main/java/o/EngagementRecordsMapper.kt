/*
 * Maps an engagement-records value through the shared ConfigurationReader's recordMapper, creating
 * that shared reader on first use.
 */
package o

import kotlin.jvm.functions.Function1

internal object EngagementRecordsMapper : Function1<EncodeEngagementRecords, Any?> {

    override fun invoke(value: EncodeEngagementRecords): Any? {

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.recordMapper.map(value)
    }
}
