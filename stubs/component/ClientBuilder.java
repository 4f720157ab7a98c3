// Stand-in for Play Core's app-update component builder (an SDK internal, renamed in the code).
package component;

import androidx.appcompat.widget.ServiceComponent;

import provider.ContextProvider;

public final class ClientBuilder {
    public ContextProvider module;

    public ClientBuilder(int kind) {
    }

    public ServiceComponent build() {
        if (module == null) {
            throw new IllegalStateException("ContextProvider must be set");
        }
        return new ServiceComponent(module);
    }
}
