// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Glide's MultiModelLoaderFactory.
package loader;

public class MultiLoaderFactory {
    /** The loader for the pair; none is registered here. */
    public Loader buildLoader(Class<?> modelClass, Class<?> dataClass) {
        return new Loader() {
        };
    }
}
