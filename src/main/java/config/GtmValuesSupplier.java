/*
 * No-argument supplier that, on each invoke, returns gtmStringValues from the helper obtained
 * through DependencyProvider.
 */
package config;

import app.functions.Supplier2;

import lambdas.ArityFunction;

import net.calnero.paytm.nativesdk.base.DependencyProvider;

public final class GtmValuesSupplier extends ArityFunction implements Supplier2 {
    /**
     * Arity 0 matches invoke taking no arguments.
     */
    public static final GtmValuesSupplier instance = new GtmValuesSupplier(0);

    public GtmValuesSupplier(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return DependencyProvider.getPaytmHelper().gtmStringValues();
    }
}
