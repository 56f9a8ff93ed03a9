package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FlagSetter extends FunctionLambda implements Function2 {

	public static final FlagSetter INSTANCE;

	private static char[] charTable;

	private static char charSeed;

	private static byte[] byteTable;

	public static final int tableSeed;

	public static final int keyB;

	public static final byte[] encodedBytes;

	public static final byte[] emptyBytes = {};

	public static final int keyA;

	FlagSetter() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		try {
			final MarkerItem markerItem = (MarkerItem) obj;
			boolean flag = (Boolean) obj2;
			Object[] result;

			obtain: {
				useCache: {
					try {
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						Class<?> holderClass = (Class<?>) DynamicClasses.load(207 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) Color.alpha(0), 3 - TextUtils.getOffsetAfter("", 0));
						byte nameKey = encodedBytes[13];
						byte nameStart = encodedBytes[19];
						Object[] stampName = new Object[1];
						decodeBytesA(nameKey, nameKey, nameStart, stampName);
						long stamp = holderClass.getField((String) stampName[0]).getLong(null);
						if (stamp == -1L) {
							break useCache;
						}
						char[] clockClassData = {};
						byte clockClassKey = (byte) (TextUtils.indexOf("", "") + 12);
						int clockClassLength = Color.argb(0, 0, 0, 0) + 22;
						Object[] clockClassName = new Object[1];
						decodeChars(clockClassData, clockClassKey, clockClassLength, clockClassName);
						Class<?> clockClass = Class.forName((String) clockClassName[0]);
						char[] clockMethodData = {};
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						byte clockMethodKey = (byte) (103 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
						float length = PointF.length(0.0F, 0.0F);
						int clockMethodLength = 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
						Object[] clockMethodName = new Object[1];
						decodeChars(clockMethodData, clockMethodKey, clockMethodLength, clockMethodName);
						// the stored result is reused only while its timestamp is younger than about two seconds
						if (stamp + 1999L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
							break useCache;
						}
					} catch (Exception e) {
						throw new RuntimeException();
					}
					int holderKey = View.resolveSize(0, 0) + 207;
					float length = PointF.length(0.0F, 0.0F);
					Class<?> holderClass = (Class<?>) DynamicClasses.load(holderKey, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 2 - (byte) KeyEvent.getModifierMetaStateMask());
					byte[] names = encodedBytes;
					byte nameKey = names[19];
					byte nameStart = names[13];
					Object[] resultName = new Object[1];
					decodeBytesA(nameKey, nameKey, nameStart, resultName);
					result = (Object[]) holderClass.getField((String) resultName[0]).get(null);
					break obtain;
				}

				int checkValue;
				try {
					Object[] args = {this};
					byte classOffset = (byte) (byteTable[0] - 1);
					byte classStart = byteTable[0];
					Object[] className = new Object[1];
					decodeBytesC(classOffset, classStart, (byte) (classStart - 1), className);
					Class<?> checkClass = Class.forName((String) className[0]);
					byte methodOffset = byteTable[0];
					byte methodStart = (byte) (methodOffset - 1);
					Object[] methodName = new Object[1];
					decodeBytesC(methodOffset, methodStart, methodStart, methodName);
					checkValue = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}

				try {
					Object[] args = new Object[2];
					args[1] = 0;
					args[0] = checkValue;
					Object method = DynamicClasses.methodCache.get(-516573392);
					if (method == null) {
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Class<?> holderClass = (Class<?>) DynamicClasses.load(208 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) View.getDefaultSize(0, 0), 3 - View.MeasureSpec.makeMeasureSpec(0, 0));
						byte nameKey = encodedBytes[19];
						byte nameStart = encodedBytes[13];
						Object[] methodName = new Object[1];
						decodeBytesA(nameKey, nameKey, nameStart, methodName);
						method = holderClass.getMethod((String) methodName[0], int.class, int.class);
						DynamicClasses.methodCache.put(-516573392, method);
					}
					result = (Object[]) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}

				Class<?> holderClass = (Class<?>) DynamicClasses.load((android.os.Process.myTid() >> 22) + 207, (char) (android.os.Process.myPid() >> 22), 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
				byte[] names = encodedBytes;
				byte nameKey = names[19];
				byte nameStart = names[13];
				Object[] resultName = new Object[1];
				decodeBytesA(nameKey, nameKey, nameStart, resultName);
				holderClass.getField((String) resultName[0]).set(null, result);

				long now;
				try {
					char[] clockClassData = {};
					byte clockClassKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 12);
					int clockClassLength = 22 - TextUtils.getOffsetBefore("", 0);
					Object[] clockClassName = new Object[1];
					decodeChars(clockClassData, clockClassKey, clockClassLength, clockClassName);
					Class<?> clockClass = Class.forName((String) clockClassName[0]);
					char[] clockMethodData = {};
					byte clockMethodKey = (byte) (101 - ExpandableListView.getPackedPositionChild(0L));
					int clockMethodLength = 15 - KeyEvent.normalizeMetaState(0);
					Object[] clockMethodName = new Object[1];
					decodeChars(clockMethodData, clockMethodKey, clockMethodLength, clockMethodName);
					now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long stamp = now;
				Class<?> stampClass = (Class<?>) DynamicClasses.load((android.os.Process.myTid() >> 22) + 207, (char) Color.green(0), 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
				byte[] stampNames = encodedBytes;
				byte stampKey = stampNames[13];
				byte stampStart = stampNames[19];
				Object[] stampName = new Object[1];
				decodeBytesA(stampKey, stampKey, stampStart, stampName);
				stampClass.getField((String) stampName[0]).set(null, stamp);
			}

			final int prev = ((int[]) result[1])[0];
			final int toSet = ((int[]) result[0])[0];

			if (toSet != prev) {
				List<String> permissions = new ArrayList<>();
				permissions.add((String) result[2]);
				permissions.add((String) result[3]);
				permissions.add((String) result[4]);
				permissions.add((String) result[5]);
				permissions.add((String) result[6]);
				permissions.add((String) result[7]);
				permissions.add((String) result[8]);
				final IntegrityReport event = new IntegrityReport(toSet, prev, 1, permissions);
				MessageManager.publish(event);
				
				long internal = (event.packedValue() >> 32) & 0xFFFFFFFFL | 0x100000000L;

				Object receiver;

				try {
					Object method = DynamicClasses.methodCache.get(-1673901625);
					if (method == null) {
						method = ((Class<?>) DynamicClasses.load((ViewConfiguration.getTouchSlop() >> 8) + 1677, (char) (64206 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 23 - View.MeasureSpec.makeMeasureSpec(0, 0)))
								.getMethod("read", (Class<?>[]) null);
						DynamicClasses.methodCache.put(-1673901625, method);
					}
					receiver = ((Method) method).invoke(null, (Object[]) null);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}

				final List<String> values = event.values;

				try {
					Object[] args = new Object[4];
					args[3] = null;
					args[2] = values;
					args[1] = internal;
					args[0] = -1325665747;
					Object method = DynamicClasses.methodCache.get(-735957005);
					if (method == null) {
						method = ((Class<?>) DynamicClasses.load(1651 - (ViewConfiguration.getTapTimeout() >> 16), (char) TextUtils.indexOf("", "", 0, 0), 26 - TextUtils.indexOf("", "")))
								.getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class, String.class);
						DynamicClasses.methodCache.put(-735957005, method);
					}
					((Method) method).invoke(receiver, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
			}

			NullChecks.checkParameter(markerItem, "");
			markerItem.marker.setFlat(flag);

			return Unit.INSTANCE;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	private static void decodeBytesA(int offsetKey, short lengthKey, int startKey, Object[] out) {
		int value = startKey * 5 + 77;
		int length = lengthKey * 17 + 28;
		byte[] source = encodedBytes;
		int offset = 48 - offsetKey * 44;
		byte[] bytes = new byte[length];
		int last = -1 + length;
		int index = 0;
		if (source == null) {
			value = offset + value - 15;
			offset++;
		}
		while (true) {
			bytes[index] = (byte) value;
			if (index == last) {
				out[0] = new String(bytes, 0);
				return;
			}
			byte next = source[offset];
			index++;
			offset++;
			value = value + next - 15;
		}
	}

	private static void decodeBytesB(int offsetKey, int lengthKey, int startKey, Object[] out)
	{
		byte[] source = emptyBytes;
		int length = 1 - lengthKey * 3;
		int value = 111 - startKey * 2;
		int offset = 4 - offsetKey * 4;
		byte[] bytes = new byte[length];
		int last = -1 + length;
		int index = 0;
		if (source == null)
		{
			offset++;
			value = value + index + last;
		}
		while (true)
		{
			bytes[index] = (byte) value;
			if (index == last)
			{
				out[0] = new String(bytes, 0);
				return;
			}
			index++;
			value += source[offset];
			offset++;
		}
	}

	static void initTables()
	{
		charTable = new char[0];
		charSeed = '\u8315';
	}

	// Decodes a digraph cipher over a square character table whose width is derived from charSeed.
	private static void decodeChars(char[] data, byte key, int length, Object[] out)
	{
		try
		{
			CipherState state = new CipherState();
			char[] table = charTable;
			Integer charMethodKey = -1501169638;
			if (table != null)
			{
				int tableLength = table.length;
				char[] decodedTable = new char[tableLength];
				for (int i = 0; i < tableLength; i++)
				{
					char encoded = table[i];
					char decoded;
					try
					{
						Object[] args = {(int) encoded};
						Object method = DynamicClasses.methodCache.get(charMethodKey);
						if (method == null)
						{
							int classKey = 1286 - Color.green(0);
							char classSeed = (char) (54220 - (ViewConfiguration.getJumpTapTimeout() >> 16));
							long uptimeMillis = SystemClock.uptimeMillis();
							Class<?> methodClass = (Class<?>) DynamicClasses.load(classKey, classSeed, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2);
							byte zero = 0;
							Object[] methodName = new Object[1];
							decodeBytesB(zero, zero, zero, methodName);
							method = methodClass.getMethod((String) methodName[0], int.class);
							DynamicClasses.methodCache.put(charMethodKey, method);
						}
						decoded = (Character) ((Method) method).invoke(null, args);
					}
					catch (Throwable th)
					{
						Throwable cause = th.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw th;
					}
					decodedTable[i] = decoded;
				}
				table = decodedTable;
			}

			char seed = charSeed;
			char width;
			try
			{
				Object[] args = {(int) seed};
				Object method = DynamicClasses.methodCache.get(charMethodKey);
				if (method == null)
				{
					int classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 1287;
					char classSeed = (char) (View.resolveSize(0, 0) + 54220);
					float complexToFloat = TypedValue.complexToFloat(0);
					Class<?> methodClass = (Class<?>) DynamicClasses.load(classKey, classSeed, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3);
					byte zero = 0;
					Object[] methodName = new Object[1];
					decodeBytesB(zero, zero, zero, methodName);
					method = methodClass.getMethod((String) methodName[0], int.class);
					DynamicClasses.methodCache.put(charMethodKey, method);
				}
				width = (Character) ((Method) method).invoke(null, args);
			}
			catch (Throwable th)
			{
				Throwable cause = th.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw th;
			}

			char[] result = new char[length];
			int pairEnd;
			if (length % 2 != 0)
			{
				pairEnd = length - 1;
				result[pairEnd] = ((char) (data[pairEnd] - key));
			}
			else
			{
				pairEnd = length;
			}
			if (pairEnd > 1)
			{
				state.index = 0;
				while (state.index < pairEnd)
				{
					state.first = data[state.index];
					state.second = data[(1 + state.index)];
					if (state.first == state.second)
					{
						result[state.index] = ((char) (state.first - key));
						result[(1 + state.index)] = ((char) (state.second - key));
					}
					else
					{
						int column;
						try
						{
							Object[] args = new Object[13];
							args[12] = state;
							args[11] = (int) width;
							args[10] = state;
							args[9] = state;
							args[8] = (int) width;
							args[7] = state;
							args[6] = state;
							args[5] = (int) width;
							args[4] = state;
							args[3] = state;
							args[2] = (int) width;
							args[1] = state;
							args[0] = state;
							Object method = DynamicClasses.methodCache.get(1966249034);
							if (method == null)
							{
								method = ((Class<?>) DynamicClasses.load(2690 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (23644 - (ViewConfiguration.getTapTimeout() >> 16)), 30 - View.MeasureSpec.getMode(0)))
										.getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
								DynamicClasses.methodCache.put(1966249034, method);
							}
							column = (Integer) ((Method) method).invoke(null, args);
						}
						catch (Throwable th)
						{
							Throwable cause = th.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw th;
						}
						if (column == state.secondColumn)
						{
							int firstIndex;
							try
							{
								Object[] args = new Object[11];
								args[10] = state;
								args[9] = (int) width;
								args[8] = state;
								args[7] = (int) width;
								args[6] = (int) width;
								args[5] = state;
								args[4] = state;
								args[3] = (int) width;
								args[2] = (int) width;
								args[1] = state;
								args[0] = state;
								Object method = DynamicClasses.methodCache.get(-1860674282);
								if (method == null)
								{
									int classKey = 2859 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
									long uptimeMillis = SystemClock.uptimeMillis();
									method = ((Class<?>) DynamicClasses.load(classKey, (char) (21761 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), View.resolveSize(0, 0) + 17))
											.getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
									DynamicClasses.methodCache.put(-1860674282, method);
								}
								firstIndex = (Integer) ((Method) method).invoke(null, args);
							}
							catch (Throwable th)
							{
								Throwable cause = th.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw th;
							}
							int secondIndex = state.secondRow * width + state.secondColumn;

							result[state.index] = table[firstIndex];
							result[(1 + state.index)] = table[secondIndex];
						}
						else if (state.firstRow == state.secondRow)
						{
							state.firstColumn = ((state.firstColumn + width - 1) % width);

							state.secondColumn = ((state.secondColumn + width - 1) % width);
							int firstIndex = state.firstRow * width + state.firstColumn;
							int secondIndex = state.secondRow * width + state.secondColumn;

							result[state.index] = table[firstIndex];
							result[(1 + state.index)] = table[secondIndex];
						}
						else
						{
							int firstIndex = state.firstRow * width + state.secondColumn;
							int secondIndex = state.secondRow * width + state.firstColumn;
							result[state.index] = table[firstIndex];
							result[(1 + state.index)] = table[secondIndex];
						}
					}
					state.index += 2;
				}
			}
			for (int i = 0; i < length; i++)
			{
				result[i] = ((char) (result[i] ^ 0x359A));
			}

			out[0] = new String(result);
		}
		catch (Throwable th)
		{
			throw rethrow(th);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}

	private static void decodeBytesC(int offsetKey, int startKey, byte lengthKey, Object[] out) {
		int length = lengthKey * 2 + 16;
		int value = startKey + 105;
		byte[] source = byteTable;
		int offset = 18 - offsetKey * 15;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int index = 0;
		if (source == null) {
			value = offset + last + 2;
		}
		while (true) {
			offset++;
			bytes[index] = (byte) value;

			if (index == last) {
				out[0] = new String(bytes, 0);
				return;
			}

			byte next = source[offset];
			index++;

			value = value + next + 2;
		}
	}

	static {
		keyA = 62;
		encodedBytes = new byte[]{};
		keyB = 211;
		byteTable = new byte[]{};
		tableSeed = 253;
		initTables();
		INSTANCE = new FlagSetter();
	}
}
