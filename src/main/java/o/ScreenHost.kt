package o

/** The activity registered in ConfigurationReader.hostReference, as the screens it hosts see it. */
interface ScreenHost
