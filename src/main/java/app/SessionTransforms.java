/*
 * Builds derived Kotlin types from existing ones. withSecondary pairs a type with an abbreviation
 * unless it is an error type. Both toStrict overloads try three steps in order: a
 * definitely-not-null wrapper, then rebuilding an intersection with strict members, and finally a
 * plain non-nullable copy. markProjected copies a captured type with its last flag set. For
 * intersections, strictComposite and strictMembers recurse back through toStrict on each nullable
 * member.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.AbbreviatedType;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType;

/**
 * The tree's copy of kotlin-reflect's special-type helpers (SpecialTypesKt: abbreviation, definitely
 * not-null, not-null projection) on the served type classes.
 */

public final class SessionTransforms {
    public static final SimpleType withSecondary(SimpleType session, SimpleType secondary) {
        NullChecks.checkParameter(session, "");
        NullChecks.checkParameter(secondary, "");
        // Sessions that fail this check are returned unchanged instead of being paired
        if (KotlinTypeKt.isError((KotlinType) session)) {
            return session;
        }
        // session becomes the wrapped type and secondary the abbreviation attached to it.
        return (SimpleType) new AbbreviatedType(session, secondary);
    }

    public static UnwrappedType toStrict(UnwrappedType session) {
        NullChecks.checkParameter(session, "");
        // Both options are passed as false here, whereas the SimpleType overload forwards its flag
        // as the first option.
        DefinitelyNotNullType strictSession = DefinitelyNotNullType.Companion.makeDefinitelyNotNull(session, false, false);
        UnwrappedType result;
        // A null result means no definitely-not-null wrapper could be made. The code then tries
        // the intersection rewrite, and only if that also yields null does it copy the type as
        // non-nullable.
        if (strictSession != null) {
            result = (UnwrappedType) strictSession;
        } else {
            result = strictComposite((KotlinType) session);
            if (result == null) {
                result = session.makeNullableAsSpecified(false);
            }
        }
        return result;
    }

    public static final NewCapturedType markProjected(NewCapturedType session) {
        NullChecks.checkParameter(session, "");
        // Every field is copied from the input except the final constructor argument, which is
        // always true.
        return new NewCapturedType(session.getCaptureStatus(), session.getConstructor(), session.getLowerType(), session.getAttributes(), session.isMarkedNullable(), true);
    }

    public static final SimpleType toStrict(SimpleType session, boolean flag) {
        NullChecks.checkParameter(session, "");
        // flag is forwarded as the second argument, so callers choose that option; the third stays
        // false.
        SimpleType strictSession = DefinitelyNotNullType.Companion.makeDefinitelyNotNull(session, flag, false);
        if (strictSession == null) {
            SimpleType compositeSession = strictComposite((KotlinType) session);
            if (compositeSession == null) {
                return session.makeNullableAsSpecified(false);
            }
            strictSession = compositeSession;
        }
        return strictSession;
    }

    private static final SimpleType strictComposite(KotlinType node) {
        IntersectionTypeConstructor compositeShape;
        TypeConstructor shape = node.getConstructor();
        // Only intersection constructors are rewritten; any other constructor makes this method
        // return null, so the caller falls through to its next step.
        if (shape instanceof IntersectionTypeConstructor) {
            compositeShape = (IntersectionTypeConstructor) shape;
        } else {
            compositeShape = null;
        }
        if (compositeShape != null) {
            IntersectionTypeConstructor strictShape = strictMembers(compositeShape);
            if (strictShape != null) {
                // createType turns the rewritten constructor into a simple type.
                return strictShape.createType();
            }
            return null;
        }
        return null;
    }

    // Returns a new shape with every marked member made strict, or null when no member was marked
    private static final IntersectionTypeConstructor strictMembers(IntersectionTypeConstructor shape) {
        KotlinType alternative;
        Iterable iterable = (Iterable) shape.getSupertypes();
        NullChecks.checkParameter(iterable, "");
        // The list is presized to the supertype count when the iterable is a Collection, otherwise
        // to 10.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        boolean changed = false;
        for (KotlinType member : (Iterable<KotlinType>) iterable) {
            // Example: for supertypes A? and B, A? is made strict and B is kept unchanged, so
            // changed becomes true and a new constructor is built.
            if (TypeUtils.isNullableType(member)) {
                changed = true;
                // This calls toStrict again, so a nullable member that is itself an intersection
                // is rewritten recursively.
                member = (KotlinType) toStrict(member.unwrap());
            }
            arrayList.add(member);
        }
        if (changed) {
            KotlinType original = shape.getAlternativeType();
            if (original != null) {
                // The alternative type is made strict only when it is nullable; otherwise it is
                // kept as is, and null stays null.
                if (TypeUtils.isNullableType(original)) {
                    alternative = (KotlinType) toStrict(original.unwrap());
                } else {
                    alternative = original;
                }
            } else {
                alternative = null;
            }
            // The new member list goes through one constructor, and its supertypes feed the
            // returned constructor, which also carries the alternative.
            Collection<KotlinType> members = (Collection) new IntersectionTypeConstructor(arrayList).getSupertypes();
            return new IntersectionTypeConstructor(members).setAlternative(alternative);
        }
        // null here means no member was nullable, so strictComposite also returns null.
        return null;
    }
}
