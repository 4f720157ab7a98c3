/*
 * Holds layout resource ids as hard-coded int literals in an abstract, state-free class. The
 * nineteen values are distinct and run from 2131558515 to 2131558533 without a gap, in
 * alphabetical order of the names, e.g. activity_main 2131558515 and boy_list 2131558516. As
 * compile-time constants they are copied into callers, which must be recompiled after any value
 * changes.
 */
package app.resource_ids;

public abstract class BabyLibLayoutIds {
    public static final int baby_lib_activity_main = 2131558515;
    public static final   int baby_lib_row_layout=2131558531;
    public static final   int baby_lib_new_favorite=2131558527;
    public static final  int baby_lib_boy_list = 2131558516;
    public static final  int baby_lib_boychildname = 2131558517;
    public static final int baby_lib_layout_share_app = 2131558522;
    public static final int baby_lib_nakshtra_icons = 2131558523;
    public static final int baby_lib_nakshtradetails = 2131558524;
    public static final int baby_lib_name_text = 2131558525;
    public static final int baby_lib_natchathira_peyargal = 2131558526;
    public static final  int baby_lib_share_dialog = 2131558532;
    public static final int  baby_lib_girl_letters = 2131558519;
    public static final int baby_lib_girl_list = 2131558520;
    public static final   int baby_lib_girlchildname = 2131558521;
    public static final   int baby_lib_numerologyname = 2131558528;
    public static final  int baby_lib_favorite = 2131558518;
    public static final int baby_lib_raasidetails=2131558530;
    public static final int baby_lib_web_view=2131558533;
    public static final int baby_lib_privacy_policy=2131558529;

}
