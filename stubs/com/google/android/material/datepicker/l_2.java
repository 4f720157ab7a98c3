// Stand-in for a Material Components internal (renamed com.google.android.material.datepicker.l_2 in the code): the date picker's values
// that android.support.v4.media.MergedKindHolder, an R8-merged class, reads (Material is served: its own R values).
package com.google.android.material.datepicker;

public final class l_2 {
}
