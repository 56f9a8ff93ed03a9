/*
 * Picks the Gson TypeAdapter for a value whose runtime class may be more specific than its
 * declared type. Both methods switch to the runtime class under certain conditions. If that yields
 * a reflective adapter or a FallbackAdapter, they return the declared type's adapter instead, but
 * only when that one is neither.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeAdapterHelper {
    public static TypeAdapter getAdapterForClass(Gson gson, Class type, Object obj) {
        Class runtimeType;
        // type is declared as a Class, so for any non-null type the instanceof test passes and a
        // non-null obj always selects obj.getClass().
        if (obj != null && (type == Object.class || type instanceof Class)) {
            runtimeType = obj.getClass();
        } else {
            runtimeType = type;
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get((Type) runtimeType));
        // Prefer the runtime type's adapter unless it is reflective and the declared type's is not
        if (type != runtimeType) {
            if (adapter instanceof FallbackAdapter || adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                TypeAdapter declaredAdapter = gson.getAdapter(TypeToken.get(type));
                if (!(declaredAdapter instanceof FallbackAdapter) && !(declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    return declaredAdapter;
                }
            }
        }
        return adapter;
    }

    public static TypeAdapter getAdapterForToken(Gson gson, TypeToken typeToken, Object obj) {
        Type type = typeToken.getType();
        Type runtimeType;
        // A parameterized type such as List<String> is neither a Class nor a TypeVariable, so it
        // stays as declared and its type arguments are kept.
        if (obj != null && (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) {
            runtimeType = obj.getClass();
        } else {
            runtimeType = type;
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(runtimeType));
        // Prefer the runtime type's adapter unless it is reflective and the declared type's is not
        if (type != runtimeType) {
            if (adapter instanceof FallbackAdapter || adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                // The original token is passed, so any generic information in the declared type
                // reaches Gson.
                TypeAdapter declaredAdapter = gson.getAdapter(typeToken);
                if (!(declaredAdapter instanceof FallbackAdapter) && !(declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    return declaredAdapter;
                }
            }
        }
        return adapter;
    }
}
