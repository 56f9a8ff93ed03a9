package o

// Guess: the pre-authorisation result's base (o.VersionHistory's PreAuthResult): pending or an authorised amount.
abstract class ValueType
