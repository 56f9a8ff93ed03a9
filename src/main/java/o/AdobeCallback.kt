package o

/** What o.AndroidCompressedFileService hands the join-rewards presenter; nothing calls a member. */
interface AdobeCallback
