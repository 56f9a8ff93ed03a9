/*
 * Provides a selectable gifting option built on ConstraintLayout. It inflates its own child
 * layout, fills an image, points, monetary value and description from XML attributes, and switches
 * between normal, checked and disabled looks by swapping backgrounds, text appearances, images and
 * a tick icon. Child views are reached only through findView, which caches lookups in viewCache
 * but first runs a reflective comparison of two stored int values and reports any mismatch;
 * setNormalState runs a similar comparison before resetting its look. Both checks share static
 * method handles in ReflectionHelper.methodCache and use the companion's decoders to build class,
 * field and method names at run time.
 */
package com.bp.mobile.bpme.sharepointslibrary.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bp.mobile.bpme.uk.R
import java.lang.reflect.Method
import o.AttrIds
import o.DecodeState
import androidx.core.content.ContextCompat as DrawableLoader
import runtime.MessageManager
import o.ReflectionCache as ReflectionHelper
import o.VerificationStatus

class GiftingRadioButton : ConstraintLayout {
    /**
     * Selection flag. setCheckedState and setChecked(true) set it, setNormalState clears it, and
     * setDisabledState leaves it unchanged, so a disabled option can still report itself as
     * checked.
     */
    private var checked = false

    /**
     * Read-only view of the flag for callers. It reflects the last flag assignment, not
     * necessarily what is drawn, because setChecked changes the flag without touching the visuals.
     */
    val isCheckedState: Boolean
        get() = checked

    /**
     * Both constructors assign this before bindAttributes runs. It is kept for the view's whole
     * life because setNormalState and setDisabledState reread the imageSrc and imageSrcDisabled
     * attributes long after construction.
     */
    private lateinit var typedArray: TypedArray

    /**
     * Points shown on the button. It is taken from the points attribute at construction or from
     * setRbPoints, and it stays 0 when neither has supplied a value.
     */
    @JvmField
    var rbPoints: Int = 0

    /**
     * Maps child view ids to views already found under this layout, so repeated state changes
     * avoid walking the view tree again.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Inflates the layout with attachToRoot true so its children become children of this view.
     * This must happen before bindAttributes, which looks those children up by id through
     * findView.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(2131558627, this, true)
        typedArray = context.obtainStyledAttributes(attrs, AttrIds.Styleable.attributes)
        bindAttributes()
    }

    /**
     * Same setup as the two-argument constructor, with a default style passed to the superclass;
     * both constructors share the same styleable array.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        LayoutInflater.from(getContext()).inflate(2131558627, this, true)
        typedArray = context.obtainStyledAttributes(attrs, AttrIds.Styleable.attributes)
        bindAttributes()
    }

    /**
     * Copies each optional attribute onto its child view. A missing attribute leaves the inflated
     * layout's default in place. For example, points="150" sets rbPoints to 150 and formats the
     * points string resource with 150. Because every lookup goes through findView, constructing
     * the view already runs its check up to four times.
     */
    private fun bindAttributes() {
        if (typedArray.hasValue(AttrIds.Styleable.imageSrc)) {
            val imageView = findView(R.id.rb_imageview) as ImageView
            // Guarded by hasValue, so the default of 0 is reached only if the attribute exists but
            // does not resolve to a resource.
            imageView.setImageResource(typedArray.getResourceId(AttrIds.Styleable.imageSrc, 0))
        }
        if (typedArray.hasValue(AttrIds.Styleable.points)) {
            rbPoints = typedArray.getInteger(AttrIds.Styleable.points, 0)
            val textView = findView(R.id.rb_gifting_points_textview) as TextView
            // The same format resource is used by setRbPoints, so attribute-set and code-set
            // points render identically.
            textView.text = context.getString(2131886913, rbPoints)
        }
        if (typedArray.hasValue(AttrIds.Styleable.monetaryValue)) {
            val textView = findView(R.id.rb_gifting_value_textview) as TextView
            // The raw attribute string is passed as the format argument for the value text.
            textView.text =
                context.getString(2131886915, typedArray.getString(AttrIds.Styleable.monetaryValue))
        }
        if (typedArray.hasValue(AttrIds.Styleable.description)) {
            val textView = findView(R.id.rb_description_textview) as TextView
            // The description is shown verbatim, with no format resource.
            textView.text = typedArray.getString(AttrIds.Styleable.description)
        }
    }

