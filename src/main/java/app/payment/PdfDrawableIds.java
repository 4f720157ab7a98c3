/*
 * Holds drawable resource ids as int constants, which callers pass to image setters such as
 * setImageResource. PdfListCallback uses pdfstore_no_internet_pdf for its offline empty state.
 * Most constants are initialised inline, but some are blank finals assigned in the static block.
 * Those are not compile-time constants, so they cannot be case labels and are read when the class
 * initialises.
 */
package app.payment;

public abstract class PdfDrawableIds {
    /**
     * Each value must stay equal to the id the resource system assigns that drawable; changing a
     * number makes image setters load a different or missing image.
     */
    public static final int add_new1_pdf = 2131230856;
    public static final int bg4_pdf = 2131230977;
    public static final int bg5_pdf = 2131230979;
    public static final int bg6_pdf = 2131230981;
    public static final int bg7_pdf = 2131230983;
    public static final int bg8_pdf = 2131230985;
    public static final int bg9_pdf = 2131230987;
    public static final int bg_temp_4_pdf = 2131231003;
    public static final int cardpay = 2131231040;
    /**
     * Blank final with no initializer; the static block below gives it its only value.
     */
    public static final int contect_pdf;
    public static final int deselect_check;
    public static final int deselect_payment;
    public static final int fav_iconn_pdf = 2131231283;
    public static final int filter_add_pdf = 2131231287;
    public static final int gpay = 2131231300;
    public static final int ic_close_button_pdf = 2131231472;
    public static final int ic_close_pdf = 2131231474;
    public static final int ic_launcher_background_pdf = 2131231499;
    public static final int ic_phone1_pdf = 2131231536;
    public static final int netbank = 2131232053;
    public static final int nit_round = 2131232281;
    public static final int brinoria_logo_1 = 2131232285;
    public static final int brinoria_logo_pdf;
    public static final int brinoria_pdf_icon_check = 2131232290;
    public static final int brinoria_pdf_image_cashless_payment;
    public static final int brinoria_pdf_image_credit_card;
    public static final int brinoria_pdf_shape_oval = 2131232293;
    public static final int brinoria_pdf_store_brinoria_logo = 2131232294;
    public static final int nodate_dia2_pdf1 = 2131232297;
    public static final int nodate_dia2_pdf2 = 2131232298;
    public static final int other_pay = 2131232334;
    public static final int paytm = 2131232342;
    public static final int pdf_store_empty_pdf;
    public static final int pdf_store_help_pdf;
    public static final int pdfstore_call_pdf = 2131232356;
    public static final int pdfstore_mobile_pdf = 2131232358;
    public static final int pdfstore_no_internet_pdf;
    public static final int pdfstore_otp_pdf = 2131232362;
    public static final int pdfstore_purchase_pdf = 2131232364;
    public static final int phonepe = 2131232371;
    public static final int pv_invisible_image = 2131232416;
    public static final int search_empty_state_pdf;
    public static final int select_check;
    public static final int select_payment;
    public static final int spinner_bgpdf_pdf = 2131232498;
    public static final int toolbar_background_pdf = 2131232624;
    public static final int translater_pdf = 2131232639;

    static {
        // Each blank final declared above must be assigned exactly once here, or the class fails
        // to compile. Values move here without changing what callers see at runtime.
        contect_pdf = 2131231114;
        deselect_check = 2131231139;
        deselect_payment = 2131231140;
        brinoria_logo_pdf = 2131232287;
        brinoria_pdf_image_cashless_payment = 2131232291;
        brinoria_pdf_image_credit_card = 2131232292;
        pdf_store_empty_pdf = 2131232351;
        pdf_store_help_pdf = 2131232353;
        pdfstore_no_internet_pdf = 2131232360;
        search_empty_state_pdf = 2131232464;
        select_check = 2131232469;
        select_payment = 2131232470;
    }
}
