/*
 * Holds a static Lazy built around the shared GtmValuesSupplier instance.
 */
package config;

import delegates.Lazy;

public abstract class GtmHolder {
    public static final Lazy gtmValues = new Lazy(GtmValuesSupplier.instance);
}
