package o

/** One opening period (from, to) of a station's day, as its adapter reads and writes it. */
class InteractionRecord : OpeningTime()
