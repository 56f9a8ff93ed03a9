/*
 * Shows a menu of rows in a fragment, wires their click handlers, and toggles rows and separators
 * when the presenter asks. A pull-to-refresh runs RefreshAction through EventBus.refreshRewards.
 * RefreshAction reads a stored timestamp and result array from static fields of reflectively
 * loaded classes, and recomputes and stores both when the timestamp is absent or too old. It then
 * compares the first elements of two int arrays in the results, sends a TamperReport through
 * reflectively found methods when they differ, and reloads the menu on every path that does not
 * throw. The views looked up by id are cached in viewCache from view creation until onDestroyView,
 * and ServiceLocator.instance is created lazily wherever it is read.
 */
package o
import o.ConfigurationReader as ServiceLocator
import o.ReflectionCache as DynamicClassLoader

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.settingslibrary.ui.customviews.MoreItemView
import com.bp.mobile.bpme.uk.R
import java.lang.reflect.Method
import kotlin.math.sign

class MoreMenuFragment : EventBus<MoreMenuPresenter>(), MoreMenuView {
  /**
   * Maps a view id to the view found for it, so repeated row lookups skip findViewById. It is only
   * valid for the current view hierarchy and is emptied in onDestroyView.
   */
  private val viewCache: MutableMap<Int, View> = mutableMapOf()

  /**
   * Builds a new presenter on each call. requireContext() throws unless the fragment is attached,
   * so this only works while attached.
   */
  override fun getPresenter(): MoreMenuPresenter =
    MoreMenuPresenterImpl(requireContext(), DefaultMoreMenuRepository(requireContext()),
      SchedulerProvider.getInstance())

