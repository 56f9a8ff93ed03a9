/*
 * On click, reuses or rebuilds a three-element result array kept in a static field of a class
 * returned by ClassResolver.resolve. It compares the array's first two ints, and when they differ
 * it publishes and reports a VerificationStatus; it then hands the stored ImageLoader and View to
 * ImageLoader.load. A timestamp in another reflected static field decides reuse: a value of -1, or
 * one more than 1888 below the reflected clock value, forces a rebuild, after which both the array
 * and a new timestamp are written back. Class, field and method names are rebuilt at run time by
 * three byte-table decoders and a 16-round block decoder. Looked-up Method objects are cached in
 * ClassResolver.methodCache under fixed int keys.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ImageClickListener implements View.OnClickListener {
	public static final byte[] textDataD = {};
	public static final int keyE;
	public static final byte[] textDataA;
	public static final int keyB;
	private static byte[] textDataC;
	public static final int keyC;
	/**
	 * Round-key source for decodeBlocks; each entry is passed through a reflected int-to-int
	 * method before use, and the table itself is never changed.
	 */
	private static int[] encodedInts;
	/**
	 * Both fields are set once by the constructor and read only when onClick finishes.
	 */
	private ImageLoader imageLoader;
	private View view;

	/**
	 * Reuses the stored result while its timestamp is fresh, otherwise recomputes and stores it,
	 * reports a mismatch between its two values and then loads the image.
	 */
	@Override
	public final void onClick(View view) {
		// Every throwable from the body, including unwrapped reflection causes, leaves through
		// sneakyThrow, so onClick declares nothing.
		try {
			Object[] warnResults;
			// Leaving the block labelled refresh early runs the rebuild path; finishing it
			// normally reads the cached array and jumps past the rebuild with break done.
			done: {
				refresh: {
					try {
						Class timeHolder = (Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 160,
								(char) TextUtils.getCapsMode("", 0, 0),
								(ViewConfiguration.getJumpTapTimeout() >> 16) + 22);
						// Start and length come from the same table byte, and the mask ORs in
						// 0x2a; the stamp-writing code at the end derives the field name the same
						// way, so both touch one field.
						byte nameStart = (byte) (textDataA[8] + 1);
						byte nameLength = (byte) (textDataA[8] + 1);
						Object[] nameOut = new Object[1];
						decodeTextA(nameStart, (byte) (nameStart | 0x2a), nameLength, nameOut);
						long stamp = timeHolder.getField((String) nameOut[0]).getLong(null);
						// A stamp of -1 means no result has been stored yet, so the cached read is
						// skipped.
						if (stamp == -1L) {
							break refresh;
						}
						int[] classCipher = {};
						float maxVolume = AudioTrack.getMaxVolume();
						// The sign of the max volume (1, 0 or -1) plus 21 sets the decoded length;
						// a positive volume gives 22.
						int classNameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
						Object[] classNameOut = new Object[1];
						decodeBlocks(classCipher, classNameLength, classNameOut);
						Class<?> timeSource = Class.forName((String) classNameOut[0]);
						int[] methodCipher = {};
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						int methodNameLength = 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
						Object[] methodNameOut = new Object[1];
						decodeBlocks(methodCipher, methodNameLength, methodNameOut);
						// The cache counts as stale when the reflected long is past stamp + 1888,
						// e.g. stamp 1000 with 2889 rebuilds, while 2888 still reuses.
						if (stamp + 1888L < ((Long) timeSource.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
							break refresh;
						}
					} catch (Exception e) {
						// A failure anywhere in the freshness check becomes an unchecked
						// RuntimeException.
						throw new RuntimeException();
					}
					int classId = Color.green(0) + 160;
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					Class resultHolder = (Class) ClassResolver.resolve(classId,
							(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
							22 - TextUtils.getOffsetBefore("", 0));
					byte[] data = textDataA;
					// Negating table byte 8 (not adding 1) selects the field holding the array;
					// the write-back after rebuilding uses this same derivation.
					byte nameStart = (byte) -data[8];
					byte nameLength = (byte) -data[8];
					Object[] nameOut = new Object[1];
					decodeTextA(nameStart, (byte) (nameStart - 1), nameLength, nameOut);
					warnResults = (Object[]) resultHolder.getField((String) nameOut[0]).get(null);
					break done;
				}
				int viewHash;
				try {
					Object[] callArgs = {this};
					byte classKey = (byte) (textDataC[5] - 1);
					byte classLength = (byte) classKey;
					Object[] classNameOut = new Object[1];
					decodeTextC(classKey, classLength, (byte) classLength, classNameOut);
					Class<?> hashClass = Class.forName((String) classNameOut[0]);
					byte methodKey = (byte) textDataC[5];
					byte methodLength = (byte) textDataC[5];
					Object[] methodNameOut = new Object[1];
					decodeTextC(methodKey, (byte) (methodKey - 1), methodLength, methodNameOut);
					// The reflected static method takes this listener as an Object and returns the
					// int that feeds the rebuild.
					viewHash = (Integer) hashClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, callArgs);
				} catch (Throwable e) {
					// Method.invoke wraps the callee's exception, so its cause is rethrown to
					// surface the real failure; a throwable without a cause is rethrown unchanged.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					Object[] callArgs = {viewHash};
					// The Method is looked up once and then served from the shared cache under
					// this key.
					Object method = ClassResolver.methodCache.get(1973113964);
					if (method == null) {
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						Class resolved = (Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
								+ 159, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
								22 - (ViewConfiguration.getTouchSlop() >> 8));
						byte nameStart = (byte) -textDataA[40];
						byte nameMask = (byte) textDataA[29];
						byte nameLength = (byte) -textDataA[8];
						Object[] nameOut = new Object[1];
						decodeTextA(nameStart, nameMask, nameLength, nameOut);
						method = resolved.getMethod((String) nameOut[0], int.class);
						ClassResolver.methodCache.put(1973113964, method);
					}
					// Called statically with the hash; the result array must hold an int[] at 0
					// and 1 and a String at 2.
					warnResults = (Object[]) ((Method) method).invoke(null, callArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Class resultHolder = (Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 160,
						(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Drawable.resolveOpacity(0, 0) + 22);
				byte[] data = textDataA;
				byte nameStart = (byte) -data[8];
				byte nameLength = (byte) -data[8];
				Object[] nameOut = new Object[1];
				decodeTextA(nameStart, (byte) (nameStart - 1), nameLength, nameOut);
				// Writing the rebuilt array before the timestamp means a later click that sees the
				// new stamp also sees the new array.
				resultHolder.getField((String) nameOut[0]).set(null, warnResults);
				long now;
				try {
					int[] classCipher = {};
					int classNameLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
					Object[] classNameOut = new Object[1];
					decodeBlocks(classCipher, classNameLength, classNameOut);
					Class<?> timeSource = Class.forName((String) classNameOut[0]);
					int[] methodCipher = {};
					// indexOf on an empty string yields -1, so the decoded length here is 15.
					int methodNameLength = 14 - TextUtils.indexOf("", '0', 0, 0);
					Object[] methodNameOut = new Object[1];
					decodeBlocks(methodCipher, methodNameLength, methodNameOut);
					now = ((Long) timeSource.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long stampValue = now;
				Class timeHolder = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 161,
						(char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", '0') + 23);
				byte[] stampData = textDataA;
				byte stampNameStart = (byte) (stampData[8] + 1);
				byte stampNameLength = (byte) (stampData[8] + 1);
				Object[] stampNameOut = new Object[1];
				decodeTextA(stampNameStart, (byte) (stampNameStart | 0x2a), stampNameLength, stampNameOut);
				// Stores the current clock value so clicks within the next 1888 units reuse the
				// array just built.
				timeHolder.getField((String) stampNameOut[0]).set(null, stampValue);
			}
			// Element 1 is treated as the expected value and element 0 as the actual value; only
			// their first ints are compared.
			int expected = ((int[]) warnResults[1])[0];
			int actual = ((int[]) warnResults[0])[0];
			if (actual != expected) {
				List<String> list = new ArrayList<>();
				list.add((String) warnResults[2]);
				// The name from element 2 travels in a one-item list together with both ints and
				// the constant 16.
				VerificationStatus status = new VerificationStatus(actual, expected, 16, list);
				MessageManager.publish(status);
				// Precedence gives ((packed >> 32) & 0xffffffff) | 0x600000000: for
				// 0x1234567800000000 the result is 0x612345678, the high half moved down with bits
				// 33 and 34 set.
				long packed = status.getPacked() >> 32 & 0xffffffffL | 0x600000000L;
				Object reporter;
				try {
					Object method = ClassResolver.methodCache.get(-1673901625);
					if (method == null) {
						method = ((Class) ClassResolver.resolve(-16775539 - Color.rgb(0, 0, 0),
								(char) (64206 - TextUtils.getOffsetBefore("", 0)), Color.blue(0) + 23))
								.getMethod("read", null);
						ClassResolver.methodCache.put(-1673901625, method);
					}
					// A static, argument-free method supplies the reporter object whose instance
					// method is called below.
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
					// Arguments follow the reflected signature (int, long, List, String), with a
					// null String.
					Object[] reportArgs = new Object[4];
					reportArgs[3] = null;
					reportArgs[2] = names;
					reportArgs[1] = packed;
					reportArgs[0] = -1900112261;
					Object method = ClassResolver.methodCache.get(-735957005);
					if (method == null) {
						method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 1652,
								(char) TextUtils.indexOf("", "", 0, 0),
								26 - ExpandableListView.getPackedPositionGroup(0L)))
								.getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
										String.class);
						ClassResolver.methodCache.put(-735957005, method);
					}
					((Method) method).invoke(reporter, reportArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// Reached only when nothing above threw, whether or not a mismatch was reported.
			ImageLoader.load(this.imageLoader, this.view);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Decodes a block-enciphered string with the round keys derived from encodedInts.
	 */
	private static void decodeBlocks(int[] encoded, int length, Object[] out) {
		try {
			// blockState carries the two 32-bit halves and blockIndex between this method and the
			// reflected round and step calls.
			BlockState blockState = new BlockState();
			char[] block = new char[4];
			// Each int yields two chars, so the buffer holds every decoded block, and length later
			// trims it.
			char[] decoded = new char[encoded.length * 2];
			int[] keys = encodedInts;
			Integer keyMethodId = 640190520;
			// The first pass maps every key through the reflected method; only the resulting count
			// (keyCount) is used afterwards.
			if (keys != null) {
				int count = keys.length;
				int[] unmasked = new int[count];
				for (int k = 0; k < count; k++) {
					int value = keys[k];
					int intValue;
					try {
						Object[] callArgs = {value};
						Object method = ClassResolver.methodCache.get(keyMethodId);
						if (method == null) {
							method = ((Class) ClassResolver.resolve(2304 - Gravity.getAbsoluteGravity(0, 0),
									(char) (android.os.Process.myPid() >> 22),
									34 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
							ClassResolver.methodCache.put(keyMethodId, method);
						}
						intValue = (Integer) ((Method) method).invoke(null, callArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					unmasked[k] = intValue;
				}
				keys = unmasked;
			}
			int keyCount = keys.length;
			int[] subkeys = new int[keyCount];
			// The second pass maps the same table again, and its first keyCount values become the
			// working subkeys.
			int[] source = encodedInts;
			if (source != null) {
				int count = source.length;
				int[] unmasked = new int[count];
				for (int k = 0; k < count; k++) {
					int value = source[k];
					int intValue;
					try {
						Object[] callArgs = {value};
						Object method = ClassResolver.methodCache.get(keyMethodId);
						if (method == null) {
							int classId = View.MeasureSpec.getMode(0) + 2304;
							float pointLength = PointF.length(0.0F, 0.0F);
							method = ((Class) ClassResolver.resolve(classId,
									(char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
									TextUtils.indexOf("", '0', 0) + 35)).getMethod("", int.class);
							ClassResolver.methodCache.put(keyMethodId, method);
						}
						intValue = (Integer) ((Method) method).invoke(null, callArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					unmasked[k] = intValue;
				}
				source = unmasked;
			}
			System.arraycopy(source, 0, subkeys, 0, keyCount);
			blockState.blockIndex = 0;
			while (blockState.blockIndex < encoded.length) {
				// Each block takes two ints, split into four 16-bit chars and reassembled below
				// into the left and right halves.
				block[0] = (char) (encoded[blockState.blockIndex] >> 16);
				block[1] = (char) encoded[blockState.blockIndex];
				block[2] = (char) (encoded[blockState.blockIndex + 1] >> 16);
				block[3] = (char) encoded[blockState.blockIndex + 1];
				blockState.left = (block[0] << 16) + block[1];
				blockState.right = (block[2] << 16) + block[3];
				// Subkeys are permuted before and after each block, so every block sees the key
				// order the previous one left behind.
				BlockState.permuteKeys(subkeys);
				// Each of the 16 rounds XORs the left half with that round's subkey, mixes it, and
				// passes it to a reflected function whose int becomes the new right half while the
				// old right half moves left.
				for (int round = 0; round < 16; round++) {
					blockState.left ^= subkeys[round];
					int mixed = BlockState.mix(blockState.left);
					int intValue;
					try {
						Object[] callArgs = new Object[4];
						callArgs[3] = blockState;
						callArgs[2] = blockState;
						callArgs[1] = mixed;
						callArgs[0] = blockState;
						Object method = ClassResolver.methodCache.get(-1378748292);
						if (method == null) {
							int classId = 327 - View.MeasureSpec.getMode(0);
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class resolved = (Class) ClassResolver.resolve(classId,
									(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
											+ 15380), 26 - TextUtils.getOffsetAfter("", 0));
							byte nameKey = (byte) 0;
							byte nameLength = (byte) nameKey;
							Object[] nameOut = new Object[1];
							decodeTextB(nameKey, nameLength, (byte) nameLength, nameOut);
							method = resolved.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
							ClassResolver.methodCache.put(-1378748292, method);
						}
						intValue = (Integer) ((Method) method).invoke(null, callArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					blockState.left = blockState.right;
					blockState.right = intValue;
				}
				// The final swap cancels the last round's exchange, and subkeys 16 and 17 are
				// XORed into the halves, so at least 18 subkeys are needed.
				int swap = blockState.left;
				blockState.left = blockState.right;
				blockState.right = swap;
				blockState.right ^= subkeys[16];
				blockState.left ^= subkeys[17];
				int leftOut = blockState.left;
				int rightOut = blockState.right;
				block[0] = (char) (blockState.left >>> 16);
				block[1] = (char) blockState.left;
				block[2] = (char) (blockState.right >>> 16);
				block[3] = (char) blockState.right;
				BlockState.permuteKeys(subkeys);
				// The four chars land at blockIndex * 2 .. blockIndex * 2 + 3, matching two input
				// ints per block.
				decoded[blockState.blockIndex * 2] = block[0];
				decoded[blockState.blockIndex * 2 + 1] = block[1];
				decoded[blockState.blockIndex * 2 + 2] = block[2];
				decoded[blockState.blockIndex * 2 + 3] = block[3];
				try {
					Object[] callArgs = new Object[2];
					callArgs[1] = blockState;
					callArgs[0] = blockState;
					Object method = ClassResolver.methodCache.get(2092471890);
					if (method == null) {
						int classId = 1207 - ExpandableListView.getPackedPositionGroup(0L);
						char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 40280);
						float pointLength = PointF.length(0.0F, 0.0F);
						Class resolved = (Class) ClassResolver.resolve(classId, classKey,
								3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
						byte nameKey = (byte) 0;
						byte nameMask = (byte) (nameKey + 1);
						Object[] nameOut = new Object[1];
						decodeTextB(nameKey, nameMask, (byte) (nameMask - 1), nameOut);
						method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
						ClassResolver.methodCache.put(2092471890, method);
					}
					((Method) method).invoke(null, callArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// Only the first length chars are kept, so length must not exceed twice the number of
			// encoded ints.
			out[0] = new String(decoded, 0, length);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static void decodeTextB(int i, short s, int i2, Object[] objArr) {
		// The first byte is s * 6 + 65, the read index starts at 4 - 2i, and the output has 1 - 2
		// * i2 bytes.
		int value = s * 6 + 65;
		int index = 4 - i * 2;
		int length = 1 - i2 * 2;
		byte[] data = textDataD;
		byte[] result = new byte[length];
		int last = length - 1;
		int pos;
		if (data == null) {
			index++;
			value = -value + last;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			result[pos] = (byte) value;
			if (pos == last) {
				// The String(byte[], int) constructor puts 0 in every char's high byte, mapping
				// each byte to a char from 0 to 255.
				objArr[0] = new String(result, 0);
				return;
			}
			pos++;
			byte next = data[index];
			index++;
			// Each following byte is the previous value minus the next table byte.
			value = -next + value;
		}
	}

	static {
		// The key constants and tables are set once at class load; the decoders read textDataA,
		// textDataC and textDataD directly.
		keyE = 97;
		textDataA = new byte[]{};
		keyB = 7;
		textDataC = new byte[]{};
		keyC = 221;
		encodedInts = new int[]{};
	}

	public ImageClickListener(ImageLoader imageLoader, View view) {
		this.imageLoader = imageLoader;
		this.view = view;
	}

	private static void decodeTextC(short s, short s2, short s3, Object[] objArr) {
		// The first byte is 106 - s, the output has 3 * s2 + 16 bytes (16 when s2 is 0), and the
		// index starts at 18 - 15 * s3.
		int value = 106 - s;
		int length = s2 * 3 + 16;
		int index = 18 - s3 * 15;
		byte[] data = textDataC;
		byte[] result = new byte[length];
		int last = length - 1;
		int pos;
		if (data == null) {
			value = last - index + 2;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			result[pos] = (byte) value;
			// The index advances before the first read, so the first table byte used is at start +
			// 1.
			index++;
			if (pos == last) {
				objArr[0] = new String(result, 0);
				return;
			}
			byte next = data[index];
			pos++;
			// Each following byte is the previous value minus the table byte plus 2.
			value = value - next + 2;
		}
	}

	private static void decodeTextA(int i, byte b, short s, Object[] objArr) {
		// 58 - 27i is the start index into textDataA, not a byte value; the first output byte is b
		// + 77.
		int value = 58 - i * 27;
		// The output has 23 * s + 5 bytes, e.g. 5 when s is 0.
		int length = s * 23 + 5;
		int next = b + 77;
		byte[] data = textDataA;
		byte[] result = new byte[length];
		int last = length - 1;
		decoded: {
			int pos;
			int index;
			if (data == null) {
				pos = 0;
				index = value;
			} else {
				int current = 0;
				index = value;
				value = next;
				result[current] = (byte) value;
				pos = current + 1;
				if (current == last) {
					break decoded;
				}
				next = data[index];
			}
			while (true) {
				// Each following byte is the previous value minus the table byte minus 16, reading
				// the table from the start index onward.
				value = value + -next - 16;
				index++;
				int current = pos;
				result[current] = (byte) value;
				pos = current + 1;
				if (current == last) {
					break;
				}
				next = data[index];
			}
		}
		objArr[0] = new String(result, 0);
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The type parameter is erased, so the cast checks nothing and the original throwable
		// propagates unchanged; the RuntimeException return type lets callers write throw
		// sneakyThrow(e).
		throw (T) thrown;
	}
}
