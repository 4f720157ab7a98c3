// Stand-in for a Firebase Analytics flag holder (an SDK internal, renamed in the code).
package com.google.android.gms.internal.measurement;

public final class ia_2 {
}
