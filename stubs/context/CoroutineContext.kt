// Stand-in for the Kotlin coroutine context types (renamed into package context in the code) that
// context/CombinedContext.kt implements and calls: just the members called; a context is a set of elements by key.
package context

import java.io.Serializable

interface Key<E : Element>

interface CoroutineContext {

    operator fun get(key: Key<*>): Element?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun minusKey(key: Key<*>): CoroutineContext
}

interface Element : CoroutineContext {

    val key: Key<*>

    override fun get(key: Key<*>): Element? = if (this.key == key) this else null

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

    override fun minusKey(key: Key<*>): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
}

object EmptyCoroutineContext : CoroutineContext, Serializable {

    override fun get(key: Key<*>): Element? = null

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial

    override fun minusKey(key: Key<*>): CoroutineContext = this
}

class Serialized(val elements: Array<CoroutineContext>) : Serializable
