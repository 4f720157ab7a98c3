// Stand-in for an SDK internal (the recursive walk, renamed in the code) that app/zip/FlowBuilder.kt and
// TreeWalker.kt call: compile-only; it holds just the member called and visits nothing.
package traversal

import collections.ArrayDeque2
import kotlinx.coroutines.CoroutineScope
import tree.Graph
import tree.Node

object SuspendHelper {

    suspend fun walk(scope: CoroutineScope, graph: Graph, stack: ArrayDeque2<Node>, node: Node, deep: Boolean, first: Boolean) {
    }
}
