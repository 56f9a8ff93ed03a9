package o

/** What a DeviceRequestData callback is given on success; no caller reads it. */
class getLocaleLanguageCode
