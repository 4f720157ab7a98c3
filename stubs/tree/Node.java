// Stand-in for an SDK internal (a file path, renamed in the code) that app/zip/FlowBuilder.kt and TreeWalker.kt walk:
// compile-only; no member is called.
package tree;

public class Node {
}
