package o

/**
 * Holds the file types; o.FileTypeProvider hands a type's mimeType on. Nothing else reads a member
 * yet (guess: the value's type, which no caller pins).
 */
class CompressedFileService {
    class FileType(@JvmField val mimeType: Any?)
}
