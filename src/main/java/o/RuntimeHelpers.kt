/*
 * Gathers small static helpers: the synchronized lazy mode, the global Koin context, random UUID
 * text, locking on a given object, a concurrent map factory, a Kotlin-to-Java class name lookup
 * and a stack-trace formatter. The formatter depends on the private decode routine, which builds
 * strings from the encoded byte table at run time; stackTraceText is the only caller of decode.
 */
package o

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode as LockMode
import kotlin.reflect.KClass as ClassReference
import org.koin.core.context.GlobalContext
import org.koin.core.context.KoinContext as EventHandler

/**
 * This class is for utility functions.
 */
object RuntimeHelpers {

   private val encoded = byteArrayOf(6, -91, 71, 75, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -21, 0, 6, -25, 28,
      -19, 0, 0, -34, 37, -9, 6, -10, 7, 4, -4, 13, -51, 39, -13, 16, -2, -39, 17, 10, -10)

   @JvmStatic
   fun lockingMode(): LockMode {
      return LockMode.SYNCHRONIZED
   }

   @JvmStatic
   fun defaultHandler(): EventHandler {
      return GlobalContext as EventHandler
   }

   @JvmStatic
   fun randomId(): String {
      return UUID.randomUUID().toString()
   }

   /**
    * Only the lowest bit is used, as the seed that decode receives for the class name.
    */
   const val SEED = 231

   @JvmStatic
   fun <R> runSynchronized(
      lock: Any,
      block: () -> R
   ): R {
      return synchronized(lock, block)
   }

   @JvmStatic
   fun <K, V> concurrentMap(): MutableMap<K, V> {
      return ConcurrentHashMap<K, V>()
   }

   /**
    * Works only for class references backed by ClassBasedDeclarationContainer; any other KClass
    * makes the cast throw ClassCastException.
    */
   @JvmStatic
   fun className(reference: ClassReference<*>): String {
      val javaClass = (reference as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
      return javaClass.name
   }

   @JvmStatic
   fun stackTraceText(th: Exception): String {
      // The result is the exception's own text, then each kept frame, all separated by a newline
      // and a tab.
      val sb = StringBuilder().append(th).append("\n\t")
      val stackTrace = th.stackTrace

      // keep frames until the first one that matches "sun.reflect"
      return sb.append(
         stackTrace.takeWhile { element ->
            val text = try {
               // Each frame's text is obtained reflectively: decode yields a class name and a
               // method name, and that method is then invoked on the frame.
               val seed = (SEED and 1).toByte()
               val classOut = arrayOfNulls<Any>(1)
               decode(seed, seed, seed.toInt(), classOut)
               val type = Class.forName(classOut[0] as String)
               val key = encoded[16]
               val methodOut = arrayOfNulls<Any>(1)
               decode(key, key, key.toInt(), methodOut)
               type.getMethod(methodOut[0] as String).invoke(element)
            } catch (e: Throwable) {
               // Unwraps a wrapped failure, such as the InvocationTargetException thrown by
               // invoke, so its cause is what propagates.
               throw e.cause ?: e
            }
            !MagnesInternalClient.read(text as CharSequence, "sun.reflect", false)
         }.joinToString("\n\t")
      ).toString()
   }

   /**
    * The first argument sets the output length, the second where reading starts in the table and
    * the third the starting value; each later byte is the previous value plus the next table entry
    * plus 2, cut to a byte.
    */
   private fun decode(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
      val length = first * 15 + 12
      var current = third * 3 + 103
      var index = 30 - second * 26
      val data = encoded
      val bytes = ByteArray(length)
      val last = length - 1
      var position: Int
      if (data == null) {
         position = 0
         index++
         current = last + current + 2
      } else {
         position = 0
      }
      while (true) {
         bytes[position] = current.toByte()
         if (position == last) {
            // The hibyte String constructor turns each byte into one char whose high eight bits
            // are zero.
            out[0] = java.lang.String(bytes, 0).toString()
            return
         }
         position++
         val step = data[index]
         index++
         current = current + step + 2
      }
   }
}