  /**
   * Inflates without attaching to container, because the fragment manager adds the returned view
   * itself.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(2131558579, container, false)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // One RefreshAction is created per view creation and is reused by every refresh of that view.
    val function: () -> Unit = RefreshAction(this)
    // The safe call turns a layout without refresh_layout into a no-op instead of a crash.
    getView()?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.run {
      setOnRefreshListener { EventBus.refreshRewards(this@MoreMenuFragment, function) }
    }
  }

  override fun setupMenuClicks() {
    // The base wiring runs first, so the handlers set below replace any the base class put on the
    // same rows.
    super.setupMenuClicks()
    // The refer-a-friend row opens what the refer-friend link opens; the first commit named it ReferAFriendClick.
    (`_$_findCachedViewById`(R.id.refer_a_friend) as MoreItemView).onMenuItemClick = ReferFriendCallback
    (`_$_findCachedViewById`(R.id.share_points) as MoreItemView).onMenuItemClick = {
      presenterOf(this).sharePoints(SharePointsStartCallback(this),
        SharePointsResultCallback(this), SharePointsErrorCallback(this))
    }
    (`_$_findCachedViewById`(R.id.coffee_subscription) as MoreItemView)
      .onMenuItemClick = {
        if (ServiceLocator.instance == null) {
          ServiceLocator.instance = ServiceLocator()
        }
        val launcher = ServiceLocator.instance.subscriptionLauncher
        if (launcher != null) {
          // The returned activity is unused, but requireActivity() throws when the fragment is
          // detached, so the launch only happens while attached.
          requireActivity()
          // The launch only happens when a launcher is configured, while the analytics event below
          // is tracked either way.
          launcher.launch()
        }
        AnalyticsTracker.trackEvent("subscription_click")
      }
    (`_$_findCachedViewById`(R.id.chatbot) as MoreItemView).onMenuItemClick = ChatbotClick
  }

  override fun setReferAFriendVisible(visibility: Boolean) {
    (`_$_findCachedViewById`(R.id.refer_a_friend) as MoreItemView).apply {
      // GONE, not INVISIBLE, so a hidden row takes no space and the rows below move up.
      setVisibility(if (visibility) View.VISIBLE else View.GONE)
    }
  }

  override fun setSharePointsVisible(visibility: Boolean) {
    (`_$_findCachedViewById`(R.id.share_points) as MoreItemView).apply {
      setVisibility(if (visibility) View.VISIBLE else View.GONE)
    }
  }

  override fun setChatbotVisible(visibility: Boolean) {
    (`_$_findCachedViewById`(R.id.chatbot) as MoreItemView).apply {
      setVisibility(if (visibility) View.VISIBLE else View.GONE)
    }
  }

  override fun setCoffeeSubscriptionVisible(visibility: Boolean) {
    (`_$_findCachedViewById`(R.id.coffee_subscription) as MoreItemView).apply {
      setVisibility(if (visibility) View.VISIBLE else View.GONE)
    }
    // When the subscription row is hidden, the separator of the nearest visible row above it is
    // turned off, checked in the order share_points, refer_a_friend, rewards_card. Example: if
    // share_points is GONE and refer_a_friend is VISIBLE, only refer_a_friend loses its separator.
    if (!visibility) {
      when {
        (`_$_findCachedViewById`(R.id.share_points) as MoreItemView).getVisibility() == View.VISIBLE -> {
          (`_$_findCachedViewById`(R.id.share_points) as MoreItemView)
            .separatorVisible = false
        }
        (`_$_findCachedViewById`(R.id.refer_a_friend) as MoreItemView).getVisibility() == View.VISIBLE -> {
          (`_$_findCachedViewById`(R.id.refer_a_friend) as MoreItemView)
            .separatorVisible = false
        }
        // Inside this if, !visibility is always true, so this branch acts as the fallback when
        // neither earlier row is visible.
        !visibility -> {
          (`_$_findCachedViewById`(R.id.rewards_card) as MoreItemView).separatorVisible = false
        }
      }
    }
  }

  fun `_$_clearFindViewByIdCache`() {
    // Needed whenever the view hierarchy is replaced, or lookups would return views from the old
    // hierarchy.
    viewCache.clear()
  }

  /**
   * Returns the cached view, or finds it in the current root and caches it. It returns null when
   * there is no view yet or the id is absent, and it caches no nulls, so a later lookup tries
   * again.
   */
  fun `_$_findCachedViewById`(id: Int): View? {
    var view = viewCache[id]
    if (view == null) {
      view = getView()?.findViewById(id) ?: return null
      viewCache[id] = view
    }
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clears the cache after the base teardown, so the next view creation fills it with the new
    // views.
    `_$_clearFindViewByIdCache`()
  }

  /**
   * Checks the cached integrity values (recomputing them when missing or stale),
   * reports a mismatch and then reloads the menu.
   */
  private class RefreshAction(private val fragment: MoreMenuFragment) : () -> Unit {

