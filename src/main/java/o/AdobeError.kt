package o

/** The join-rewards presenter's callback (o.AndroidCompressedFileService); nothing calls a member. */
class AdobeError : AdobeCallback
