/*
 * Wraps a file type as a function that ignores its key and returns that type's MIME type.
 */
package o

class FileTypeProvider(private val type: CompressedFileService.FileType) : (String) -> Any? {
    override fun invoke(key: String): Any? {
        return type.mimeType
    }
}
