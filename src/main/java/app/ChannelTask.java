package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ChannelTask<T> extends BaseTask implements ErrorHandler<T> {

	public static final byte[] keyTableG = { };
	public static final int keySeedH = 0x38 ;
	public static final byte[] keyTableA = { };
	public static final int keySeedB = 0xd4 ;
	private static byte[] keyTableW = { };
	public static final int keySeedK = 0x70 ;
	public static final byte[] keyTableJ = { };
	public static final int keySeedI = 0x38 ;
	private static char[] keyChars = { };
	private static char sentinelChar = 0x8315 ;

	public ChannelTask(CorrelationId id) {
		super(true);
		read(id);
	}

	@Override
	public final Object read(ResultSink<? super T> id) {
		return resolve(id);
	}

	@Override
	public final boolean write(T value) {
		return checkResult(value);
	}

	/**
	 * Uses the stored check result unless it is unset or stale; otherwise recomputes and stores it.
	 * A mismatch between the two values of the result is reported before the error is passed on.
	 */
	@Override
	public final boolean handleError(Throwable error) {
		try {
			verify: {
				Object[] results;
				loaded: {
					cached: {
						try {
							Class holder = (Class) ReflectionCache.findClass(185
									- (ViewConfiguration.getMaximumFlingVelocity() >> 16),
									(char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 54293),
									22 - (ViewConfiguration.getTouchSlop() >> 8));
							byte seed = (byte) keyTableA[14];
							byte offset = (byte) -keyTableA[31];
							Object[] fieldName = new Object[1];
							decodeStringA(seed, (byte) seed, offset, fieldName);
							long storedTime = holder.getField((String) fieldName[0]).getLong(null);
							if (storedTime == -1L) {
								break cached;
							}
							char[] className = {};
							float maxVolume = AudioTrack.getMaxVolume();
							byte classKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 78);
							int classLength = TextUtils.lastIndexOf("", '0') + 23;
							Object[] decodedClass = new Object[1];
							decodeChars(className, classKey, classLength, decodedClass);
							Class<?> timeSource = Class.forName((String) decodedClass[0]);
							char[] methodName = {};
							byte methodKey = (byte) (78 - TextUtils.indexOf("", "", 0));
							float scrollFriction = ViewConfiguration.getScrollFriction();
							int methodLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
							Object[] decodedMethod = new Object[1];
							decodeChars(methodName, methodKey, methodLength, decodedMethod);
							if (storedTime + 2014L < ((Long) timeSource.getDeclaredMethod((String) decodedMethod[0])
									.invoke(null)).longValue()) {
								break cached;
							}
						} catch (Exception e) {
							throw new RuntimeException();
						}
						Class cacheHolder = (Class) ReflectionCache.findClass(View.combineMeasuredStates(0, 0) + 185,
								(char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 54293),
								22 - (ViewConfiguration.getTouchSlop() >> 8));
						byte[] cacheTable = keyTableA;
						byte cacheSeed = (byte) (cacheTable[14] - 1);
						byte cacheOffset = (byte) -cacheTable[14];
						Object[] cacheField = new Object[1];
						decodeStringA(cacheSeed, (byte) cacheSeed, cacheOffset, cacheField);
						results = (Object[]) cacheHolder.getField((String) cacheField[0]).get(null);
						break loaded;
					}
					char[] className = {};
					byte classKey = (byte) (63 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
					int classLength = Color.green(0) + 26;
					Object[] decodedClass = new Object[1];
					decodeChars(className, classKey, classLength, decodedClass);
					Class<?> contextSource = Class.forName((String) decodedClass[0]);
					char[] methodName = {};
					byte methodKey = (byte) (TextUtils.indexOf("", '0', 0, 0) + 124);
					int methodLength = 17 - TextUtils.indexOf("", '0', 0, 0);
					Object[] decodedMethod = new Object[1];
					decodeChars(methodName, methodKey, methodLength, decodedMethod);
					Context context = (Context) contextSource.getMethod((String) decodedMethod[0])
							.invoke(null, (Object[]) null);
					if (context != null) {
						context = context.getApplicationContext();
					}
					if (context == null) {
						break verify;
					}
					int token;
					try {
						Object[] args = {this};
						byte helperSeed = (byte) keyTableW[25];
						byte helperCount = (byte) keyTableW[25];
						Object[] helperName = new Object[1];
						decodeStringD(helperSeed, (byte) (helperSeed | 0x25), helperCount, helperName);
						Class<?> helper = Class.forName((String) helperName[0]);
						byte hashSeed = (byte) keyTableW[9];
						byte hashOffset = (byte) -keyTableW[35];
						byte hashCount = (byte) keyTableW[25];
						Object[] hashName = new Object[1];
						decodeStringD(hashSeed, hashOffset, hashCount, hashName);
						token = (Integer) helper.getMethod((String) hashName[0], Object.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					try {
						Object[] args = new Object[3];
						args[2] = 0;
						args[1] = token;
						args[0] = context;
						byte loaderSeed = (byte) keyTableG[12];
						byte loaderCount = (byte) keyTableG[26];
						Object[] loaderName = new Object[1];
						decodeStringB(loaderSeed, (byte) loaderSeed, loaderCount, loaderName);
						Class<?> loader = Class.forName((String) loaderName[0]);
						byte loadSeed = (byte) keyTableG[26];
						byte loadCount = (byte) keyTableG[12];
						Object[] loadName = new Object[1];
						decodeStringB(loadSeed, (byte) loadSeed, loadCount, loadName);
						String loadMethod = (String) loadName[0];
						Class[] parameterTypes = new Class[3];
						byte typeSeed = (byte) -keyTableW[32];
						byte typeOffset = (byte) keyTableW[25];
						byte typeCount = (byte) keyTableW[9];
						Object[] typeName = new Object[1];
						decodeStringD(typeSeed, typeOffset, typeCount, typeName);
						parameterTypes[0] = Class.forName((String) typeName[0]);
						parameterTypes[1] = int.class;
						parameterTypes[2] = int.class;
						results = (Object[]) loader.getMethod(loadMethod, parameterTypes).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					Class resultHolder = (Class) ReflectionCache.findClass(185 - Color.alpha(0),
							(char) (TextUtils.lastIndexOf("", '0', 0) + 54294),
							22 - (ViewConfiguration.getLongPressTimeout() >> 16));
					byte[] resultTable = keyTableA;
					byte resultSeed = (byte) (resultTable[14] - 1);
					byte resultOffset = (byte) -resultTable[14];
					Object[] resultField = new Object[1];
					decodeStringA(resultSeed, (byte) resultSeed, resultOffset, resultField);
					resultHolder.getField((String) resultField[0]).set(null, results);
					long now;
					try {
						char[] clockName = {};
						byte clockKey = (byte) (79 - View.getDefaultSize(0, 0));
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						int clockLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
						Object[] decodedClock = new Object[1];
						decodeChars(clockName, clockKey, clockLength, decodedClock);
						Class<?> clock = Class.forName((String) decodedClock[0]);
						char[] nowName = {};
						float minVolume = AudioTrack.getMinVolume();
						byte nowKey = (byte) (78 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
						int nowLength = 15 - TextUtils.indexOf("", "", 0, 0);
						Object[] decodedNow = new Object[1];
						decodeChars(nowName, nowKey, nowLength, decodedNow);
						now = ((Long) clock.getDeclaredMethod((String) decodedNow[0]).invoke(null)).longValue();
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Long timestamp = now;
					Class timestampHolder = (Class) ReflectionCache.findClass(
							185 - (ViewConfiguration.getJumpTapTimeout() >> 16),
							(char) (54292 - ExpandableListView.getPackedPositionChild(0L)),
							KeyEvent.keyCodeFromString("") + 22);
					byte[] stampTable = keyTableA;
					byte stampSeed = (byte) stampTable[14];
					byte stampOffset = (byte) -stampTable[31];
					Object[] stampField = new Object[1];
					decodeStringA(stampSeed, (byte) stampSeed, stampOffset, stampField);
					timestampHolder.getField((String) stampField[0]).set(null, timestamp);
				}
				int secondValue = ((int[]) results[1])[0];
				int firstValue = ((int[]) results[0])[0];
				if (firstValue != secondValue) {
					List details = new ArrayList<>();
					Object firstPart;
					try {
						Object[] args = {results};
						Object method = ReflectionCache.methodCache.get(1833973659);
						if (method == null) {
							int classIndex = 1609 - Color.red(0);
							float length = PointF.length(0.0F, 0.0F);
							method = ((Class) ReflectionCache.findClass(classIndex,
									(char) (58381 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
									Gravity.getAbsoluteGravity(0, 0) + 16))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
							ReflectionCache.methodCache.put(1833973659, method);
						}
						firstPart = ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					details.add(firstPart);
					Object secondPart;
					try {
						Object[] args = {results};
						Object method = ReflectionCache.methodCache.get(495331956);
						if (method == null) {
							method = ((Class) ReflectionCache.findClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 1609,
									(char) (Color.red(0) + 58381),
									16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
									.getMethod("IconCompatParcelizer", Object[].class);
							ReflectionCache.methodCache.put(495331956, method);
						}
						secondPart = ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					details.add(secondPart);
					VerificationStatus status = new VerificationStatus(firstValue, secondValue, 8, details);
					MessageManager.dispatch(status);
					long code = status.packedValue() >> 32 & 0xffffffffL | 0x400000000L;
					Object reporter;
					try {
						Object method = ReflectionCache.methodCache.get(-1673901625);
						if (method == null) {
							method = ((Class) ReflectionCache.findClass(1677 - TextUtils.getOffsetBefore("", 0),
									(char) (64206 - View.MeasureSpec.getMode(0)), 23 - View.resolveSize(0, 0)))
									.getMethod("read", null);
							ReflectionCache.methodCache.put(-1673901625, method);
						}
						reporter = ((Method) method).invoke(null, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					List<String> names = status.names;
					try {
						Object[] args = new Object[4];
						args[3] = null;
						args[2] = names;
						args[1] = code;
						args[0] = 1593472540;
						Object method = ReflectionCache.methodCache.get(-735957005);
						if (method == null) {
							method = ((Class) ReflectionCache.findClass((android.os.Process.getThreadPriority(0) + 20 >> 6)
									+ 1651, (char) (ViewConfiguration.getTouchSlop() >> 8),
									(ViewConfiguration.getWindowTouchSlop() >> 8) + 26))
									.getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
									String.class);
							ReflectionCache.methodCache.put(-735957005, method);
						}
						((Method) method).invoke(reporter, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			}
			return checkResult(new ErrorEvent(error, false, 2, null));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Decodes a string from charTable by character pairs, using the table in keyChars,
	 * and stores it in result[0].
	 */
	private static void decodeChars(char[] charTable, byte key1, int key2, Object[] result) {
		try {
			CipherState state = new CipherState();
			char[] table = keyChars;
			Integer charMapKey = -1501169638;
			if (table != null) {
				int length = table.length;
				char[] mappedTable = new char[length];
				for (int i = 0; i < length; i++) {
					char original = table[i];
					char mapped;
					try {
						Object[] args = {(int) original};
						Object method = ReflectionCache.methodCache.get(charMapKey);
						if (method == null) {
							Class holder = (Class) ReflectionCache.findClass(TextUtils.lastIndexOf("", '0', 0) + 1287,
									(char) (Color.red(0) + 54220), ImageFormat.getBitsPerPixel(0) + 4);
							byte seed = (byte) (keyTableJ[0] - 1);
							byte offset = (byte) -keyTableJ[0];
							Object[] methodName = new Object[1];
							decodeStringC(seed, offset, (byte) (offset + 1), methodName);
							method = holder.getMethod((String) methodName[0], int.class);
							ReflectionCache.methodCache.put(charMapKey, method);
						}
						mapped = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mappedTable[i] = mapped;
				}
				table = mappedTable;
			}
			char sentinel = sentinelChar;
			char dimension;
			try {
				Object[] args = {(int) sentinel};
				Object method = ReflectionCache.methodCache.get(charMapKey);
				if (method == null) {
					int classIndex = (android.os.Process.myPid() >> 22) + 1286;
					char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 54220);
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					Class holder = (Class) ReflectionCache.findClass(classIndex, classKey,
							(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2);
					byte seed = (byte) (keyTableJ[0] - 1);
					byte offset = (byte) -keyTableJ[0];
					Object[] methodName = new Object[1];
					decodeStringC(seed, offset, (byte) (offset + 1), methodName);
					method = holder.getMethod((String) methodName[0], int.class);
					ReflectionCache.methodCache.put(charMapKey, method);
				}
				dimension = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			char[] decodedChars = new char[key2];
			int pairLength;
			// an odd trailing character is only shifted by key1
			if (key2 % 2 != 0) {
				pairLength = key2 - 1;
				decodedChars[pairLength] = (char) (charTable[pairLength] - key1);
			} else {
				pairLength = key2;
			}
			if (pairLength > 1) {
				state.index = 0;
				while (state.index < pairLength) {
					state.charA = charTable[state.index];
					state.charB = charTable[state.index + 1];
					if (state.charA == state.charB) {
						// equal characters are only shifted by key1
						decodedChars[state.index] = (char) (state.charA - key1);
						decodedChars[state.index + 1] = (char) (state.charB - key1);
					} else {
						int column;
						try {
							Object[] args = new Object[13];
							args[12] = state;
							args[11] = (int) dimension;
							args[10] = state;
							args[9] = state;
							args[8] = (int) dimension;
							args[7] = state;
							args[6] = state;
							args[5] = (int) dimension;
							args[4] = state;
							args[3] = state;
							args[2] = (int) dimension;
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.methodCache.get(1966249034);
							if (method == null) {
								long uptimeMillis = SystemClock.uptimeMillis();
								method = ((Class) ReflectionCache.findClass(2691
										- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
										(char) (KeyEvent.keyCodeFromString("") + 23644),
										30 - View.MeasureSpec.getMode(0)))
										.getMethod("", Object.class, Object.class, int.class, Object.class,
										Object.class, int.class, Object.class, Object.class, int.class, Object.class,
										Object.class, int.class, Object.class);
								ReflectionCache.methodCache.put(1966249034, method);
							}
							column = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (column == state.colB) {
							int firstIndex;
							try {
								Object[] args = new Object[11];
								args[10] = state;
								args[9] = (int) dimension;
								args[8] = state;
								args[7] = (int) dimension;
								args[6] = (int) dimension;
								args[5] = state;
								args[4] = state;
								args[3] = (int) dimension;
								args[2] = (int) dimension;
								args[1] = state;
								args[0] = state;
								Object method = ReflectionCache.methodCache.get(-1860674282);
								if (method == null) {
									float minVolume = AudioTrack.getMinVolume();
									method = ((Class) ReflectionCache.findClass((minVolume > 0.0F ? 1
											: minVolume == 0.0F ? 0 : -1) + 2859,
											(char) (21760 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
											17 - View.MeasureSpec.makeMeasureSpec(0, 0)))
											.getMethod("", Object.class, Object.class, int.class, int.class,
											Object.class, Object.class, int.class, int.class, Object.class, int.class,
											Object.class);
									ReflectionCache.methodCache.put(-1860674282, method);
								}
								firstIndex = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							int secondIndex = state.rowB * dimension + state.colB;
							decodedChars[state.index] = table[firstIndex];
							decodedChars[state.index + 1] = table[secondIndex];
						} else if (state.rowA == state.rowB) {
							// same row: both characters move one column back
							state.colA = (state.colA + dimension - 1) % dimension;
							state.colB = (state.colB + dimension - 1) % dimension;
							int firstIndex = state.rowA * dimension + state.colA;
							int secondIndex = state.rowB * dimension + state.colB;
							decodedChars[state.index] = table[firstIndex];
							decodedChars[state.index + 1] = table[secondIndex];
						} else {
							// different row and column: the columns are swapped
							int firstIndex = state.rowA * dimension + state.colB;
							int secondIndex = state.rowB * dimension + state.colA;
							decodedChars[state.index] = table[firstIndex];
							decodedChars[state.index + 1] = table[secondIndex];
						}
					}
					state.index += 2;
				}
			}
			for (int i = 0; i < key2; i++) {
				decodedChars[i] ^= 0x359a;
			}
			result[0] = new String(decodedChars);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static void decodeStringA(byte seed, short maskA, int maskB, Object[] result) {
		int length = 28 - maskA * 8;
		byte[] cipherText = keyTableA;
		int key = 82 - seed * 9;
		int cipherTextIndex = maskB + 4;
		byte[] decodedCipherText = new byte[length];
		int index = -1;
		int last = length - 1;
		if (cipherText == null) {
			key += -last;
			index = -1;
		}
		while (true) {
			cipherTextIndex++;
			index++;
			decodedCipherText[index] = (byte) key;
			if (index == last) {
				result[0] = new String(decodedCipherText, 0);
				return;
			}
			key += -cipherText[cipherTextIndex];
		}
	}

	private static void decodeStringB(short maskA, byte maskB, byte maskC, Object[] result) {
		byte[] cipherText = keyTableG;
		int length = 45 - maskB * 28;
		int cipherTextIndex = maskA * 44 + 4;
		// Generate a key using maskC.
		int key = 111 - maskC * 34;
		byte[] decodedCipherText = new byte[length];
		int counter;
		if (cipherText == null) {
			int nextIndex = cipherTextIndex;
			nextIndex++;
			counter = 0;
			key = length + cipherTextIndex - 5;
			cipherTextIndex = nextIndex;
		} else {
			counter = 0;
		}
		while (true) {
			int next = counter + 1;
			decodedCipherText[counter] = (byte) key;

			// If we have decoded all characters, return the decoded cipher text as a string.
			if (next == length) {
				result[0] = new String(decodedCipherText, 0);
				return;
			}

			// Update the key using the next character of the cipher text.
			byte cipherTextChar = cipherText[cipherTextIndex];
			cipherTextIndex++;
			counter = next;
			key = key + cipherTextChar - 5;
		}
	}

	private static void decodeStringC(int maskA, short maskB, int maskC, Object[] result) {
		int cipherTextIndex = maskB + 4;
		int key = maskC * 4 + 111;
		byte[] cipherText = keyTableJ;

		// Create array for decoded string
		int length = 1 - maskA * 4;
		byte[] decodedString = new byte[length];
		int last = length - 1;
		int index;
		if (cipherText == null) {
			index = 0;
			key = last + cipherTextIndex;
		} else {
			index = 0;
		}
		while (true) {
			cipherTextIndex++;
			decodedString[index] = (byte) key;

			// Stop when all characters have been decoded
			if (index == last) {
				result[0] = new String(decodedString, 0);
				return;
			}
			index++;

			// Update key with next cipher text character
			key = cipherText[cipherTextIndex] + key;
		}
	}

	private static void decodeStringD(byte maskA, int maskB, byte maskC, Object[] result) {
		int length = maskC * 7 + 16;
		byte[] cipherText = keyTableW;

		// Generate key using maskA
		int key = 106 - maskA;
		int cipherTextIndex = maskB + 4;
		byte[] decodedString = new byte[length];
		int index = -1;
		int last = length - 1;
		if (cipherText == null) {
			cipherTextIndex++;
			key = key - last - 4;
			index = -1;
		}
		while (true) {
			index++;
			decodedString[index] = (byte) key;

			// Stop when all characters have been decoded
			if (index == last) {
				result[0] = new String(decodedString, 0);
				return;
			}

			// Update key with next cipher text character
			byte nextChar = cipherText[cipherTextIndex];
			cipherTextIndex++;
			key = key - nextChar - 4;
		}
	}

	@Override
	public final boolean isSupported() {
		return true;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
