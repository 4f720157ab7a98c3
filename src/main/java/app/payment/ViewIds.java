/*
 * Gathers the app's view identifiers from R.id into static int constants, so other classes can
 * name views through ViewIds. ResponseCallback does this when it looks up the pay card, the two
 * amount texts and the payment list in the payment chooser dialog. Some fields are initialised
 * where they are declared, and the rest are blank finals set in the static initializer. Either
 * way, every field holds the R.id value of the same name once the class has been loaded, and the
 * class has no other state or methods.
 */
package app.payment;

import brinoria.pdf.store.library.R;

/**
 * Abstract and without instance members, so it serves only as a namespace for the constants.
 */
public abstract class ViewIds
{
    /**
     * Inline initialisers like this one run in textual order together with the static block when
     * the class is initialised, before any outside code can read a field.
     */
    public static final int FrameLayout1 = R.id.FrameLayout1;
    /**
     * Blank final, like most fields here; Java requires exactly one assignment, which the static
     * block below provides.
     */
    public static final int action_call;
    public static final int action_dash;
    public static final int action_fav;
    public static final int action_filter;
    public static final int ads_lay = R.id.ads_lay;
    public static final int allpdf;
    /**
     * Used by ResponseCallback for the TextView that shows "PAY NOW ₹ " followed by the amount
     * string, for example "PAY NOW ₹ 149.50".
     */
    public static final int amount_txt;
    public static final int app_bar;
    public static final int app_bar_lay;
    public static final int backup_rgroup = R.id.backup_rgroup;
    public static final int book_image;
    public static final int btnSend;
    public static final int btn_ok;
    public static final int btncancel;
    public static final int cancel_card;
    public static final int card_no = R.id.card_no;
    public static final int card_pay;
    public static final int card_paytxt = R.id.card_paytxt;
    public static final int card_view = R.id.card_view;
    public static final int card_yes = R.id.card_yes;
    public static final int cat_text;
    public static final int category_spinner;
    public static final int center_design = R.id.center_design;
    public static final int check_internet;
    public static final int circleView = R.id.circleView;
    public static final int circularProgressIndicator;
    public static final int container;
    public static final int coordinatorlayout = R.id.coordinatorlayout;
    public static final int dialog_lay = R.id.dialog_lay;
    public static final int dist_check_lay = R.id.dist_check_lay;
    public static final int empty_imgg;
    public static final int empty_imgg1;
    public static final int empty_lay;
    public static final int empty_lay1;
    public static final int empty_txttt;
    public static final int empty_txttt1;
    public static final int g_pay;
    public static final int g_paytxt = R.id.g_paytxt;
    public static final int head_layyy = R.id.head_layyy;
    public static final int head_txt1 = R.id.head_txt1;
    public static final int hola = R.id.hola;
    public static final int image;
    public static final int imageView = R.id.imageView;
    public static final int img_close;
    public static final int in_txt;
    /**
     * Used by ResponseCallback for the TextView in the payment chooser dialog that shows "₹ "
     * followed by the amount string.
     */
    public static final int intimate_text;
    public static final int item_check;
    public static final int item_crd;
    public static final int item_img;
    public static final int item_text;
    public static final int item_title;
    public static final int iv_logo = R.id.iv_logo;
    public static final int lan_text;
    public static final int lang_img;
    public static final int lang_lay;
    public static final int language_listview;
    public static final int layoutBottom = R.id.layoutBottom;
    public static final int layout_upgrade = R.id.layout_upgrade;
    public static final int line;
    public static final int line1;
    public static final int loadwebview;
    public static final int main_lay = R.id.main_lay;
    public static final int main_page;
    public static final int mobile_number;
    public static final int mobile_number_error;
    public static final int net_pay;
    public static final int net_paytxt = R.id.net_paytxt;
    public static final int none = R.id.none;
    public static final int ok_card;
    public static final int other_pay;
    public static final int other_paytxt = R.id.other_paytxt;
    public static final int otp_cview;
    public static final int otp_layout;
    public static final int p_pay;
    /**
     * Looked up in the payment chooser dialog as the CardView that receives the
     * ActionClickListener; findViewById returns null when the inflated layout lacks this id, and
     * setting the listener would then fail.
     */
    public static final int pay_crd;
    /**
     * The ListView in the payment chooser dialog that receives the PaymentListAdapter over the
     * installed UPI apps and the card and net banking entries.
     */
    public static final int payment_list;
    public static final int payment_page_img = R.id.payment_page_img;
    public static final int payment_page_title = R.id.payment_page_title;
    public static final int phone_paytxt = R.id.phone_paytxt;
    public static final int pinView;
    public static final int progressBar;
    public static final int progressBar2 = R.id.progressBar2;
    public static final int progress_lay;
    public static final int progress_text;
    public static final int purchasedpdf;
    public static final int purchasedpdf_count;
    public static final int puynow_but;
    public static final int rc_view;
    public static final int rectangle = R.id.rectangle;
    public static final int resend;
    public static final int resend_lay = R.id.resend_lay;
    public static final int rotateloading;
    public static final int rotateloading_txt;
    public static final int select_cardpay_img;
    public static final int select_gpay_img;
    public static final int select_netpay_img;
    public static final int select_othpay_img;
    public static final int select_ppay_img;
    public static final int send_cview = R.id.send_cview;
    public static final int share_list = R.id.share_list;
    public static final int sharemainlayy1 = R.id.sharemainlayy1;
    public static final int submit_cview;
    public static final int submit_language;
    public static final int swipe_refresh_layout;
    public static final int tabs;
    public static final int textView1;
    public static final int text_content;
    public static final int text_head;
    public static final int text_no;
    public static final int text_yes;
    public static final int textt;
    public static final int tit_txtx;
    public static final int title;
    public static final int tv_app_name = R.id.tv_app_name;
    public static final int tv_app_package_name = R.id.tv_app_package_name;
    public static final int txt_bookdiscount;
    public static final int txt_bookname;
    public static final int txt_bookprice;
    public static final int txt_buybook;
    public static final int txt_buybook1;
    public static final int txt_detailbook;
    public static final int txt_language;
    public static final int txt_retry;
    public static final int txt_share;
    public static final int txt_viewbook;
    public static final int txt_viewbook1;
    public static final int upi_pay_id = R.id.upi_pay_id;
    public static final int web;

