/*
 * Suspend function object that, when invoked, hands the graph, a fresh empty stack and the root to
 * SuspendHelper.walk, with flags false and true.
 */
package app.zip

import collections.ArrayDeque2
import kotlinx.coroutines.CoroutineScope
import traversal.SuspendHelper
import tree.Graph
import tree.Node

class FlowBuilder(
    private val graph: Graph,
    private val root: Node
) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val stack = ArrayDeque2<Node>()

            SuspendHelper.walk(scope, graph, stack, root, false, true)
        }
    }
