/*
 * Answers subtyping questions about nullability and type constructors using a checker state's type
 * operations. hasNonNullSupertype walks the supertype graph from a type, using the state's pending
 * deque and visited set, until it finds a non-null class-like or definitely non-null type.
 * matchesConstructor decides whether one type fits a given constructor. The walk borrows shared
 * state, initializing it first and clearing it before it returns a result.
 */
package o;

import java.util.ArrayDeque;
import java.util.Set;

public final class SupertypeSearch {
    public static final SupertypeSearch INSTANCE = new SupertypeSearch();

    private SupertypeSearch() {
    }

    public static boolean hasNonNullSupertype(CheckerState state, TypeRef type, CheckerState.ExpansionPolicy policy) {
        Checks.paramNotNull(state, "");
        Checks.paramNotNull(type, "");
        Checks.paramNotNull(policy, "");
        TypeOps typeOps = state.typeOps;
        // Returns true at once, with no walk, when the type itself is class-like and not nullable,
        // or definitely non-null. Otherwise the type must be a SimpleTypeRef for the cast to
        // succeed.
        if (!(typeOps.isClassLike(type) && !typeOps.isMarkedNullable(type) || typeOps.isDefinitelyNonNull((SimpleTypeRef) type))) {
            state.initialize();
            ArrayDeque<TypeRef> arrayDeque = state.pending;
            Checks.notNull(arrayDeque);
            Set<TypeRef> set = state.visited;
            Checks.notNull(set);
            // push puts an item at the front and add puts it at the back, while pop always takes
            // from the front.
            arrayDeque.push(type);
            while (!arrayDeque.isEmpty()) {
                // The limit is checked before each pop, so the walk throws once more than 1000
                // distinct types have been visited and more are still pending.
                if (set.size() <= 1000) {
                    TypeRef current = arrayDeque.pop();
                    Checks.valueNotNull(current, "");
                    // A type already in the visited set is skipped, which keeps cycles in the
                    // supertype graph from looping.
                    if (set.add(current)) {
                        CheckerState.ExpansionPolicy currentPolicy = policy;
                        // A nullable type switches to the skip policy, so its supertypes are not
                        // searched.
                        if (typeOps.isMarkedNullable(current)) {
                            currentPolicy = (CheckerState.ExpansionPolicy) CheckerState.ExpansionPolicy.Skip.INSTANCE;
                        }
                        // Supertypes of this type are not expanded under the skip policy
                        if (Checks.areEqual(currentPolicy, CheckerState.ExpansionPolicy.Skip.INSTANCE)) {
                            currentPolicy = null;
                        }
                        if (currentPolicy != null) {
                            TypeOps typeOps2 = state.typeOps;
                            for (SimpleTypeRef supertype : typeOps2.supertypesOf(typeOps2.constructorOf(current))) {
                                TypeRef transformed = currentPolicy.transform(state, supertype);
                                // Each supertype is mapped through the policy before the test, and
                                // the first hit clears the state and ends the search.
                                if (typeOps.isClassLike(transformed) && !typeOps.isMarkedNullable(transformed) || typeOps.isDefinitelyNonNull((SimpleTypeRef) transformed)) {
                                    state.clear();
                                    return true;
                                }
                                arrayDeque.add(transformed);
                            }
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                } else {
                    // The message names the starting type and lists all the visited types.
                    StringBuilder sb = new StringBuilder("Too many supertypes for type: ");
                    sb.append(type);
                    sb.append(". Supertypes = ");
                    sb.append(CollectionText.join((Iterable) set, null, null, null, 0, null, null, 63));
                    throw new IllegalStateException(sb.toString().toString());
                }
            }
            state.clear();
            return false;
        }
        return true;
    }

    /**
     * Decides whether a type fits a constructor. A bottom type always fits, and the bottom check
     * comes before the nullability check, so a bottom type fits even when marked nullable.
     * Otherwise a nullable type never fits.
     */
    static boolean matchesConstructor(CheckerState state, TypeRef type, ConstructorRef constructor) {
        TypeOps typeOps = state.typeOps;
        if (typeOps.isBottom((SimpleTypeRef) type)) {
            return true;
        }
        if (typeOps.isMarkedNullable(type)) {
            return false;
        }
        // In lenient mode a stub type fits any constructor; otherwise the constructors must match.
        if (state.lenient && typeOps.isStub(type)) {
            return true;
        }
        return typeOps.sameConstructor(typeOps.constructorOf(type), constructor);
    }
}
