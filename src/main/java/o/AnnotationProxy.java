/*
 * Wraps one Annotation instance and reads it reflectively. Each accessor first gets a Class from
 * the annotation through TransactionMetaDataRTMD.IconCompatParcelizer and
 * getResponseFreebeesCardSuccess.write. It then wraps that class in setSfID, hands it to
 * PromoCodeValidateRequest, or lists its declared methods, invoking each on the annotation to pair
 * the value with the method name. hashCode calls a static method whose class and method names
 * decodeString builds from encodedStrings, and reflective failures leave through sneakyThrow
 * without being wrapped.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationProxy extends setRewardsList implements getExpires_in {
	/**
	 * Shared source bytes for decodeString; element 5 also feeds the seeds that hashCode computes,
	 * so editing any byte changes the names it resolves.
	 */
	private static byte[] encodedStrings = {93, 12, 72, -128, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13,
			-39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
	public static final int MARKER = 132;
	public final Annotation annotation;

	public AnnotationProxy(Annotation annotation) {
		super();
		Intrinsics.checkNotNullParameter(annotation, "");
		this.annotation = annotation;
	}

	@Override
	public final IDmeScopesDataClass RemoteActionCompatParcelizer() {
		readJsonFile annotationClass = TransactionMetaDataRTMD.IconCompatParcelizer(annotation);
		Intrinsics.checkNotNullParameter(annotationClass, "");
		Class<?> javaClass = ((getResponseFreebeesCardSuccess) annotationClass).write();
		// checkNotNull throws if the resolved class is null, so setSfID never receives null.
		Intrinsics.checkNotNull(javaClass);
		return new setSfID(javaClass);
	}

	@Override
	public final Collection<setSubgroups> write() {
		try {
			readJsonFile annotationClass = TransactionMetaDataRTMD.IconCompatParcelizer(annotation);
			Intrinsics.checkNotNullParameter(annotationClass, "");
			Class<?> javaClass = ((getResponseFreebeesCardSuccess) annotationClass).write();
			Intrinsics.checkNotNull(javaClass);
			Method[] declaredMethods = javaClass.getDeclaredMethods();
			Intrinsics.checkNotNullExpressionValue(declaredMethods, "");
			ArrayList arrayList = new ArrayList(declaredMethods.length);
			for (Method method : declaredMethods) {
				Annotation annotation = this.annotation;
				setOnPinEnteredListener.RemoteActionCompatParcelizer factory = setOnPinEnteredListener.RemoteActionCompatParcelizer_3;
				// Annotation members take no arguments, so invoke passes none; a null result makes
				// the next check throw.
				Object value = method.invoke(annotation);
				Intrinsics.checkNotNullExpressionValue(value, "");
				String name = method.getName();
				if (name == null) {
					reportCrash.reportNull(5);
				}
				arrayList.add(setOnPinEnteredListener.RemoteActionCompatParcelizer.IconCompatParcelizer(value,
						new reportCrash(name, false)));
			}
			return arrayList;
		} catch (Throwable thrown) {
			// Any Throwable, including IllegalAccessException or InvocationTargetException from
			// reflection, is rethrown as is rather than wrapped.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final BPSecureTextInputEditText read() {
		readJsonFile annotationClass = TransactionMetaDataRTMD.IconCompatParcelizer(annotation);
		Intrinsics.checkNotNullParameter(annotationClass, "");
		Class<?> javaClass = ((getResponseFreebeesCardSuccess) annotationClass).write();
		Intrinsics.checkNotNull(javaClass);
		return PromoCodeValidateRequest.RemoteActionCompatParcelizer(javaClass);
	}

	@Override
	public final boolean equals(Object obj) {
		// Reference equality: two distinct but equal annotation instances give unequal proxies.
		return obj instanceof AnnotationProxy && this.annotation == ((AnnotationProxy) obj).annotation;
	}

	@Override
	public final int hashCode() {
		try {
			Annotation annotation = this.annotation;
			try {
				Object[] args = {annotation};
				byte first = (byte) (encodedStrings[5] + 1);
				byte second = (byte) (encodedStrings[5] + 1);
				Object[] className = new Object[1];
				decodeString(first, (byte) (first | 0xe), second, className);
				Class<?> hashClass = Class.forName((String) className[0]);
				byte third = (byte) (encodedStrings[5] + 1);
				byte fourth = encodedStrings[5];
				Object[] methodName = new Object[1];
				decodeString(third, fourth, (byte) -fourth, methodName);
				// The hash is computed by a method resolved reflectively from the decoded names.
				return (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps errors thrown by its target in InvocationTargetException, so
				// rethrowing the cause surfaces the hash method's own exception.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getName());
		sb.append(": ");
		sb.append(this.annotation);
		return sb.toString();
	}

	// Builds a string from encodedStrings and stores it in out[0].
	private static void decodeString(short lengthSeed, short indexSeed, byte valueSeed, Object[] out) {
		// index is incremented before each read, so reading starts at indexSeed + 5; with
		// indexSeed 2, the first step adds data[7] + 2 to the starting value.
		int index = indexSeed + 4;
		// Length is 16 - 4 * lengthSeed, so lengthSeed 1 gives 12 chars and 2 gives 8; a seed of 4
		// leaves an empty array whose first write throws, and larger seeds fail at allocation.
		int length = 16 - lengthSeed * 4;
		int value = 106 - valueSeed;
		byte[] data = encodedStrings;
		byte[] result = new byte[length];
		int position;
		if (data == null) {
			value = length + index + 2;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			index++;
			result[position] = (byte) value;
			if (++position == length) {
				// The hibyte constructor turns each byte b into the char (b & 0xff), so negative
				// bytes become chars 128 to 255.
				out[0] = new String(result, 0);
				return;
			}
			value = value + data[index] + 2;
		}
	}

	@Override
	public final boolean IconCompatParcelizer() {
		return false;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At call sites T is inferred as RuntimeException and the cast is erased, so any Throwable
		// passes through; the return type lets callers write throw sneakyThrow(...) to end a
		// branch.
		throw (T) thrown;
	}
}
