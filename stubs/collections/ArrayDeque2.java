// Stand-in for the Kotlin ArrayDeque (renamed in the code) that app/zip/FlowBuilder.kt and TreeWalker.kt stack
// nodes on: the JDK's ArrayDeque does that work.
package collections;

import java.util.ArrayDeque;

public class ArrayDeque2<T> extends ArrayDeque<T> {
}