    /**
     * Lets the action be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
      checkAndRefresh()
    }

    fun checkAndRefresh() {
      val results: Array<Any?>
      // The cache is valid when a stored timestamp exists and is recent enough. Any exception from
      // these reflective steps is rethrown as a RuntimeException that carries no cause.
      val cacheValid: Boolean = try {
        val flingOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 185
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val cacheClass = DynamicClassLoader.loadClass(flingOffset,
          (54294 - globalActionKeyTimeout.sign).toChar(),
          21 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
        val b = fieldNameBytes[14]
        val b1 = fieldNameBytes[14]
        val timeField = arrayOfNulls<Any>(1)
        decodeFieldName(b, (b - 1).toByte(), b1, timeField)
        // getLong(null) reads a static field, so the timestamp is shared by every RefreshAction
        // and fragment.
        val cachedAt = cacheClass.getField(timeField[0] as String).getLong(null)
        // -1 marks a timestamp that was never stored, which forces a recompute.
        if (cachedAt == -1L) {
          false
        } else {
          val className = arrayOfNulls<Any>(1)
          decryptString(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 22, className)
          val clockClass = Class.forName(className[0] as String)
          val methodName = arrayOfNulls<Any>(1)
          decryptString(charArrayOf(), KeyEvent.keyCodeFromString("") + 15, methodName)
          // The current time comes from a static no-argument method on a class named by
          // decryptString. The cache stays valid while cachedAt + 1937 >= now. Example: cachedAt
          // 1000 is valid at now 2937 and stale at now 2938.
          cachedAt + 1937L >= (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
        }
      } catch (e: Exception) {
        throw RuntimeException()
      }
      if (cacheValid) {
        val offset = TextUtils.indexOf("", "", 0) + 185
        val key = (54293 - Color.argb(0, 0, 0, 0)).toChar()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val cacheClass = DynamicClassLoader.loadClass(offset, key, elapsedCpuTime.sign + 21) as Class<*>
        val data = fieldNameBytes
        val b = (data[14] - 1).toByte()
        val b1 = data[14]
        val resultsField = arrayOfNulls<Any>(1)
        // decodeFieldName gets its arguments in a different order than for the timestamp field,
        // and the result names the static field that holds the stored results array.
        decodeFieldName(b, b1, (b1 - 1).toByte(), resultsField)
        results = cacheClass.getField(resultsField[0] as String).get(null) as Array<Any?>
      } else {
        val contextClassName = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26, contextClassName)
        val contextClass = Class.forName(contextClassName[0] as String)
        val contextMethodName = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 18 - View.resolveSize(0, 0), contextMethodName)
        // Gets a Context from a static no-argument method on a reflectively named class, then
        // switches to its application context so no shorter-lived context is kept.
        var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
        if (context != null) {
          context = context.applicationContext
        }
        // Without a context, the menu reloads with no check and with the stored values left as
        // they were.
        if (context == null) {
          presenterOf(fragment).loadMenu()
          return
        }
        // Gets an int token from a static one-argument method that is given this RefreshAction.
        // Rethrowing e.cause unwraps the reflective wrapper, so callers see the exception the
        // target threw.
        val token: Int = try {
          val args = arrayOf<Any?>(this)
          val b = (-reflectionNameBytes[32]).toByte()
          val b1 = reflectionNameBytes[25]
          val className = arrayOfNulls<Any>(1)
          decodeReflectionName(b.toInt(), b1.toShort(), b1.toShort(), className)
          val tokenClass = Class.forName(className[0] as String)
          val b2 = (reflectionMask and 0x28).toByte()
          val b3 = reflectionNameBytes[25]
          val b4 = (-reflectionNameBytes[31]).toByte()
          val methodName = arrayOfNulls<Any>(1)
          decodeReflectionName(b2.toInt(), b3.toShort(), b4.toShort(), methodName)
          tokenClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        results = try {
          val b = methodNameBytes[31]
          val b1 = methodNameBytes[31]
          val className = arrayOfNulls<Any>(1)
          decodeMethodName(b, (b - 1).toByte().toInt(), b1.toShort(), className)
          val targetClass = Class.forName(className[0] as String)
          val b2 = (methodNameBytes[31] - 1).toByte()
          val b3 = methodNameBytes[31]
          val methodName = arrayOfNulls<Any>(1)
          decodeMethodName(b2, b3.toInt(), (b3 - 1).toByte().toShort(), methodName)
          val name = methodName[0] as String
          val b4 = reflectionNameBytes[25]
          val b5 = reflectionNameBytes[9]
          val typeName = arrayOfNulls<Any>(1)
          decodeReflectionName(b4.toInt(), b5.toShort(), (b5.toInt() or 0x24).toByte().toShort(), typeName)
          val firstParameterType = Class.forName(typeName[0] as String)
          // The results come from a static method called with the context, the token and 0, whose
          // first parameter type is resolved from a decoded class name.
          targetClass.getMethod(name, firstParameterType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .invoke(null, context, token, 0) as Array<Any?>
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val maxVolume = AudioTrack.getMaxVolume()
        val resultsClass = DynamicClassLoader.loadClass(186 - zoomControlsTimeout.sign,
          (54294 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
          22 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
        val data = fieldNameBytes
        val b = (data[14] - 1).toByte()
        val b1 = data[14]
        val resultsField = arrayOfNulls<Any>(1)
        decodeFieldName(b, b1, (b1 - 1).toByte(), resultsField)
        // The results are stored before the timestamp. If reading the clock below throws, no new
        // time is saved, and the next refresh recomputes instead of trusting these results.
        resultsClass.getField(resultsField[0] as String).set(null, results)
        val now: Long = try {
          val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
          val className = arrayOfNulls<Any>(1)
          decryptString(charArrayOf(), elapsedCpuTime.sign + 21, className)
          val clockClass = Class.forName(className[0] as String)
          val methodName = arrayOfNulls<Any>(1)
          decryptString(charArrayOf(), 15 - Color.red(0), methodName)
          clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
        } catch (e: Exception) {
          throw RuntimeException()
        }
        val timeOffset = TextUtils.lastIndexOf("", '0') + 186
        val timeKey = (TextUtils.getTrimmedLength("") + 54293).toChar()
        val laterZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val timeClass = DynamicClassLoader.loadClass(timeOffset, timeKey,
          laterZoomControlsTimeout.sign + 21) as Class<*>
        val timeData = fieldNameBytes
        val b2 = timeData[14]
        val b3 = timeData[14]
        val timeField = arrayOfNulls<Any>(1)
        decodeFieldName(b2, (b2 - 1).toByte(), b3, timeField)
        // Saving the current time makes refreshes inside the validity window take the cached
        // branch above.
        timeClass.getField(timeField[0] as String).set(null, now)
      }
      // results[0] holds the expected value and results[1] the actual one, each as the first
      // element of an IntArray. Any other layout fails the casts.
      val actual = (results[1] as IntArray)[0]
      val expected = (results[0] as IntArray)[0]
      if (expected != actual) {
        val list: MutableList<Any?> = ArrayList()
        val firstEntry: Any? = try {
          val args = arrayOf<Any?>(results)
          // Reflective methods are cached in DynamicClassLoader.methodCache under fixed int keys,
          // so each class load and method lookup happens only on the first mismatch.
          var method = DynamicClassLoader.methodCache[1833973659]
          if (method == null) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            method = (DynamicClassLoader.loadClass(packedPositionForGroup.sign + 1609,
              (58381 - View.MeasureSpec.getMode(0)).toChar(),
              View.resolveSizeAndState(0, 0, 0) + 16) as Class<*>)
              .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
            DynamicClassLoader.methodCache.put(1833973659, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        list.add(firstEntry)
        val secondEntry: Any? = try {
          val args = arrayOf<Any?>(results)
          var method = DynamicClassLoader.methodCache[495331956]
          if (method == null) {
            method = (DynamicClassLoader.loadClass(AndroidCharacter.getMirror('0').code + 1561,
              (View.MeasureSpec.getMode(0) + 58381).toChar(),
              KeyEvent.getModifierMetaStateMask().toByte() + 17) as Class<*>)
              .getMethod("IconCompatParcelizer", Array<Any>::class.java)
            DynamicClassLoader.methodCache.put(495331956, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        list.add(secondEntry)
        // The report holds both values, the constant 8 and the two entries computed from the
        // results array.
        val report = TamperReport(expected, actual, 8, list)
        // Must run before report.code and report.details are read below.
        TamperReporter.prepare(report)
        // Keeps the upper 32 bits of report.code and sets bit 34. Example: report.code 0x500000000
        // gives 5, and 5 or 0x400000000 is 0x400000005.
        val code = ((report.code shr 32) and 0xffffffffL) or 0x400000000L
        val reporter: Any? = try {
          var method = DynamicClassLoader.methodCache[-1673901625]
          if (method == null) {
            method = (DynamicClassLoader.loadClass(View.getDefaultSize(0, 0) + 1677,
              (TextUtils.lastIndexOf("", '0', 0) + 64207).toChar(),
              (ViewConfiguration.getScrollBarSize() shr 8) + 23) as Class<*>).getMethod("read")
            DynamicClassLoader.methodCache.put(-1673901625, method)
          }
          (method as Method).invoke(null)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val details: List<String> = report.details
        try {
          val args = arrayOfNulls<Any>(4)
          args[3] = null
          args[2] = details
          args[1] = code
          args[0] = 669635607
          var method = DynamicClassLoader.methodCache[-735957005]
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            method = (DynamicClassLoader.loadClass(1651
              - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), Color.alpha(0).toChar(),
              TextUtils.lastIndexOf("", '0', 0, 0) + 27) as Class<*>)
              .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, List::class.java, String::class.java)
            DynamicClassLoader.methodCache.put(-735957005, method)
          }
          (method as Method).invoke(reporter, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The menu reloads after the check, whether or not a mismatch was reported.
      presenterOf(fragment).loadMenu()
    }

    companion object {
      /**
       * Byte tables and char keys for the three name decoders and decryptString. The decoders read
       * from them on every call.
       */
      val methodNameBytes = byteArrayOf()
      val methodNameSeed = 183
      val fieldNameBytes = byteArrayOf()
      val fieldNameSeed = 245
      private var reflectionNameBytes = byteArrayOf()
      val reflectionMask = 31
      private var secondHalfExtra = '\uf957'
      private var firstHalfKey = '\u6d00'
      private var secondHalfKey = '\u885c'
      private var firstHalfExtra = '\u12b7'

