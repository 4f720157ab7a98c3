/*
 * Collects the app's layout resource identifiers from R.layout into static int constants, so
 * payment code such as ResponseCallback can name a layout through LayoutIds, for example when it
 * inflates brinoria_pdf_layout_payment_choose_dialog. Four fields take their value where they are
 * declared. The rest are blank finals assigned in the static initializer, and every field ends up
 * holding the R.layout value of the same name once the class is loaded.
 */
package app.payment;

import brinoria.pdf.store.library.R;

/**
 * Abstract and without instance members, so it acts only as a holder for the constants.
 */
public abstract class LayoutIds
{
    public static final int activity_group_pdf = R.layout.activity_group_pdf;
    /**
     * Blank final, like most fields here; the static block below gives it its only assignment.
     */
    public static final int activity_main_product_view_pdf;
    public static final int activity_payement_status_pdf;
    public static final int activity_pdfstore_pdf;
    public static final int activity_web_details_pdf;
    public static final int content_main1_pdf;
    public static final int drive_dialog_new_pdf = R.layout.drive_dialog_new_pdf;
    public static final int image_view_dialog_pdf;
    public static final int info_dia_pdf;
    public static final int language_layout_pdf;
    public static final int languageselection_layout_pdf;
    public static final int layout_share_app_pdf = R.layout.layout_share_app_pdf;
    public static final int brinoria_pdf_layout_loading;
    public static final int brinoria_pdf_layout_payment_choose_dialog;
    public static final int brinoria_pdf_layout_payment_list_item;
    public static final int nodate_dia2_pdf;
    public static final int payment_dialog;
    public static final int productview_layout_pdf;
    public static final int progressbar_dialog_pdf;
    public static final int share_dialog_pdf = R.layout.share_dialog_pdf;
    public static final int spinner_pdf;
    public static final int webview_store_pdf;

    /**
     * Java requires each blank final above to be assigned exactly once in this block; leaving one
     * out or assigning it twice stops compilation.
     */
    static
    {
        activity_main_product_view_pdf = R.layout.activity_main_product_view_pdf;
        activity_payement_status_pdf = R.layout.activity_payement_status_pdf;
        activity_pdfstore_pdf = R.layout.activity_pdfstore_pdf;
        activity_web_details_pdf = R.layout.activity_web_details_pdf;
        content_main1_pdf = R.layout.content_main1_pdf;
        image_view_dialog_pdf = R.layout.image_view_dialog_pdf;
        info_dia_pdf = R.layout.info_dia_pdf;
        language_layout_pdf = R.layout.language_layout_pdf;
        languageselection_layout_pdf = R.layout.languageselection_layout_pdf;
        brinoria_pdf_layout_loading = R.layout.brinoria_pdf_layout_loading;
        brinoria_pdf_layout_payment_choose_dialog = R.layout.brinoria_pdf_layout_payment_choose_dialog;
        brinoria_pdf_layout_payment_list_item = R.layout.brinoria_pdf_layout_payment_list_item;
        nodate_dia2_pdf = R.layout.nodate_dia2_pdf;
        payment_dialog = R.layout.payment_dialog;
        productview_layout_pdf = R.layout.productview_layout_pdf;
        progressbar_dialog_pdf = R.layout.progressbar_dialog_pdf;
        spinner_pdf = R.layout.spinner_pdf;
        webview_store_pdf = R.layout.webview_store_pdf;
    }
}
