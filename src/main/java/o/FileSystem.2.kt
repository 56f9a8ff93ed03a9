/*
 * Defines an abstract file-system facade whose subclasses supply okio sinks and sources, file
 * handles and directory operations. The companion picks SYSTEM by probing for java.nio.file.Files
 * and falls back to JvmFileSystem when that class cannot be loaded.
 */
package o

import java.io.IOException
import okio.Sink
import okio.Source

abstract class FileSystem {
    companion object {
        // Uses the NIO-based implementation when java.nio.file is available.
        @JvmField
        val SYSTEM: FileSystem = try {
            // The loaded class is not used; the call only tests that it can be loaded.
            Class.forName("java.nio.file.Files")
            NioFileSystem()
        } catch (e: ClassNotFoundException) {
            JvmFileSystem()
        }

        /**
         * Runs after SYSTEM is assigned, since companion initializers run in textual order.
         */
        init {
            // The temporary directory path and the class-loader file system are created but not kept.
            Path.of(System.getProperty("java.io.tmpdir"))
            ClassLoaderFileSystem(ClassLoaderFileSystem::class.java.classLoader)
        }
    }

    @Throws(IOException::class)
    fun exists(path: Path): Boolean = metadataOrNull(path) != null

    @Throws(IOException::class)
    abstract fun openFileHandle(file: Path): FileHandle

    @Throws(IOException::class)
    abstract fun createDirectory(dir: Path, mustCreate: Boolean)

    @Throws(IOException::class)
    abstract fun appendingSink(file: Path, mustExist: Boolean): Sink

    @Throws(IOException::class)
    abstract fun source(file: Path): Source

    @Throws(IOException::class)
    abstract fun delete(dir: Path, mustBeEmpty: Boolean)

    @Throws(IOException::class)
    abstract fun list(dir: Path): List<Path>

    @Throws(IOException::class)
    abstract fun sink(file: Path, mustCreate: Boolean): Sink

    @Throws(IOException::class)
    abstract fun move(source: Path, target: Path)

    @Throws(IOException::class)
    abstract fun metadataOrNull(path: Path): FileMetadata?
}
