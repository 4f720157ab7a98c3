// Stand-in for an SDK internal (a file system, renamed in the code) that app/zip/FlowBuilder.kt and TreeWalker.kt
// walk: compile-only; it holds just the member called and lists no children.
package tree;

import java.util.Collections;
import java.util.List;

public class Graph {

    public List<Node> list(Node a0) {
        return Collections.emptyList();
    }
}
