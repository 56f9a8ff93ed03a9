/*
 * Merges a non-empty list of ApiResult values into a single result. An empty list throws, and a
 * single element goes to PayloadUtils.single. Longer lists are scanned once to collect one
 * GraphQLQuery per element. If any element is an error, an INTERSECTION_OF_ERROR_TYPES error is
 * returned. If no element was a GraphQLMutation, the queries alone are combined; otherwise
 * CardMerger.combine joins them with each element's GraphQLJson form.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TypeMerger {
    public static final ApiResult merge(List<? extends ApiResult> list) {
        Intrinsics.checkNotNull(list, "");
        int size = list.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        } else if (size != 1) {
            Iterable<? extends ApiResult> iterable = list;
            Intrinsics.checkNotNull(iterable, "");
            boolean z3 = iterable instanceof Collection;
            int i = 10;
            int size1 = z3 ? ((Collection<?>) iterable).size() : 10;
            Collection<GraphQLQuery> arrayList = new ArrayList<>(size1);
            boolean z = false;
            boolean z2 = false;
            for (ApiResult apiResult : iterable) {
                // Once an error has been seen, isError is not called for the later elements.
                if (!z) {
                    z = PayloadValidator.isError((ApiPayload) apiResult);
                }
                GraphQLQuery graphQLQuery;
                if (apiResult instanceof GraphQLQuery) {
                    graphQLQuery = (GraphQLQuery) apiResult;
                } else if (apiResult instanceof GraphQLMutation) {
                    ApiPayload apiPayload = (ApiPayload) apiResult;
                    Intrinsics.checkNotNull(apiPayload, "");
                    // A mutation whose metadata is a ResponseMetadata ends the merge at once and
                    // is returned as the result, before the error flag is checked.
                    if (apiPayload.getMetadata() instanceof ResponseMetadata) {
                        return apiResult;
                    }
                    graphQLQuery = ((GraphQLMutation) apiResult).query;
                    z2 = true;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                arrayList.add(graphQLQuery);
            }
            List<GraphQLQuery> list2 = (List<GraphQLQuery>) arrayList;
            if (z) {
                return (ApiResult) ErrorFactory.create(ErrorType.INTERSECTION_OF_ERROR_TYPES, list.toString());
            }
            if (!z2) {
                return (ApiResult) ListUtils.collector.toList(list2);
            }
            Intrinsics.checkNotNull(iterable, "");
            // This second pass walks the same input again, so the input must be iterable more than
            // once; a List always is.
            int size2 = z3 ? ((Collection<?>) iterable).size() : i;
            Collection arrayList2 = new ArrayList(size2);
            for (ApiResult apiResult2 : iterable) {
                arrayList2.add(GraphQLJson.fromPayload((ApiPayload) apiResult2));
            }
            List list3 = (List) arrayList2;
            return CardMerger.combine(ListUtils.collector.toList(list2), ListUtils.collector.toList(list3));
        } else {
            return PayloadUtils.single(list);
        }
    }
}
