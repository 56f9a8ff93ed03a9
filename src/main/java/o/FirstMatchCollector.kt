/*
 * Holds the first TokenForAuthCode that satisfies the predicate in a shared Ref. test stays true
 * only while the Ref is empty, so every later item is ignored.
 */
package o

import kotlin.jvm.internal.Ref

class FirstMatchCollector(
    private val result: Ref.ObjectRef<TokenForAuthCode>,
    private val predicate: Function1<TokenForAuthCode, Boolean>
) : GooglePayConfiguration.Collector() {

    override fun test(t: Any): Boolean {
        return result.element == null
    }

    override fun accept(t: Any) {
        val pair = t as TokenForAuthCode
        if (result.element == null && predicate(pair)) {
            result.element = pair
        }
    }

    override fun get(): TokenForAuthCode? {
        return result.element
    }
}
