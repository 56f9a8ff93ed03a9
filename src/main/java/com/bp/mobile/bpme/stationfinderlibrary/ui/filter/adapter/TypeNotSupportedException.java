package com.bp.mobile.bpme.stationfinderlibrary.ui.filter.adapter;

/**
 * Thrown for a view type the station filter list has no row holder for.
 */
public final class TypeNotSupportedException extends RuntimeException {

    private TypeNotSupportedException(String message) {
        super(message);
    }

    public static TypeNotSupportedException read(String message) {
        return new TypeNotSupportedException(message);
    }
}
