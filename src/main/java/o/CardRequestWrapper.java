/*
 * Wraps a CardRequest together with a Configuration so that copying, mapping and describing keep
 * both halves in step. Mapping sends the delegate and the configuration through the same mapper
 * and builds a new wrapper. Attribute and flag changes rebuild the wrapper through
 * RequestWrappers.wrap. Before it forwards to the delegate, getState runs a reflective check. That
 * check reads a stored long and a cached counter array from static fields, refreshes both when the
 * stored long is unset or stale, and reports when the two counters differ. The private helpers
 * build the class, method and field names that the check resolves.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class CardRequestWrapper extends CardRequest implements RequestWrapper
{
	/**
	 * Source table for buildDecodedStringAlt.
	 */
	public static final byte EMPTY_BYTES[];
	public static final int KEY_SEED_B;
	public static final int KEY_SEED_A;
	public static final int KEY_OFFSET;
	/**
	 * Source table for buildDecodedStringThird; getState also reads seed bytes from it.
	 */
	private static byte DATA_TABLE_B[];
	/**
	 * Mixed into every character that decodeChars produces.
	 */
	private static long HASH_SEED;
	/**
	 * The wrapped request; the constructor also hands its first and second values to the
	 * superclass.
	 */
	private final CardRequest delegate;
	private final Configuration configuration;
	public static final byte DATA_TABLE_A[];
	
	static {
		EMPTY_BYTES = new byte[] {};
		KEY_SEED_B = 172;
		KEY_SEED_A = 55;
		DATA_TABLE_B = new byte[] {};
		KEY_OFFSET = 11;
		DATA_TABLE_A = new byte[] {};
		HASH_SEED = -559733904159454036L;
	}

	/**
	 * Uses the same mapping as mapConfiguration and differs only in the cast, so both return a
	 * fresh CardRequestWrapper.
	 */
	@Override
	public final BaseRequest mapRequest(final ConfigurationMapper mapper) {
		return (BaseRequest)this.withConfiguration(mapper);
	}
	
	@Override
	public final BaseRequest getDelegate() {
		return (BaseRequest)this.delegate;
	}
	
	@Override
	public final Configuration mapConfiguration(final ConfigurationMapper mapper) {
		return (Configuration)this.withConfiguration(mapper);
	}
	
	/**
	 * The call to super must come first, so delegate.first is read before the explicit null checks
	 * run; a null delegate surfaces as a NullPointerException from that access.
	 */
	public CardRequestWrapper(final CardRequest delegate, final Configuration configuration) {
		super(delegate.first, delegate.second);
		NullChecks.checkParameterNotNull(delegate, "");
		NullChecks.checkParameterNotNull(configuration, "");
		this.delegate = delegate;
		this.configuration = configuration;
	}
	
	@Override
	public final Configuration getConfiguration() {
		return this.configuration;
	}
	
	/**
	 * Only the delegate receives the attributes; the configuration is carried over unchanged.
	 */
	@Override
	public final BaseRequest withAttributes(final RequestAttributes attributes) {
		NullChecks.checkParameterNotNull(attributes, "");
		return RequestWrappers.wrap(this.delegate.withAttributes(attributes), this.configuration);
	}
	
	/**
	 * The flag goes both to the delegate and to a copy of the unwrapped configuration, so the two
	 * halves of the new wrapper agree on it.
	 */
	@Override
	public final BaseRequest withFlag(final boolean flag) {
		return RequestWrappers.wrap(this.delegate.withFlag(flag), (Configuration)this.configuration.unwrap().copyWithFlag(flag));
	}
	
	/**
	 * When the GraphQL callback is enabled, the REST callback renders this wrapper's own
	 * configuration; otherwise both callbacks pass to the delegate.
	 */
	@Override
	public final String describe(final RestCallback restCallback, final GraphQLCallback graphQLCallback) {
		NullChecks.checkParameterNotNull(restCallback, "");
		NullChecks.checkParameterNotNull(graphQLCallback, "");
		if (graphQLCallback.isEnabled()) {
			return restCallback.render(this.configuration);
		}
		return this.delegate.describe(restCallback, graphQLCallback);
	}
	
	/**
	 * Reads the cached counter pair, refreshing it through reflection when the stored value is unset or stale,
	 * and reports a mismatch between both counters before returning the delegate's state.
	 */
	@Override
	public final ClientState getState() {
		try {
			Object[] counters;
			// Breaking out of refreshCounters jumps to the refresh code that rebuilds the
			// counters; breaking out of countersReady skips that code and goes straight to the
			// comparison.
			countersReady: {
				refreshCounters: {
					try {
						// With the usual platform values these arguments come to 160, 0 and 22,
						// the triple that every holder lookup in this method uses.
						final Class storedValueHolder = (Class)ReflectionCache.loadClass(160 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char)(-1 - ExpandableListView.getPackedPositionChild(0L)), TextUtils.indexOf("", "") + 22);
						final byte seed = (byte)(DATA_TABLE_A[17] + 1);
						final byte seedCopy = (byte)seed;
						final Object[] storedValueFieldName = new Object[1];
						// Built with the same arguments as the name used when the stored value is
						// written back, so the same field is read and written.
						buildDecodedString(seed, seedCopy, (byte)(seedCopy | 0xa), storedValueFieldName);
						final long storedValue = storedValueHolder.getField((String)storedValueFieldName[0]).getLong(null);
						// A stored value of -1 means nothing has been recorded yet, so the
						// counters are rebuilt.
						if (storedValue == -1L) {
							break refreshCounters;
						}
						final char[] valueClassChars = {};
						final long threadTime = SystemClock.currentThreadTimeMillis();
						// For any thread time of zero or more, the comparison yields 1 and the
						// seed is 1033, the same seed that the refresh path derives from a
						// positive scroll friction.
						final int valueClassSeed = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1032;
						final Object[] valueClassName = new Object[1];
						decodeChars(valueClassChars, valueClassSeed, valueClassName);
						final Class<?> valueClass = Class.forName((String)valueClassName[0]);
						final char[] valueMethodChars = {};
						final float maxVolume = AudioTrack.getMaxVolume();
						// A positive maximum volume gives 59693, which matches the seed the
						// refresh path uses to read the current value.
						final int valueMethodSeed = 59694 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
						final Object[] valueMethodName = new Object[1];
						decodeChars(valueMethodChars, valueMethodSeed, valueMethodName);
						// The cached counters are reused only while the stored value plus 1928 is
						// not below the current value; otherwise they are rebuilt.
						if (storedValue + 1928L < ((Long)valueClass.getDeclaredMethod((String)valueMethodName[0]).invoke(null)).longValue()) {
							break refreshCounters;
						}
					}
					catch (Exception e) {
						throw new RuntimeException();
					}
					final Class counterHolder = (Class)ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 160, (char)KeyEvent.keyCodeFromString(""), Color.green(0) + 22);
					final byte[] table = DATA_TABLE_A;
					final byte first = (byte)table[6];
					final byte second = (byte)(KEY_SEED_B & 0x70);
					final byte third = (byte)(table[8] + 1);
					final Object[] counterFieldName = new Object[1];
					buildDecodedString(first, second, third, counterFieldName);
					// On the reuse path, the counter array comes straight from the static field
					// that the refresh path writes.
					counters = (Object[])counterHolder.getField((String)counterFieldName[0]).get(null);
					break countersReady;
				}
				// Refresh path: it first obtains a Context reflectively. Without one, it skips the
				// check and returns the delegate's state.
				final char[] contextClassChars = {};
				final int contextClassSeed = (KeyEvent.getMaxKeyCode() >> 16) + 61403;
				final Object[] contextClassName = new Object[1];
				decodeChars(contextClassChars, contextClassSeed, contextClassName);
				final Class<?> contextClass = Class.forName((String)contextClassName[0]);
				final char[] contextMethodChars = {};
				final int contextMethodSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 11981;
				final Object[] contextMethodName = new Object[1];
				decodeChars(contextMethodChars, contextMethodSeed, contextMethodName);
				Context context = (Context)contextClass.getMethod((String)contextMethodName[0]).invoke(null, (Object[])null);
				if (context != null) {
					context = context.getApplicationContext();
				}
				if (context == null) {
					return this.delegate.getState();
				}
				int parameter;
				// Derives an int from this wrapper through a reflectively resolved static method;
				// the result becomes the second argument when the counters are built.
				try {
					final Object[] parameterArguments = { this };
					final byte seed = (byte)(DATA_TABLE_B[5] - 1);
					final byte seedCopy = (byte)seed;
					final Object[] parameterClassName = new Object[1];
					buildDecodedStringThird(seed, seedCopy, (byte)seedCopy, parameterClassName);
					final Class<?> parameterClass = Class.forName((String)parameterClassName[0]);
					final byte start = (byte)DATA_TABLE_B[5];
					final byte base = (byte)DATA_TABLE_B[5];
					final Object[] parameterMethodName = new Object[1];
					buildDecodedStringThird(start, (byte)(start - 1), base, parameterMethodName);
					parameter = (Integer)parameterClass.getMethod((String)parameterMethodName[0], Object.class).invoke(null, parameterArguments);
				}
				catch (Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				try {
					final Object[] arguments = new Object[2];
					arguments[1] = parameter;
					arguments[0] = context;
					// The resolved Method is cached in ReflectionCache.cache under a fixed key, so
					// later calls skip the name building and lookup; get and put must use the same
					// key.
					Object method = ReflectionCache.cache.get(704987995);
					if (method == null) {
						final int classId = View.resolveSize(0, 0) + 160;
						final char classKey = (char)(-1 - ImageFormat.getBitsPerPixel(0));
						final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						final Class counterSource = (Class)ReflectionCache.loadClass(classId, classKey, 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
						final byte first = (byte)DATA_TABLE_A[9];
						final byte third = (byte)(DATA_TABLE_A[17] + 1);
						final Object[] methodName = new Object[1];
						buildDecodedString(first, (byte)41, third, methodName);
						method = counterSource.getMethod((String)methodName[0], Context.class, int.class);
						ReflectionCache.cache.put(704987995, method);
					}
					// A static method taking the context and the derived int produces the fresh
					// counter array.
					counters = (Object[])((Method)method).invoke(null, arguments);
				}
				catch (Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				final Class counterHolder = (Class)ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 160, (char)ExpandableListView.getPackedPositionGroup(0L), 22 - (android.os.Process.myTid() >> 22));
				final byte[] table = DATA_TABLE_A;
				final byte first = (byte)table[6];
				final byte second = (byte)(KEY_SEED_B & 0x70);
				final byte third = (byte)(table[8] + 1);
				final Object[] counterFieldName = new Object[1];
				buildDecodedString(first, second, third, counterFieldName);
				// Writes the fresh array to the same static field that the reuse path reads, so
				// the next call within the allowed range can skip this work.
				counterHolder.getField((String)counterFieldName[0]).set(null, counters);
				long currentValue;
				try {
					final char[] valueClassChars = {};
					final float scrollFriction = ViewConfiguration.getScrollFriction();
					final int valueClassSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1032;
					final Object[] valueClassName = new Object[1];
					decodeChars(valueClassChars, valueClassSeed, valueClassName);
					final Class<?> valueClass = Class.forName((String)valueClassName[0]);
					final char[] valueMethodChars = {};
					final int valueMethodSeed = 59693 - View.MeasureSpec.getSize(0);
					final Object[] valueMethodName = new Object[1];
					decodeChars(valueMethodChars, valueMethodSeed, valueMethodName);
					// Resolved with the same class and method names as the staleness check, so
					// both compare the same kind of value.
					currentValue = ((Long)valueClass.getDeclaredMethod((String)valueMethodName[0]).invoke(null)).longValue();
				}
				catch (Exception e) {
					throw new RuntimeException();
				}
				final Long boxedValue = currentValue;
				final int holderId = (ViewConfiguration.getScrollBarSize() >> 8) + 160;
				final char holderKey = (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16);
				final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				final Class storedValueHolder = (Class)ReflectionCache.loadClass(holderId, holderKey, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21);
				final byte seed = (byte)(DATA_TABLE_A[17] + 1);
				final byte seedCopy = (byte)seed;
				final Object[] storedValueFieldName = new Object[1];
				buildDecodedString(seed, seedCopy, (byte)(seedCopy | 0xa), storedValueFieldName);
				// Records the current value, so later staleness checks measure from this refresh.
				storedValueHolder.getField((String)storedValueFieldName[0]).set(null, boxedValue);
			}
			// The array must hold at least two non-empty int arrays: element 1 supplies the
			// expected count and element 0 the actual one.
			final int expected = ((int[])counters[1])[0];
			final int actual = ((int[])counters[0])[0];
			if (actual != expected) {
				// Only a mismatch is reported; matching counters fall through to the delegate.
				final CheckResult result = new CheckResult(actual, expected, 4);
				MessageManager.report(result);
				// Moves the upper 32 bits of the result into the low half and sets 0x5 above them;
				// the mask strips sign extension. Example: a value of 0xA00000000 gives
				// 0x50000000A.
				final long reportCode = result.getValue() >> 32 & 0xffffffffL | 0x500000000L;
				Object reporter;
				try {
					Object method = ReflectionCache.cache.get(-1673901625);
					if (method == null) {
						final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						// The null argument list makes getMethod look up a "read" method with no
						// parameters.
						method = ((Class)ReflectionCache.loadClass(1677 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char)((ViewConfiguration.getDoubleTapTimeout() >> 16) + 64206), (ViewConfiguration.getPressedStateDuration() >> 16) + 23)).getMethod("read", null);
						ReflectionCache.cache.put(-1673901625, method);
					}
					// The object returned here is the receiver for the report call below.
					reporter = ((Method)method).invoke(null, null);
				}
				catch (Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				final List<String> details = result.details;
				try {
					// The arguments match the int, long, List and String parameters of the
					// looked-up method; the String is always null.
					final Object[] arguments = new Object[4];
					arguments[3] = null;
					arguments[2] = details;
					arguments[1] = reportCode;
					arguments[0] = 1196786779;
					Object method = ReflectionCache.cache.get(-735957005);
					if (method == null) {
						final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						final int classId = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1651;
						final char classKey = (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
						final float minVolume = AudioTrack.getMinVolume();
						method = ((Class)ReflectionCache.loadClass(classId, classKey, 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class, String.class);
						ReflectionCache.cache.put(-735957005, method);
					}
					((Method)method).invoke(reporter, arguments);
				}
				catch (Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
			}
			// Reached whether or not a mismatch was reported, so the result never depends on the
			// check unless the check throws.
			return this.delegate.getState();
		}
		catch (Throwable t) {
			// Throwables pass through unchanged, checked ones included, without being declared.
			throw rethrow(t);
		}
	}
	
	/**
	 * Maps the delegate and the configuration separately. The mapped delegate must be non-null and
	 * is cast to CardRequest, so a mapper that returns another Configuration type fails with
	 * ClassCastException. A null mapped configuration is rejected by the constructor's check.
	 */
	private CardRequestWrapper withConfiguration(final ConfigurationMapper mapper) {
		NullChecks.checkParameterNotNull(mapper, "");
		final Configuration mappedDelegate = mapper.map((ConfigurationSource)this.delegate);
		NullChecks.checkNotNull(mappedDelegate);
		final CardRequest mappedRequest = (CardRequest)mappedDelegate;
		final Configuration mappedConfiguration = mapper.map((ConfigurationSource)this.configuration);
		return new CardRequestWrapper(mappedRequest, mappedConfiguration);
	}
	
	@Override
	public final String toString() {
		// Prints the configuration in a bracketed prefix, followed by the delegate.
		return new StringBuilder().append("[@EnhancedForWarnings(").append(this.configuration).append(")] ").append(this.delegate)
				.toString();
	}

	/**
	 * Decodes the given characters into a string stored in {@code result[0]}; the per-character transform and the
	 * index advance are both performed by reflectively resolved methods.
	 */
	private static void decodeChars(final char[] encoded, final int seed, final Object[] result) {
		try {
			// The state object is shared with the two reflective methods. The loops end only
			// because the advance method moves state.index forward; empty input returns an empty
			// string without any reflective call.
			final DecodeState state = new DecodeState();
			state.seed = seed;
			final int length = encoded.length;
			// Values are kept as longs until the second pass narrows each one to its low 16 bits
			// as a char.
			final long[] decoded = new long[length];
			state.index = 0;
			while (state.index < encoded.length) {
				final int position = state.index;
				final char current = encoded[state.index];
				long value;
				try {
					final Object[] arguments = new Object[3];
					arguments[2] = state;
					arguments[1] = state;
					arguments[0] = (int)current;
					Object method = ReflectionCache.cache.get(-1744546973);
					if (method == null) {
						method = ((Class)ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 1789, (char)Color.green(0), ExpandableListView.getPackedPositionGroup(0L) + 16)).getMethod("", int.class, Object.class, Object.class);
						ReflectionCache.cache.put(-1744546973, method);
					}
					value = (Long)((Method)method).invoke(null, arguments);
				}
				catch (Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				// Each transformed value is XORed with HASH_SEED combined with a fixed constant.
				decoded[position] = value ^ (HASH_SEED ^ 0xa611b639e1ed5ae1L);
				try {
					final Object[] arguments = new Object[2];
					arguments[1] = state;
					arguments[0] = state;
					Object method = ReflectionCache.cache.get(-523683473);
					if (method == null) {
						final Class advanceClass = (Class)ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 130, (char)(42756 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), TextUtils.getCapsMode("", 0, 0) + 3);
						final byte start = (byte)-1;
						final byte base = (byte)(start + 1);
						final Object[] methodName = new Object[1];
						// A size of 0 gives a one-byte name that is written before any table read.
						buildDecodedStringAlt(start, base, (byte)base, methodName);
						method = advanceClass.getMethod((String)methodName[0], Object.class, Object.class);
						ReflectionCache.cache.put(-523683473, method);
					}
					((Method)method).invoke(null, arguments);
				}
				catch (Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
			}
			final char[] value = new char[length];
			// The second pass resets the index and again relies on the same advance method to step
			// through the decoded values.
			state.index = 0;
			while (state.index < encoded.length) {
				value[state.index] = (char)(int)decoded[state.index];
				try {
					final Object[] arguments = new Object[2];
					arguments[1] = state;
					arguments[0] = state;
					Object method = ReflectionCache.cache.get(-523683473);
					if (method == null) {
						final Class advanceClass = (Class)ReflectionCache.loadClass(130 - View.getDefaultSize(0, 0), (char)(TextUtils.getOffsetBefore("", 0) + 42756), 3 - (KeyEvent.getMaxKeyCode() >> 16));
						final byte start = (byte)-1;
						final byte base = (byte)(start + 1);
						final Object[] methodName = new Object[1];
						buildDecodedStringAlt(start, base, (byte)base, methodName);
						method = advanceClass.getMethod((String)methodName[0], Object.class, Object.class);
						ReflectionCache.cache.put(-523683473, method);
					}
					((Method)method).invoke(null, arguments);
				}
				catch (Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
			}
			result[0] = new String(value);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/** Builds a string from running sums over {@link #DATA_TABLE_A}, stored in {@code result[0]}. */
	private static void buildDecodedString(final short count, final int base, final short offset, final Object[] result) {
		// Each byte is a running sum: it starts at 114 - base and adds successive table entries
		// beginning at index 34 - 3 * offset.
		int current = 114 - base;
		// Example: count 1 gives 12 bytes, which takes 11 table reads, because the last byte is
		// stored before the loop returns.
		final int length = count * 8 + 4;
		final byte[] table = DATA_TABLE_A;
		int tableIndex = 33 - offset * 3;
		final byte[] data = new byte[length];
		int position = -1;
		final int last = length - 1;
		if (table == null) {
			current += tableIndex;
			position = -1;
		}
		while (true) {
			tableIndex++;
			position++;
			data[position] = (byte)current;
			if (position == last) {
				// The hibyte constructor puts each byte in the low half of a char whose high half
				// is zero.
				result[0] = new String(data, 0);
				return;
			}
			current += table[tableIndex];
		}
	}
	
	/** Builds a string from running differences over {@link #EMPTY_BYTES}, stored in {@code result[0]}. */
	private static void buildDecodedStringAlt(final int start, final byte base, final byte size, final Object[] result) {
		// Starts at 116 - 3 * base, subtracts successive table entries from index start + 5
		// onward, and produces 1 - 3 * size bytes.
		int current = 116 - base * 3;
		final byte[] table = EMPTY_BYTES;
		int tableIndex = start + 4;
		final int length = 1 - size * 3;
		final byte[] data = new byte[length];
		final int last = length - 1;
		int position;
		if (table == null) {
			position = 0;
			current = tableIndex + -current;
		} else {
			position = 0;
		}
		while (true) {
			tableIndex++;
			data[position] = (byte)current;
			if (position == last) {
				result[0] = new String(data, 0);
				return;
			}
			final byte delta = table[tableIndex];
			position++;
			current += -delta;
		}
	}
	
	/** Builds a string from running differences over {@link #DATA_TABLE_B}, stored in {@code result[0]}. */
	private static void buildDecodedStringThird(final byte start, final short size, final short base, final Object[] result) {
		// Produces size * 3 + 16 bytes; each one after the first is the previous value minus the
		// next table entry plus 2.
		final int length = size * 3 + 16;
		int current = 106 - base;
		// The first table entry read is at 19 - 15 * start, because the index is incremented
		// before use.
		int tableIndex = 18 - start * 15;
		final byte[] table = DATA_TABLE_B;
		final byte[] data = new byte[length];
		int position = -1;
		final int last = length - 1;
		if (table == null) {
			position = -1;
			current = current - last + 2;
		}
		while (true) {
			position++;
			tableIndex++;
			data[position] = (byte)current;
			if (position == last) {
				result[0] = new String(data, 0);
				return;
			}
			current = current - table[tableIndex] + 2;
		}
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// At the call sites T is inferred as RuntimeException, so checked throwables escape
		// unchecked; the declared return value is never produced, which lets callers write throw
		// rethrow(t).
		throw (T)t;
	}
}
