package o

/** What a DeviceRequestData call answers on success (StationPresenter reads nothing of it). */
class getLocaleLanguageCode
