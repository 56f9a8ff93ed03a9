/*
 * Inserts a reorder or in-order drawing barrier into a Canvas. On API 29 and later the work is
 * handed to CanvasZ.applyZ. On older releases the two Canvas methods are looked up by reflection
 * on the first call, cached in the object's fields and invoked on every later call. A failed
 * lookup leaves its handle null, so the matching call does nothing.
 */
package o

import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.Method

object CanvasBarriers {

    private var insertReorderBarrierMethod: Method? = null
    private var insertInorderBarrierMethod: Method? = null

    /**
     * Set after the first lookup attempt whether or not it succeeded, so a failed lookup is not
     * retried.
     */
    private var initialized = false

    @JvmStatic
    fun insertBarrier(canvas: Canvas, useReorder: Boolean) {
        if (Build.VERSION.SDK_INT >= 29) {
            CanvasZ.applyZ(canvas, useReorder)
            return
        }

        if (!initialized) {
            try {
                if (Build.VERSION.SDK_INT == 28) {
                    // look the methods up through a reflective call of Class.getDeclaredMethod
                    val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                        "getDeclaredMethod", String::class.java, arrayOfNulls<Class<*>>(0).javaClass
                    )
                    insertReorderBarrierMethod =
                        getDeclaredMethod.invoke(
                            Canvas::class.java, "insertReorderBarrier",
                            arrayOfNulls<Class<*>>(0)
                        ) as Method?
                    insertInorderBarrierMethod = getDeclaredMethod.invoke(
                        Canvas::class.java, "insertInorderBarrier", arrayOfNulls<Class<*>>(0)
                    ) as Method?
                } else {
                    insertReorderBarrierMethod = Canvas::class.java
                        .getDeclaredMethod("insertReorderBarrier")
                    insertInorderBarrierMethod = Canvas::class.java
                        .getDeclaredMethod("insertInorderBarrier")
                }
                // getDeclaredMethod can return non-public methods, and making them accessible lets
                // invoke call them.
                insertReorderBarrierMethod?.isAccessible = true
                insertInorderBarrierMethod?.isAccessible = true
            } catch (ignored: ReflectiveOperationException) {
            }
            initialized = true
        }

        // Exceptions from invoke are swallowed, so the call returns normally without inserting a
        // barrier.
        try {
            // Each call inserts exactly one barrier: reorder when useReorder is true, in-order
            // otherwise.
            if (useReorder) {
                insertReorderBarrierMethod?.invoke(canvas)
            }
            if (!useReorder) {
                insertInorderBarrierMethod?.invoke(canvas)
            }
        } catch (ignored: ReflectiveOperationException) {
        }
    }

}
