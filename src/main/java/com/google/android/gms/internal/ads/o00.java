/*
 * Implements uk1 with zzb returning a value chosen by the kind a, read from the target b. Kind 0
 * returns zzt.zzn(), kind 1 calls n on the F field of an ia0, and kind 3 reads J from the fr held
 * in an lr0's m field. Kinds 2 and 4 run identical code on an fr0, and any other kind yields a
 * default value.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzt;

public final class o00 implements uk1 {
    public final int a;
    public final Object b;

    public o00(Object target, int kind) {

        this.a = kind;
        this.b = target;
    }

    // The kind chosen at construction selects which value is supplied.
    @Override
    public final Object zzb() {
        int i = a;
        Object target = b;
        switch (i) {
            case 0:
                return zzt.zzn();
            case 1: {
                // A null F gives null rather than calling n.
                wx value = (wx) ((ia0) target).F;
                return value != null ? value
                        .n() : null;
            }
            case 2: {
                fr0 source = (fr0) target;
                String s;
                switch(source
                        .c) {
                    case 0:
                        s = ((dr) source.F)
                                .I;
                        break;
                    default:
                        s = ((rr) source.F)
                                .K;
                        break;
                }
                TaskAndMaterialHelpers.checkNotNull(s);
                return s;
            }
            case 3: {
                String s = ((fr) ((lr0) target)
                        .m)
                        .J;
                TaskAndMaterialHelpers.checkNotNull(s);
                return s;
            }
            case 4: {
                // Repeats the kind 2 lookup step for step.
                fr0 source = (fr0) target;
                String s;
                switch(source
                        .c) {
                    case 0:
                        s = ((dr) source.F)
                                .I;
                        break;
                    default:
                        s = ((rr) source.F)
                                .K;
                        break;
                }
                TaskAndMaterialHelpers.checkNotNull(s);
                return s;
            }
            default:
                // Any kind outside 0 to 4 returns defaults.DefaultValue.value.
                return defaults.DefaultValue.value;
        }
    }
}
