/*
 * Holds drawable resource ids as hard-coded int literals, grouped into general icons, raasi icons
 * and a run of star icons whose names end in a position word. The class is abstract and has only
 * static final fields, so it is used through its constants and holds no state. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it, and a changed
 * number here takes effect in a caller only after that caller is recompiled. No two fields share a
 * value, so they can be used together as switch cases.
 */
package app.resource_ids;

public abstract class BabyLibDrawableIds {
    //general icons;
    public static final int baby_lib_fav_new = 2131230912;
    /**
     * The values are literals, not references to a generated resource class, so nothing here keeps
     * them in step with the resources; they have to be edited by hand.
     */
    public static final int baby_lib_boy_name = 2131230906;
    public static final int baby_lib_test = 2131230955;
    public static final int baby_lib_name_add = 2131230940;
    public static final int baby_lib_braridor = 2131230942;
    public static final int baby_lib_birth = 2131230904;
    public static final int baby_lib_dob_details = 2131230911;
    public static final int baby_lib_raasi_details = 2131230948;
    public static final int baby_lib_circle3 = 2131230908;
    public static final int baby_lib_circle_dialog_cancel = 2131230909;
    public static final int baby_lib_ic_delete_white_24dp = 2131230920;
    public static final int baby_lib_ic_share = 2131230926;
    public static final int baby_lib_ic_header_img_alert = 2131230922;
    public static final int baby_lib_ic_check_box_outline_blank = 2131230918;
    public static final int baby_lib_ic_check_box_white_24dp = 2131230919;
    public static final int baby_lib_girl_name = 2131230914;
    public static final int baby_lib_bell = 2131230902;
    public static final int baby_lib_dhanush = 2131230910;
    public static final int baby_lib_ic_name_list = 2131230925;
    public static final int baby_lib_baby_names_logo_round = 2131230893;
    public static final int baby_lib_baby_names_logo = 2131230892;
    public static final int baby_lib_ic_launcher_foreground = 2131230924;
    public static final int baby_lib_ic_launcher_background = 2131230923;
    public static final int baby_lib_ic_baseline_arrow_back_24 = 2131230917;
    /**
     * baby_lib_nachatiram (2131230939) and baby_lib_natchathiram (2131230941) are separate
     * constants with different values despite their near-identical names, so pick the one whose
     * value is wanted.
     */
    public static final int baby_lib_nachatiram = 2131230939;
    public static final int baby_lib_natchathiram = 2131230941;
    public static final int baby_lib_girl = 2131230913;
    public static final  int  baby_lib_ic_famous=2131230921;
    public static final  int  baby_lib_boy_home=2131230905;
    public static final  int  baby_lib_heart_toolbar=2131230915;
    public static final  int  baby_lib_heart_toolbar_2=2131230916;
    /**
     * The background constants rise by one in name order: background is 2131230894, background1 is
     * 2131230895, background3 is 2131230896, and so on up to background8 at 2131230901.
     */
    public static final int baby_lib_background=2131230894;
    public static final int baby_lib_background1=2131230895;
    public static final   int  baby_lib_background8=2131230901;
    public static final   int  baby_lib_background3 = 2131230896;
    public static final    int  baby_lib_background4 = 2131230897;
    public static final    int  baby_lib_background5 = 2131230898;
    public static final    int  baby_lib_background6 = 2131230899;
    public static final    int  baby_lib_background7 = 2131230900;
    public static final   int  baby_lib_test1 = 2131230956;
    //raasi icons
    public static final   int  baby_lib_kanni = 2131230928;
    public static final   int  baby_lib_meenam = 2131230934;
    public static final   int  baby_lib_mesam = 2131230935;
    public static final   int  baby_lib_methunam = 2131230936;
    public static final   int  baby_lib_risabam = 2131230950;
    public static final   int  baby_lib_simmam = 2131230953;
    public static final   int  baby_lib_thulam = 2131230959;
    public static final   int  baby_lib_viruchigam = 2131230963;
    public static final   int  baby_lib_kadagam = 2131230927;
    public static final   int  baby_lib_magaram = 2131230933;
    public static final   int  baby_lib_kumbam = 2131230931;
    /**
     * The star constants carry a position word from one to twentyseven, but their values do not
     * follow it: aswini_one is 2131230889 while bharani_two is 2131230903, so an id cannot be
     * computed from a position by adding an offset.
     */
    public static final int baby_lib_aswini_one=2131230889;
    public static final int baby_lib_bharani_two=2131230903;
    public static final   int baby_lib_karthikai_three= 2131230929;
    public static final   int baby_lib_rohini_four= 2131230951;
    public static final   int baby_lib_miruga_five= 2131230937;
    public static final   int baby_lib_thiruvathirai_six= 2131230957;

    public static final   int baby_lib_punar_poosam_seven=2131230943;
    public static final  int baby_lib_pusam_eight=2131230947;
    public static final  int baby_lib_ayilyam_nine=2131230891;
    public static final  int baby_lib_magam_ten=2131230932;
    public static final  int baby_lib_puram_elevan=2131230945;
    public static final  int baby_lib_uthiram_twelve=2131230961;
    public static final int baby_lib_astam_thirteen=2131230888;
    public static final   int baby_lib_chitthirai_fourteen=2131230907;
    public static final   int baby_lib_swathi_fifteen=2131230954;
    public static final  int baby_lib_visagam_sixteen=2131230964;
    /**
     * Across the whole class the values rise in alphabetical order of the constant names, e.g.
     * anusham_seventeen 2131230887, astam_thirteen 2131230888, aswini_one 2131230889, which is why
     * star order and value order differ.
     */
    public static final   int baby_lib_anusham_seventeen=2131230887;
    public static final int baby_lib_kettai_eighteen=2131230930;
    public static final    int baby_lib_moolam_nineteen=2131230938;
    public static final    int baby_lib_puradam_twenty=2131230944;
    public static final   int baby_lib_uthiradam_twentyone=2131230960;
    public static final int baby_lib_thiruvonam_twentytwo=2131230958;
    public static final  int baby_lib_avittam_twentythree=2131230890;
    public static final int baby_lib_sathayam_twentyfour=2131230952;
    public static final int baby_lib_purratathi_twentyfive=2131230946;
    public static final int  baby_lib_uthiratathi_twentysix=2131230962;
    public static final    int baby_lib_revathi_twentyseven=2131230949;
}