      // 0xe0c793687775c006 as a signed long
      private const val KEY_MASK = -0x1f386c97888a3ffaL

      /**
       * Decodes chars in pairs through 16 rounds. sum starts at 58224 and drops by 40503 each
       * round, and each half is replaced by a reflectively found four-int method that returns a
       * char. Each pair reads index + 1, so chars must have an even size. The loop itself never
       * changes state.index, so it depends on the two-argument call after each pair to advance it.
       * Only the first length chars go into the output.
       */
      private fun decryptString(chars: CharArray, length: Int, out: Array<Any?>) {
        val state = CharDecodeState()
        val result = CharArray(chars.size)
        state.index = 0
        val block = CharArray(2)
        while (state.index < chars.size) {
          block[0] = chars[state.index]
          block[1] = chars[state.index + 1]
          var sum = 58224
          for (round in 0 until 16) {
            val second = block[1]
            // Mixes the first half with sum, and with its own value shifted left by 4 plus
            // firstHalfKey xor KEY_MASK. toChar() keeps only the low 16 bits of that key term.
            val mixedFirst = (block[0].code + sum) xor
              ((block[0].code shl 4) + (firstHalfKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
            val shiftedFirst = block[0].code ushr 5
            val extraFirst = firstHalfExtra
            val newSecond: Char = try {
              var method = DynamicClassLoader.methodCache[2145744258]
              if (method == null) {
                method = (DynamicClassLoader.loadClass(1879 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                  (Gravity.getAbsoluteGravity(0, 0) + 54227).toChar(),
                  Color.rgb(0, 0, 0) + 16777252) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DynamicClassLoader.methodCache.put(2145744258, method)
              }
              (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, extraFirst.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            block[1] = newSecond
            val first = block[0]
            // Uses the just-updated second half with secondHalfKey and secondHalfExtra, so within
            // a round the first half's update depends on the second half's new value.
            val mixedSecond = (block[1].code + sum) xor
              ((block[1].code shl 4) + (secondHalfKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
            val shiftedSecond = block[1].code ushr 5
            val extraSecond = secondHalfExtra
            val newFirst: Char = try {
              var method = DynamicClassLoader.methodCache[2145744258]
              if (method == null) {
                method = (DynamicClassLoader.loadClass(TextUtils.getTrimmedLength("") + 1879,
                  (ExpandableListView.getPackedPositionChild(0L) + 54228).toChar(),
                  36 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DynamicClassLoader.methodCache.put(2145744258, method)
              }
              (method as Method).invoke(null, first.code, mixedSecond, shiftedSecond, extraSecond.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            block[0] = newFirst
            // Changing sum each round gives all 16 rounds different mixing constants.
            sum -= 40503
          }
          result[state.index] = block[0]
          result[state.index + 1] = block[1]
          try {
            var method = DynamicClassLoader.methodCache[-906910401]
            if (method == null) {
              method = (DynamicClassLoader.loadClass(2206 - Color.blue(0),
                (TextUtils.getOffsetBefore("", 0) + 35267).toChar(),
                16 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              DynamicClassLoader.methodCache.put(-906910401, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(result, 0, length)
      }

      private fun decodeFieldName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
        // The output length is 28 - b * 8, the first byte is 82 - b2 * 9, and reading starts after
        // 30 - b1 * 27. Example: b = 3 gives 4 bytes, and b2 = 5 makes the first byte 37. Each
        // later byte is the previous one minus the next table byte. index is raised before each
        // read, so the first byte read is one past the start.
        val length = 28 - b * 8
        var value = 82 - b2 * 9
        val data = fieldNameBytes
        var index = 30 - b1 * 27
        val bytes = ByteArray(length)
        val last = length - 1
        var pos: Int
        if (data == null) {
          pos = 0
          value = -last + value
        } else {
          pos = 0
        }
        while (true) {
          bytes[pos] = value.toByte()
          index++
          if (pos == last) {
            // ISO_8859_1 maps each byte to exactly one char, so the name has exactly length
            // characters.
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
          }
          pos++
          value = -data[index] + value
        }
      }

      private fun decodeMethodName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
        val data = methodNameBytes
        // Reading starts at s * 3 + 4, the length is b * 37 + 4, and the first byte is i * 3 +
        // 111. Example: b = 1 gives 41 bytes. Each later byte is the previous one minus the table
        // byte minus 10, and the first table byte read is at the start index itself.
        var index = s * 3 + 4
        val length = b * 37 + 4
        var value = i * 3 + 111
        val bytes = ByteArray(length)
        val last = length - 1
        var pos: Int
        if (data == null) {
          val next = last + -index
          index++
          pos = 0
          value = next - 10
        } else {
          pos = 0
        }
        while (true) {
          bytes[pos] = value.toByte()
          val next = pos + 1
          if (pos == last) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
          }
          val delta = data[index]
          index++
          pos = next
          value = value + -delta - 10
        }
      }

      private fun decodeReflectionName(i: Int, s: Short, s1: Short, out: Array<Any?>) {
        val data = reflectionNameBytes
        // The length is s * 7 + 16, reading starts after 40 - s1, and the first byte is i + 97.
        // Example: s = 2 gives 30 bytes. Each later byte is the previous one minus the next table
        // byte minus 4, with index raised before each read.
        val length = s * 7 + 16
        var index = 40 - s1
        var value = i + 97
        val bytes = ByteArray(length)
        val last = length - 1
        var pos: Int
        if (data == null) {
          pos = 0
          value = index - last - 4
        } else {
          pos = 0
        }
        while (true) {
          bytes[pos] = value.toByte()
          index++
          if (pos == last) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
          }
          pos++
          value = value - data[index] - 4
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun presenterOf(fragment: MoreMenuFragment): MoreMenuPresenter {
      // Casts the base presenter and throws ClassCastException if it is not a MoreMenuPresenter.
      return fragment.basePresenter as MoreMenuPresenter
    }

    @JvmStatic
    fun applySlideRightTransition(fragment: MoreMenuFragment) {
      if (ServiceLocator.instance == null) {
        ServiceLocator.instance = ServiceLocator()
      }
      // With no navigator nothing happens. Otherwise a slide-right transition is recorded under
      // the fragment's class name.
      ServiceLocator.instance.navigator?.run {
        setTransition(TransitionType.SLIDE_RIGHT, false, fragment::class.java.getName())
      }
    }

    @JvmStatic
    fun resetTransition(fragment: MoreMenuFragment) {
      if (ServiceLocator.instance == null) {
        ServiceLocator.instance = ServiceLocator()
      }
      // Resets the transition stored under the same class-name key that applySlideRightTransition
      // uses.
      ServiceLocator.instance.navigator.resetTransition(fragment::class.java.getName())
    }
  }
}
