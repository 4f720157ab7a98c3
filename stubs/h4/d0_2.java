// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's MultiModelLoaderFactory.
package h4;

public class d0_2 {
    /** build(modelClass, dataClass): the loader for that pair; none is registered here. */
    public Object b(Class<?> modelClass, Class<?> dataClass) {
        return null;
    }
}
