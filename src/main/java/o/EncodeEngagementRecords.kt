package o

/**
 * The value EngagementRecordsMapper maps through ConfigurationReader.recordMapper. guess: no member
 * of it is read anywhere, so it holds none.
 */
class EncodeEngagementRecords
