// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: RxJava's FlowableEmitter.
package emitters;

public interface Emitter {
}
