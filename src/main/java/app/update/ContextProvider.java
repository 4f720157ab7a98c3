/*
 * Supplies the Context held by a ContextModule and throws NullPointerException when that context
 * is null. CallbackAdapter.get reads the same provider field to build a FolderSizeCalculator.
 */
package app.update;

import android.content.Context;

import module.ContextModule;

import updateservice.ServiceHolder;

public final class ContextProvider implements ServiceHolder {

    public final ContextModule provider;
    /** The same module, under the name MultiRoleHolder reads. */
    public final ContextModule module;

    public ContextProvider(ContextModule provider) {
        this.provider = provider;
        this.module = provider;
    }

    @Override
    public final Object get() {
        Context context = provider.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

}
