/*
 * Suspend function object that seeds one shared stack with start, then calls SuspendHelper.walk
 * for each child graph.list returns for start, passing deep through and false as the last flag.
 */
package app.zip

import collections.ArrayDeque2
import kotlinx.coroutines.CoroutineScope
import traversal.SuspendHelper
import tree.Graph
import tree.Node

class TreeWalker(
    private val start: Node,
    private val graph: Graph,
    private val deep: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stack = ArrayDeque2<Node>()
        stack.addLast(start)

        for (child in graph.list(start)) {
            SuspendHelper.walk(scope, graph, stack, child, deep, false)
        }
    }
}
