package com.google.android.gms.internal.ads;

/** The ads value holder com.google.android.gms.internal.ads.o00 reads: F holds a dr when c is 0, else an rr. */
public class fr0 {
    public Object F;
    public int c;
}