    /**
     * Runs the labelled check block first, then restores the unselected, enabled look. The reset
     * happens even when the block exits early, but an exception thrown inside the block stops the
     * reset.
     */
    fun setNormalState() {
        // Integrity check: reloads or refreshes the stored values and reports a mismatch
        run check@{
            // Becomes true when the stored values must be fetched again instead of read from the
            // static field.
            var stale = false
            try {
                // Loads a class through ReflectionHelper.loadClass from three computed arguments
                // and reads one static long from it. The field name is produced by decodeString
                // from STRING_SEED and STRING_TABLE[19]. Here makeMeasureSpec(0, 0) yields 0, so
                // the last argument is 22.
                val timestampClass = ReflectionHelper.loadClass(
                    (android.os.Process.myTid() shr 22) + 160,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    22 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ) as Class<*>
                // STRING_SEED is 64, and 64 or 7 is 71, so decodeString starts its table index at
                // 75 - 71 = 4.
                val seed = (STRING_SEED or 7).toByte()
                val offset = STRING_TABLE[19]
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toShort(), offset.toInt(), (offset + 5).toByte().toInt(), fieldName)
                val timestamp = timestampClass.getField(fieldName[0] as String).getLong(null)
                // A stored -1 is treated as never having been recorded, which forces a refresh.
                if (timestamp == -1L) {
                    stale = true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), Color.argb(0, 0, 0, 0) + 22, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 16, clockMethodName)
                    // Compares the stored long plus 1934 with the Long returned by a reflected
                    // no-argument method. For example, a stored 10000 and a result of 12000 give
                    // 11934 < 12000, so the block refreshes; a result of 11000 keeps the cached
                    // values.
                    if (timestamp + 1934L < clockClass.getDeclaredMethod(clockMethodName[0] as String)
                            .invoke(null) as Long
                    ) {
                        stale = true
                    }
                }
            } catch (e: Exception) {
                // Any reflection failure in the freshness test is replaced by a bare
                // RuntimeException, so the original exception and message are not kept.
                throw RuntimeException()
            }

            val values: Array<Any?>
            // In the fresh case, the values array is read directly from a static field of another
            // loaded class. Its name is decoded from STRING_TABLE[19] combined with 0x19.
            if (!stale) {
                val classId = TypedValue.complexToFloat(0).compareTo(0.0f) + 160
                val classKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val valuesClass = ReflectionHelper.loadClass(
                    classId,
                    classKey,
                    23 - keyTimeout.compareTo(0L)
                ) as Class<*>
                val first = STRING_TABLE[19]
                val second = (first.toInt() or 0x19).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(first.toShort(), second.toInt(), (second.toInt() and 0x2f).toByte().toInt(), fieldName)
                values = valuesClass.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                val holderClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 26,
                    holderClassName
                )
                val holderClass = Class.forName(holderClassName[0] as String)
                val holderMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), Drawable.resolveOpacity(0, 0) + 18, holderMethodName)
                var appContext = holderClass.getMethod(holderMethodName[0] as String).invoke(null) as Context?
                if (appContext != null) {
                    appContext = appContext.applicationContext
                }
                // Without a Context nothing can be recomputed, so the comparison is skipped
                // entirely and only the visual reset runs.
                if (appContext == null) {
                    return@check
                }
                // Passes this view to a static method found through decodeClassName and uses its
                // Int result as the second argument of the next call.
                val checkValue = try {
                    val args = arrayOf<Any?>(this)
                    val classFirst = (classNameTable[5] + 1).toByte()
                    val classSecond = (-classNameTable[5]).toByte()
                    val checkClassName = arrayOfNulls<Any>(1)
                    decodeClassName(classFirst, classSecond.toInt(), (classSecond - 1).toByte(), checkClassName)
                    val checkClass = Class.forName(checkClassName[0] as String)
                    val methodFirst = (classNameTable[5] + 1).toByte()
                    val methodSecond = (-classNameTable[5]).toByte()
                    val checkMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(methodFirst, methodFirst.toInt(), methodSecond, checkMethodName)
                    checkClass.getMethod(checkMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Recomputes the values array by calling a static method taking (Context, int)
                // with the application context and the check value.
                values = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = checkValue
                    args[0] = appContext
                    // The Method is resolved once and stored in methodCache under a fixed key.
                    // Later calls from any instance reuse it and skip class loading and name
                    // decoding.
                    var method = ReflectionHelper.methodCache[-1480188594]
                    if (method == null) {
                        val classId = 159 - TextUtils.indexOf("", '0', 0, 0)
                        val elapsed = SystemClock.elapsedRealtime()
                        val valuesClass = ReflectionHelper.loadClass(
                            classId,
                            (1 - elapsed.compareTo(0L)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 22
                        ) as Class<*>
                        val seed = (STRING_SEED or 7).toByte()
                        val offset = STRING_TABLE[19]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(seed.toShort(), offset.toInt(), (offset + 5).toByte().toInt(), methodName)
                        method = valuesClass.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache[-1480188594] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writes the recomputed array back to the same static field the fresh path reads,
                // so the next fresh call sees these values.
                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                val classId = groupPosition.compareTo(0L) + 160
                val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                val uptime = SystemClock.uptimeMillis()
                val valuesClass = ReflectionHelper.loadClass(classId, classKey, 23 - uptime.compareTo(0L)) as Class<*>
                val first = STRING_TABLE[19]
                val second = (first.toInt() or 0x19).toByte()
                val valuesFieldName = arrayOfNulls<Any>(1)
                decodeString(
                    first.toShort(),
                    second.toInt(),
                    (second.toInt() and 0x2f).toByte().toInt(),
                    valuesFieldName
                )
                valuesClass.getField(valuesFieldName[0] as String).set(null, values)
                // Takes a new reading from the reflected Long method and stores it in the
                // timestamp field read at the top. This restarts the 1934 window for the next
                // call.
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 22,
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15,
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampClass = ReflectionHelper.loadClass(
                    Color.green(0) + 160,
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 23
                ) as Class<*>
                val seed = (7 or STRING_SEED).toByte()
                val offset = STRING_TABLE[19]
                val timestampFieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toShort(), offset.toInt(), (offset + 5).toByte().toInt(), timestampFieldName)
                timestampClass.getField(timestampFieldName[0] as String).set(null, now)
            }

            // values[0] and values[1] must each be an IntArray with at least one element; only
            // their first elements are compared.
            val expected = (values[1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            if (actual != expected) {
                // On a mismatch the two ints and the flag 512 are wrapped in a VerificationStatus,
                // which is handed to MessageManager.report before the reflective reporting below.
                val status = VerificationStatus(actual, expected, 512)
                MessageManager.report(status)
                // Moves the upper 32 bits of packedCode into the low half and sets bits 32 to 34.
                // For example, a packed code of 0x0000002A00000000 gives 0x2A, and then
                // 0x70000002A.
                val code = ((status.packedCode() shr 32) and 0xffffffffL) or 0x700000000L
                // Obtains the receiver for the report call from a static "read" method. Its Method
                // handle is cached under a key that findView shares, so whichever method resolves
                // it first fills the cache for both.
                val reporter = try {
                    var method = ReflectionHelper.methodCache[-1673901625]
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            1677 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (64206 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 23
                        ) as Class<*>).getMethod("read")
                        ReflectionHelper.methodCache[-1673901625] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val details = status.details
                // Calls RemoteActionCompatParcelizer(int, long, List, String) on the reader's
                // result, with a fixed id, the derived code, the status details and a null string.
                // The array slots are filled in reverse order, but they are still passed in index
                // order.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = code
                    args[0] = -1463162906
                    var method = ReflectionHelper.methodCache[-735957005]
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            1650 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            AndroidCharacter.getMirror('0').code - 22
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectionHelper.methodCache[-735957005] = method
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        // Reenables the view and clears the flag, undoing setDisabledState's isEnabled change and
        // setCheckedState's flag.
        this.isEnabled = true
        checked = false

        val containerParent = findView(R.id.rb_container_constraintlayout) as ConstraintLayout
        // Restores the unselected background drawable on the container, replacing the selected or
        // disabled background.
        containerParent.background =
            DrawableLoader.getDrawable(context, R.drawable.bg_gifting_rb)
        val giftingPointsText = findView(R.id.rb_gifting_points_textview) as TextView
        // Returns the points text to the green style that setDisabledState replaces with grey.
        giftingPointsText.setTextAppearance(R.style.Body_Bold_Green)

        // Reapplies the imageSrc image, replacing any imageSrcDisabled image set by
        // setDisabledState. With no imageSrc attribute, the current image stays as it is.
        if (typedArray.hasValue(AttrIds.Styleable.imageSrc)) {
            val imageView = findView(R.id.rb_imageview) as ImageView
            imageView.setImageResource(typedArray.getResourceId(AttrIds.Styleable.imageSrc, 0))
        }

        val tickImage = findView(R.id.rb_tick_imageview) as ImageView
        // GONE rather than INVISIBLE, so the hidden tick takes no space in the constraint layout.
        tickImage.visibility = View.GONE
    }

    /**
     * Marks the option selected and shows the selected background and the tick. It does not touch
     * the enabled state, the text styles or the image, so calling it on a disabled option leaves
     * the grey text and the disabled image in place.
     */
    fun setCheckedState() {
        this.checked = true

        val leftParent = findView(R.id.rb_container_constraintlayout) as ConstraintLayout
        leftParent.background =
            DrawableLoader.getDrawable(context, R.drawable.bg_gifting_rb_selected)

        val tickImage = findView(R.id.rb_tick_imageview) as ImageView
        tickImage.visibility = View.VISIBLE

    }


    /**
     * Disables touch handling and switches the background, points text and description to their
     * grey variants. The checked flag and the tick visibility are left as they were.
     */
    fun setDisabledState() {
        this.isEnabled = false

        val leftParent = findView(R.id.rb_container_constraintlayout) as ConstraintLayout
        leftParent.background =
            DrawableLoader.getDrawable(context, R.drawable.bg_gifting_rb_disabled)
        val giftingPointsText = findView(R.id.rb_gifting_points_textview) as TextView
        giftingPointsText.setTextAppearance(R.style.Body_Bold_Grey)

        val giftingDesText = findView(R.id.rb_description_textview) as TextView
        giftingDesText.setTextAppearance(R.style.Caption_Grey)

        // The image is swapped only when imageSrcDisabled was given; otherwise the normal image
        // stays.
        if (typedArray.hasValue(AttrIds.Styleable.imageSrcDisabled)) {
            val imageView = findView(R.id.rb_imageview) as ImageView
            imageView.setImageResource(typedArray.getResourceId(AttrIds.Styleable.imageSrcDisabled, 0))
        }
    }

    /**
     * Keeps the rbPoints field and the displayed text in step, using the same format resource as
     * bindAttributes.
     */
    fun setRbPoints(points: Int) {
        rbPoints = points
        val giftingPointsText = findView(R.id.rb_gifting_points_textview) as TextView
        giftingPointsText.text = context.getString(2131886913, points)
    }


    /**
     * Updates only the displayed value text; no field keeps the value.
     */
    fun setRbMonetaryValue(value: String) {
        val giftingValueText = findView(R.id.rb_gifting_value_textview) as TextView
        giftingValueText.text = context.getString(2131886915, value)
    }

    /**
     * Changes only the flag, with no background or tick update, so the display can disagree with
     * isCheckedState until setCheckedState or setNormalState runs.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /**
     * Runs its own copy of the check on every call, then returns the child with the given id from
     * viewCache or from findViewById. It returns null for ids not present under this layout.
     */
    private fun findView(id: Int): View? {
        // Integrity check: reloads or refreshes the stored values and reports a mismatch
        var stale = false
        try {
            // Loads the class holding the stored long by the same scheme as setNormalState but
            // with different arguments. KeyEvent.normalizeMetaState(0) is 0, so the first argument
            // is 207.
            val classId = KeyEvent.normalizeMetaState(0) + 207
            val fractionSign = TypedValue.complexToFloat(0).compareTo(0.0f)
            val timestampClass = ReflectionHelper.loadClass(
                classId,
                fractionSign.toChar(),
                3 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            ) as Class<*>
            val seed = (STRING_SEED or 7).toByte()
            val offset = STRING_TABLE[19]
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(seed.toShort(), offset.toInt(), (offset + 5).toByte().toInt(), fieldName)
            val timestamp = timestampClass.getField(fieldName[0] as String).getLong(null)
            if (timestamp == -1L) {
                stale = true
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 21 - TextUtils.lastIndexOf("", '0', 0), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 14 - TextUtils.lastIndexOf("", '0', 0), clockMethodName)
                // The same freshness rule as setNormalState, but with a window of 1943 instead of
                // 1934. For example, a stored 5000 and a result of 7000 give 6943 < 7000, which
                // triggers a refresh.
                if (timestamp + 1943L < clockClass.getDeclaredMethod(clockMethodName[0] as String)
                        .invoke(null) as Long
                ) {
                    stale = true
                }
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val values: Array<Any?>
        // In the fresh case, the values array is read from a static field whose name is decoded
        // from STRING_TABLE entries 76, 37 and 19.
        if (!stale) {
            val classId = 207 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val classKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            val valuesClass = ReflectionHelper.loadClass(
                classId,
                classKey,
                groupPosition.compareTo(0L) + 3
            ) as Class<*>
            val table = STRING_TABLE
            val first = (-table[76]).toByte()
            val second = (-table[37]).toByte()
            val third = table[19]
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(first.toShort(), second.toInt(), third.toInt(), fieldName)
            values = valuesClass.getField(fieldName[0] as String).get(null) as Array<Any?>
        } else {
            // In the stale case, the array is recomputed by a static method taking (int, int),
            // called with the requested view id and 0. No Context is needed here, unlike in
            // setNormalState.
            values = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 0
                args[0] = id
                var method = ReflectionHelper.methodCache[-516573392]
                if (method == null) {
                    val valuesClass = ReflectionHelper.loadClass(
                        206 - MotionEvent.axisFromString(""),
                        (android.os.Process.myTid() shr 22).toChar(),
                        Color.argb(0, 0, 0, 0) + 3
                    ) as Class<*>
                    val first = (-STRING_TABLE[76]).toByte()
                    val second = (-STRING_TABLE[37]).toByte()
                    val third = STRING_TABLE[19]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(first.toShort(), second.toInt(), third.toInt(), methodName)
                    method = valuesClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[-516573392] = method
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Stores the recomputed array where the fresh path reads it, then records a new
            // reading below so the window restarts.
            val valuesClass = ReflectionHelper.loadClass(
                TextUtils.indexOf("", '0', 0) + 208,
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                2 - TextUtils.lastIndexOf("", '0')
            ) as Class<*>
            val table = STRING_TABLE
            val first = (-table[76]).toByte()
            val second = (-table[37]).toByte()
            val third = table[19]
            val valuesFieldName = arrayOfNulls<Any>(1)
            decodeString(first.toShort(), second.toInt(), third.toInt(), valuesFieldName)
            valuesClass.getField(valuesFieldName[0] as String).set(null, values)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), Color.alpha(0) + 22, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), AndroidCharacter.getMirror('0').code - 33, clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampClass = ReflectionHelper.loadClass(
                (KeyEvent.getMaxKeyCode() shr 16) + 207,
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                3 - KeyEvent.normalizeMetaState(0)
            ) as Class<*>
            val seed = (STRING_SEED or 7).toByte()
            val offset = STRING_TABLE[19]
            val timestampFieldName = arrayOfNulls<Any>(1)
            decodeString(seed.toShort(), offset.toInt(), (offset + 5).toByte().toInt(), timestampFieldName)
            timestampClass.getField(timestampFieldName[0] as String).set(null, now)
        }

        // Compares the first ints of values[1] and values[0], as setNormalState does.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        if (actual != expected) {
            // On a mismatch, entries 2 through 8 are copied as seven nullable strings. The array
            // therefore needs at least nine elements, and any non-String entry fails the cast.
            val list = ArrayList<String?>()
            list.add(values[2] as String?)
            list.add(values[3] as String?)
            list.add(values[4] as String?)
            list.add(values[5] as String?)
            list.add(values[6] as String?)
            list.add(values[7] as String?)
            list.add(values[8] as String?)
            // This status carries flag 1 and the seven-string list, while setNormalState uses flag
            // 512 and no list.
            val status = VerificationStatus(actual, expected, 1, list)
            MessageManager.report(status)
            // Sets only bit 32 above the shifted packed code. For example, 0x2A becomes
            // 0x10000002A.
            val code = ((status.packedCode() shr 32) and 0xffffffffL) or 0x100000000L
            val reporter = try {
                var method = ReflectionHelper.methodCache[-1673901625]
                if (method == null) {
                    val classId = TextUtils.lastIndexOf("", '0') + 1678
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionHelper.loadClass(
                        classId,
                        (64207 - scrollFriction.compareTo(0.0f)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 23
                    ) as Class<*>).getMethod("read")
                    ReflectionHelper.methodCache[-1673901625] = method
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val details = status.details
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = details
                args[1] = code
                // The fixed first argument differs from the one setNormalState passes, but the
                // method is cached under the same methodCache key.
                args[0] = 1155108851
                var method = ReflectionHelper.methodCache[-735957005]
                if (method == null) {
                    val classId = KeyEvent.normalizeMetaState(0) + 1651
                    val uptime = SystemClock.uptimeMillis()
                    method = (ReflectionHelper.loadClass(
                        classId,
                        (uptime.compareTo(0L) - 1).toChar(),
                        25 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ReflectionHelper.methodCache[-735957005] = method
                }
                (method as Method).invoke(reporter, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // A cache hit returns immediately. A miss calls findViewById, and only a non-null result
        // is stored, so an id that is not found is searched again on every call. Cached views stay
        // valid because the layout is inflated only once, in the constructor.
        val cache = viewCache
        var view: View? = cache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cache[id] = view
            } else {
                view = null
            }
        }
        return view
    }

    /**
     * Holds the tables, seeds and keys shared by every instance through the static decoders.
     */
    companion object {
        @JvmField
        val STRING_TABLE: ByteArray = byteArrayOf()

        /**
         * Combined with 7 by or before use, which gives 71.
         */
        @JvmField
        val STRING_SEED: Int = 64

        /**
         * Source of the per-step differences in decodeClassName.
         */
        private var classNameTable: ByteArray = byteArrayOf()

        @JvmField
        val INTEGRITY_SEED: Int = 66

        /**
         * Round keys for decodeChars. Keys 0 and 2 are mixed with KEY_MASK inside the round, and
         * keys 1 and 3 are passed to the reflected step method.
         */
        private var cipherKey3: Char = '\u3739'
        private var cipherKey0: Char = '\u23fb'
        private var cipherKey2: Char = '\u0ddc'
        private var cipherKey1: Char = '\u8b47'

        // 0xe0c793687775c006 as a signed long
        private const val KEY_MASK = -0x1f386c97888a3ffaL

        // Decrypts pairs of chars in 16 rounds; the round and step functions are resolved by reflection
        private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
            // Processes the input two chars at a time, so the input length must be even.
            // DecodeState.index is advanced only by the reflected call after each pair, and the
            // loop depends on it.
            val state = DecodeState()
            val decoded = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < input.size) {
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds. For example, the second round uses 58224 - 40503 = 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // Mixes the left char with the round constant, its own left shift by 4 and the
                    // masked cipherKey0. The reflected step combines this with right's code,
                    // left's code shifted right by 5 and cipherKey1 to form the new right char.
                    val mixLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (cipherKey0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val keyLeft = cipherKey1
                    // Both halves of each round use one Method cached under the same key, so the
                    // first resolution serves every later round and call.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLeft.code
                        args[2] = shiftedLeft
                        args[1] = mixLeft
                        args[0] = right.code
                        var method = ReflectionHelper.methodCache[2145744258]
                        if (method == null) {
                            val classId = 1879 - View.MeasureSpec.getSize(0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionHelper.loadClass(
                                classId,
                                (threadTime.compareTo(-1L) + 54226).toChar(),
                                36 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[2145744258] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half is updated first, and mixRight below reads the new right
                    // char, so swapping these two steps would change every output pair.
                    block[1] = newRight
                    val left = block[0]
                    val mixRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (cipherKey2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyRight = cipherKey3
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyRight.code
                        args[2] = shiftedRight
                        args[1] = mixRight
                        args[0] = left.code
                        var method = ReflectionHelper.methodCache[2145744258]
                        if (method == null) {
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val fractionSign = TypedValue.complexToFloat(0).compareTo(0.0f)
                            method = (ReflectionHelper.loadClass(
                                groupPosition.compareTo(0L) + 1879,
                                (54228 - threadTime.compareTo(-1L)).toChar(),
                                36 - fractionSign
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[2145744258] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The pair is written back at the same positions it came from, so the output keeps
                // the input's order and length.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Passes the same DecodeState as both arguments of a cached static method. This
                // call is the only step that advances state.index to the next pair.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionHelper.methodCache[-906910401]
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val classId = length.compareTo(0.0f) + 2206
                        val classKey = (35267 - Color.alpha(0)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionHelper.loadClass(
                            classId,
                            classKey,
                            fraction.compareTo(0.0f) + 16
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache[-906910401] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars of the decoded buffer become the string, so length must
            // not exceed the input size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a name from running differences in STRING_TABLE
        private fun decodeString(s: Short, i: Int, i1: Int, out: Array<Any?>) {
            // The first output byte is 82 - i1, the table is read from index 75 - s, and the
            // output length is 45 - i. For example, i = 40 gives five bytes.
            var value = 82 - i1
            var index = 75 - s
            val size = 45 - i
            val table = STRING_TABLE
            val bytes = ByteArray(size)
            var pos: Int
            if (table == null) {
                index++
                pos = 0
                value = value + -size - 15
            } else {
                pos = 0
            }
            // Writes the current value and then subtracts the next table byte plus 15. With an
            // illustrative start of 80 and a table byte of 3, the next value is 80 - 3 - 15 = 62.
            // Values are cut to a byte and read as ISO-8859-1, so each byte becomes one char.
            while (true) {
                bytes[pos] = value.toByte()
                if (++pos == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table[index]
                index++
                value = value + -b - 15
            }
        }

        // Builds a name from running differences in classNameTable
        private fun decodeClassName(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
            val table = classNameTable
            // The output length is 16 - 4b and the first byte is i + 105. For example, b = 1 gives
            // twelve bytes.
            var index = 18 - b1 * 15
            val size = 16 - b * 4
            var value = i + 105
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (table == null) {
                pos = 0
                value = value + last + 2
            } else {
                pos = 0
            }
            while (true) {
                // The index is incremented before each table read, so the first read is at the
                // starting index plus one. With b1 = 0 the start is 18, so the first read is entry
                // 19.
                index++
                bytes[pos] = value.toByte()
                // Stops after writing position size - 1, so size - 1 table entries are read. Each
                // adds its byte plus 2 to the running value.
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = value + table[index] + 2
            }
        }
    }
}
