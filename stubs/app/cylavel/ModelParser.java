// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, calls: the Facebook SDK's model file parser.
package app.cylavel;

public final class ModelParser {
    private ModelParser() {
    }
}
