/*
 * Collects method entries, keyed by a signature string, into an insertion-ordered map. A
 * ClassEntryBuilder fixes a class name. Its addMethod passes a fresh MethodBuilder to a callback
 * that records parameter types and a return type, then builds it and stores the resulting key and
 * OfferRequest in the owning Rewards. Each parameter and the return type carry an optional
 * OffersRequestBody that maps indexes to the RemoveLinkedCCResponse varargs given with the type
 * string.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class Rewards {
    /**
     * A key added twice keeps its first position but takes the later value, so a repeated
     * signature replaces the earlier OfferRequest.
     */
    final Map<String, OfferRequest> entries = new LinkedHashMap<>();

    public Rewards() {
    }

    public final class ClassEntryBuilder {
        private Rewards owner;
        final String className;

        public final class MethodBuilder {
            private ClassEntryBuilder owner;
            private final String methodName;
            /**
             * One pair per addParameter call, in call order; the body is null when no varargs were
             * given.
             */
            private final List<Pair<String, OffersRequestBody>> parameters = new ArrayList<>();
            /**
             * Stays "V" with no body unless setReturnType is called.
             */
            Pair<String, OffersRequestBody> returnType = new Pair("V", null);

            public MethodBuilder(String str) {
                this.owner = ClassEntryBuilder.this;
                this.methodName = str;
            }

            public final void addParameter(String str, RemoveLinkedCCResponse... removeLinkedCCResponseArr) {
                OffersRequestBody body;
                Collection collection = this.parameters;
                // No varargs gives a null body here, not the empty map that setReturnType would
                // build.
                if (removeLinkedCCResponseArr.length == 0) {
                    body = null;
                } else {
                    Iterable preAuthorizeRequest = new PreAuthorizeRequest(new Payload$PaymentAccountBalance$1(removeLinkedCCResponseArr));
                    int capacity = RTMDResponse.mapCapacity(10);
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map linkedHashMap = new LinkedHashMap(capacity);
                    Iterator it = preAuthorizeRequest.iterator();
                    while (it.hasNext()) {
                        IndexedEntry entry = (IndexedEntry) it.next();
                        // Keyed by each entry's own index; if an index repeats, the last value
                        // wins.
                        linkedHashMap.put(Integer.valueOf(entry.index), (RemoveLinkedCCResponse) entry.value);
                    }
                    body = new OffersRequestBody(linkedHashMap);
                }
                collection.add(new Pair(str, body));
            }

            /**
             * Replaces any earlier return type, and the body it stores is never null, even with no
             * varargs.
             */
            public final void setReturnType(String str, RemoveLinkedCCResponse... removeLinkedCCResponseArr) {
                Iterable preAuthorizeRequest = new PreAuthorizeRequest(new Payload$PaymentAccountBalance$1(removeLinkedCCResponseArr));
                int capacity = RTMDResponse.mapCapacity(10);
                if (capacity < 16) {
                    capacity = 16;
                }
                Map linkedHashMap = new LinkedHashMap(capacity);
                Iterator it = preAuthorizeRequest.iterator();
                while (it.hasNext()) {
                    IndexedEntry entry = (IndexedEntry) it.next();
                    linkedHashMap.put(Integer.valueOf(entry.index), (RemoveLinkedCCResponse) entry.value);
                }
                this.returnType = new Pair(str, new OffersRequestBody(linkedHashMap));
            }

            /**
             * The key joins the class name with a description built from the method name, the
             * parameter type strings in order and the return type string. The value pairs the
             * return body with the parameter bodies, nulls included, in that same order.
             */
            public final Pair<String, OfferRequest> build() {
                SignatureFormatter formatter = SignatureFormatter.INSTANCE;
                String str = this.owner.className;
                String str2 = this.methodName;
                Iterable iterable = this.parameters;
                // parameters is an ArrayList, so this is its size; 10 is only the fallback for a
                // non-Collection.
                int i = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
                Collection arrayList = new ArrayList(i);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add((String) ((Pair) it.next()).getFirst());
                }
                str = SignatureFormatter.join(str, SignatureFormatter.describe(str2, (List) arrayList, this.returnType.getFirst()));
                OffersRequestBody offersRequestBody = this.returnType.getSecond();
                Iterable iterable2 = this.parameters;
                if (iterable2 instanceof Collection) {
                    i = ((Collection) iterable2).size();
                }
                Collection arrayList2 = new ArrayList(i);
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add((OffersRequestBody) ((Pair) it2.next()).getSecond());
                }
                return new Pair(str, new OfferRequest(offersRequestBody, (List) arrayList2));
            }
        }

        public ClassEntryBuilder(String str) {
            this.owner = Rewards.this;
            this.className = str;
        }

        /**
         * The callback must finish configuring the builder before build runs; it is invoked once,
         * synchronously, inside this call.
         */
        public final void addMethod(String str, Function1<? super MethodBuilder, Unit> function1) {
            Map map = this.owner.entries;
            MethodBuilder methodBuilder = new MethodBuilder(str);
            function1.invoke(methodBuilder);
            Pair pair = methodBuilder.build();
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