    /**
     * Assigns every blank final declared above; a field declared without an initialiser and
     * without a line here makes compilation fail.
     */
    static
    {
        action_call = R.id.action_call;
        action_dash = R.id.action_dash;
        action_fav = R.id.action_fav;
        action_filter = R.id.action_filter;
        allpdf = R.id.allpdf;
        amount_txt = R.id.amount_txt;
        app_bar = R.id.app_bar;
        app_bar_lay = R.id.app_bar_lay;
        book_image = R.id.book_image;
        btnSend = R.id.btnSend;
        btn_ok = R.id.btn_ok;
        btncancel = R.id.btncancel;
        cancel_card = R.id.cancel_card;
        card_pay = R.id.card_pay;
        cat_text = R.id.cat_text;
        category_spinner = R.id.category_spinner;
        check_internet = R.id.check_internet;
        circularProgressIndicator = R.id.circularProgressIndicator;
        container = R.id.container;
        empty_imgg = R.id.empty_imgg;
        empty_imgg1 = R.id.empty_imgg1;
        empty_lay = R.id.empty_lay;
        empty_lay1 = R.id.empty_lay1;
        empty_txttt = R.id.empty_txttt;
        empty_txttt1 = R.id.empty_txttt1;
        g_pay = R.id.g_pay;
        image = R.id.image;
        img_close = R.id.img_close;
        in_txt = R.id.in_txt;
        intimate_text = R.id.intimate_text;
        item_check = R.id.item_check;
        item_crd = R.id.item_crd;
        item_img = R.id.item_img;
        item_text = R.id.item_text;
        item_title = R.id.item_title;
        lan_text = R.id.lan_text;
        lang_img = R.id.lang_img;
        lang_lay = R.id.lang_lay;
        language_listview = R.id.language_listview;
        line = R.id.line;
        line1 = R.id.line1;
        loadwebview = R.id.loadwebview;
        main_page = R.id.main_page;
        mobile_number = R.id.mobile_number;
        mobile_number_error = R.id.mobile_number_error;
        net_pay = R.id.net_pay;
        ok_card = R.id.ok_card;
        other_pay = R.id.other_pay;
        otp_cview = R.id.otp_cview;
        otp_layout = R.id.otp_layout;
        p_pay = R.id.p_pay;
        // pay_crd, amount_txt, intimate_text and payment_list all get their values in this block,
        // so they are set before ResponseCallback's first lookup reads them.
        pay_crd = R.id.pay_crd;
        payment_list = R.id.payment_list;
        pinView = R.id.pinView;
        progressBar = R.id.progressBar;
        progress_lay = R.id.progress_lay;
        progress_text = R.id.progress_text;
        purchasedpdf = R.id.purchasedpdf;
        purchasedpdf_count = R.id.purchasedpdf_count;
        puynow_but = R.id.puynow_but;
        rc_view = R.id.rc_view;
        resend = R.id.resend;
        rotateloading = R.id.rotateloading;
        rotateloading_txt = R.id.rotateloading_txt;
        select_cardpay_img = R.id.select_cardpay_img;
        select_gpay_img = R.id.select_gpay_img;
        select_netpay_img = R.id.select_netpay_img;
        select_othpay_img = R.id.select_othpay_img;
        select_ppay_img = R.id.select_ppay_img;
        submit_cview = R.id.submit_cview;
        submit_language = R.id.submit_language;
        swipe_refresh_layout = R.id.swipe_refresh_layout;
        tabs = R.id.tabs;
        textView1 = R.id.textView1;
        text_content = R.id.text_content;
        text_head = R.id.text_head;
        text_no = R.id.text_no;
        text_yes = R.id.text_yes;
        textt = R.id.textt;
        tit_txtx = R.id.tit_txtx;
        title = R.id.title;
        txt_bookdiscount = R.id.txt_bookdiscount;
        txt_bookname = R.id.txt_bookname;
        txt_bookprice = R.id.txt_bookprice;
        txt_buybook = R.id.txt_buybook;
        txt_buybook1 = R.id.txt_buybook1;
        txt_detailbook = R.id.txt_detailbook;
        txt_language = R.id.txt_language;
        txt_retry = R.id.txt_retry;
        txt_share = R.id.txt_share;
        txt_viewbook = R.id.txt_viewbook;
        txt_viewbook1 = R.id.txt_viewbook1;
        web = R.id.web;
    }
}
