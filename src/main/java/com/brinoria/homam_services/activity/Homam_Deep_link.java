/*
 * Routes incoming view links for the booking app to a product page, the home screen or an in-app
 * web page. onCreate first adds the activity to the shared Homam_Utils opened-activities list and
 * creates the preference store. For a VIEW intent with data, it passes the link through
 * replacePattern with one of two prefixes. It then either parses a single_view.php link into a
 * product id plus campaign, source, medium and language values, or picks a screen from the link's
 * shape. Parsed tracking values go into shared preferences under USER_CAMPAIGN, USER_SOURCE and
 * USER_MEDIUM and into the next intent's extras, while Companion.openProducts repeats the
 * product-link parse for a url handed in by another screen and onDestroy drops the activity from
 * the shared list.
 */
package com.brinoria.homam_services.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.support.Homam_Privacy_policy;

import app.adapters.NumberParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import textutils.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Link router activity whose only instance state is the preference field; in the VIEW branch each
 * of its five routes starts one target activity and then finishes this one.
 */
public final class Homam_Deep_link extends AppCompatActivity {
    /**
     * Single companion instance built through the marker constructor with a null marker, giving
     * static access to openProducts.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreate through setPreference before any read; any code that reads it through
     * getPreference before that call gets an exception rather than a null.
     */
    public Homam_SharedPreference preference;

    /**
     * Returns the store when it is set, otherwise throws the Kotlin uninitialized-property
     * exception naming preference; the throw null after it is never reached because the call
     * before it always throws.
     */
    public final Homam_SharedPreference getPreference() {
        Homam_SharedPreference homam_SharedPreference = this.preference;
        if (homam_SharedPreference != null) {
            return homam_SharedPreference;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preference");
        throw null;
    }

    /**
     * Order matters here: the activity registers itself and sets the preference field before the
     * routing block, because every branch below reads or writes settings through getPreference.
     * When the action is not VIEW or the intent has no data string, the method returns after that
     * setup without launching anything or finishing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data is read both as a string and as a Uri; the string is the null guard for routing
        // and is what index.php links save, while most branch tests use the text of the Uri.
        String action = getIntent().getAction();
        String data = getIntent().getDataString();
        Uri uri1 = getIntent().getData();
        System.out.println("== homam: " + uri1);
        // Added here and removed in onDestroy, so the shared list holds this instance between
        // those two callbacks.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        setPreference(new Homam_SharedPreference());
        Homam_Utils.insertValues(this);
        // areEqual tolerates a null action, so an intent without an action simply skips routing
        // instead of throwing.
        if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
            // pro_id stays empty unless some part holds the single_view.php?id key, and even an
            // empty value is still stored under service and sent as the product_id extra.
            String pro_id = "";
            String appLinkdiya;
            // Chooses which prefix text replacePattern gets: the https one when the Uri text
            // contains the www web host, the custom ritualbooking scheme one otherwise; the
            // result, appLinkdiya, is the text the product and index.php tests below examine.
            if (StringUtils2.contains(String.valueOf(uri1), "https://www.ritualbooking.example/", false)) {
                appLinkdiya = NumberParser.replacePattern("https://ritualbooking.example/", "compile(...)", String.valueOf(uri1), "", "replaceAll(...)");
            } else {
                appLinkdiya = NumberParser.replacePattern("ritualbooking://ritualbooking/", "compile(...)", String.valueOf(uri1), "", "replaceAll(...)");
            }
            System.out.println((Object) "== diya : ".concat(appLinkdiya));
            // Product link: the text is cut into parts, each part is matched to one key, the
            // tracking values are saved, a language is settled, and Homam_View_more is opened with
            // the product id.
            if (StringUtils2.contains(appLinkdiya, "single_view.php?id", false)) {
                String d_url;
                String source;
                String medium;
                String e_url;
                // An empty appLinkdiya skips parsing and goes to the else branch, which leaves all
                // tracking values empty so only the language fallback and the launch run.
                if (appLinkdiya.length() > 0) {
                    // split the link into its '&' separated parts
                    Matcher matcher = NumberParser.patternMatcher("&", "compile(...)", 0, appLinkdiya);
                    List<String> parts;
                    // With no ampersand the whole link becomes one part; otherwise each find adds
                    // the piece before the match and advances next past it, and the tail after the
                    // last match is added last. For example single_view.php?id=42&c=spring&s=mail
                    // gives the three parts single_view.php?id=42, c=spring and s=mail.
                    if (!matcher.find()) {
                        parts = CollectionsKt.listOf(appLinkdiya.toString());
                    } else {
                        ArrayList<String> pieces = new ArrayList<>(10);
                        int next = 0;
                        do {
                            next = NumberParser.addSplitPart(matcher, appLinkdiya, next, pieces);
                        } while (matcher.find());
                        NumberParser.addLastPart(appLinkdiya, next, pieces);
                        parts = pieces;
                    }
                    // The values are reset just before the scan, so a key absent from the link
                    // leaves its value as an empty string for the logs, preferences and extras
                    // below.
                    String[] urli = parts.toArray(new String[0]);
                    pro_id = "";
                    d_url = "";
                    source = "";
                    medium = "";
                    e_url = "";
                    // Each part goes only to the first branch whose key it contains, tested in the
                    // order single_view.php?id, c=, lang=, s=, m=; a part holding none of them is
                    // only logged. When a key occurs in several parts the last one sets the local
                    // value, and every non-blank occurrence is written to preferences in turn.
                    for (String url : urli) {
                        System.out.println((Object) CursorResponseHelpers.concat("== diya url : ", url));
                        if (StringUtils2.contains(url, "single_view.php?id", false)) {
                            // Cuts the part from where id= is found, dropping the path in front of
                            // it; single_view.php?id=42 becomes id=42.
                            String substring = url.substring(StringUtils2.indexOf(url, "id=", 6));
                            // trim surrounding whitespace
                            int end = substring.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            // Inward scan: start moves right over characters with code 32 or less
                            // until it meets a visible one, then end moves left the same way, and
                            // the loop stops when end meets a visible character or the two cross.
                            // For a space, a, b, space it ends with start 1 and end 2, keeping ab;
                            // for an empty or all-blank string start passes end and the kept span
                            // is empty.
                            while (start <= end) {
                                // match is 1 for a space or any control character, since chars
                                // compare by code; which end is inspected switches from start to
                                // end once startFound is set.
                                int match = Intrinsics.compare(substring.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            // Keeps the characters from start through end, so a crossed scan
                            // yields an empty string.
                            String trimmed = CursorResponseHelpers.substringThrough(end, 1, substring, start);
                            // trim surrounding whitespace once more
                            int end2 = trimmed.length() - 1;
                            int start2 = 0;
                            boolean startFound2 = false;
                            while (start2 <= end2) {
                                int match2 = Intrinsics.compare(trimmed.charAt(!startFound2 ? start2 : end2), 32) <= 0 ? 1 : 0;
                                if (!startFound2) {
                                    if (match2 == 0) {
                                        startFound2 = true;
                                    } else {
                                        start2++;
                                    }
                                } else if (match2 == 0) {
                                    break;
                                } else {
                                    end2--;
                                }
                            }
                            String trimmed2 = CursorResponseHelpers.substringThrough(end2, 1, trimmed, start2);
                            // A regex replace removes every id= from the trimmed text, leaving the
                            // raw id, so id=42 gives 42; there is no blank check, so id= with
                            // nothing after it leaves pro_id empty.
                            pro_id = CursorResponseHelpers.matcher("id=", "compile(...)", trimmed2, "input", trimmed2).replaceAll("");
                        } else if (StringUtils2.contains(url, "c=", false)) {
                            // trim surrounding whitespace
                            int end = url.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                int match = Intrinsics.compare(url.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            // The whole part is trimmed first, and then every c= is removed from
                            // it, so c=spring gives spring.
                            String substring2 = CursorResponseHelpers.substringThrough(end, 1, url, start);
                            d_url = CursorResponseHelpers.matcher("c=", "compile(...)", substring2, "input", substring2).replaceAll("");
                            // This second scan only decides whether the value is blank; d_url
                            // itself keeps any inner spacing, so a part written as c= followed by
                            // a space and x is stored as a space then x.
                            int end2 = CursorResponseHelpers.lengthMinus(d_url, "replaceAll(...)", 1);
                            int start2 = 0;
                            boolean startFound2 = false;
                            while (start2 <= end2) {
                                int match2 = Intrinsics.compare(d_url.charAt(!startFound2 ? start2 : end2), 32) <= 0 ? 1 : 0;
                                if (!startFound2) {
                                    if (match2 == 0) {
                                        startFound2 = true;
                                    } else {
                                        start2++;
                                    }
                                } else if (match2 == 0) {
                                    break;
                                } else {
                                    end2--;
                                }
                            }
                            // store only a value that is not blank
                            if (NumberParser.compareIndex(end2, 1, d_url, start2) != 0) {
                                // USER_CAMPAIGN is the same key openProducts writes, so the last
                                // non-blank campaign from either path is the one kept; a blank
                                // value leaves any earlier stored campaign untouched.
                                getPreference().putString(this, "USER_CAMPAIGN", d_url);
                            }
                        } else if (StringUtils2.contains(url, "lang=", false)) {
                            // trim surrounding whitespace
                            int end = url.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                int match = Intrinsics.compare(url.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            String substring3 = CursorResponseHelpers.substringThrough(end, 1, url, start);
                            // The language is only held here; it is trimmed and tested after the
                            // loop, and a blank value leads to the stored or metadata language
                            // instead.
                            e_url = CursorResponseHelpers.matcher("lang=", "compile(...)", substring3, "input", substring3).replaceAll("");
                        } else if (StringUtils2.contains(url, "s=", false)) {
                            // trim surrounding whitespace
                            int end = url.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                int match = Intrinsics.compare(url.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            String substring4 = CursorResponseHelpers.substringThrough(end, 1, url, start);
                            // Same steps as for c=: trim the part, remove every s=, then save
                            // under USER_SOURCE only when something other than spaces and control
                            // characters is left.
                            source = CursorResponseHelpers.matcher("s=", "compile(...)", substring4, "input", substring4).replaceAll("");
                            int end2 = CursorResponseHelpers.lengthMinus(source, "replaceAll(...)", 1);
                            int start2 = 0;
                            boolean startFound2 = false;
                            while (start2 <= end2) {
                                int match2 = Intrinsics.compare(source.charAt(!startFound2 ? start2 : end2), 32) <= 0 ? 1 : 0;
                                if (!startFound2) {
                                    if (match2 == 0) {
                                        startFound2 = true;
                                    } else {
                                        start2++;
                                    }
                                } else if (match2 == 0) {
                                    break;
                                } else {
                                    end2--;
                                }
                            }
                            if (NumberParser.compareIndex(end2, 1, source, start2) != 0) {
                                getPreference().putString(this, "USER_SOURCE", source);
                            }
                        } else if (StringUtils2.contains(url, "m=", false)) {
                            // trim surrounding whitespace
                            int end = url.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                int match = Intrinsics.compare(url.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            String substring5 = CursorResponseHelpers.substringThrough(end, 1, url, start);
                            // Medium follows the same rules under USER_MEDIUM; because it is
                            // tested last, a part counts as medium only when it contains none of
                            // the earlier keys.
                            medium = CursorResponseHelpers.matcher("m=", "compile(...)", substring5, "input", substring5).replaceAll("");
                            int end2 = CursorResponseHelpers.lengthMinus(medium, "replaceAll(...)", 1);
                            int start2 = 0;
                            boolean startFound2 = false;
                            while (start2 <= end2) {
                                int match2 = Intrinsics.compare(medium.charAt(!startFound2 ? start2 : end2), 32) <= 0 ? 1 : 0;
                                if (!startFound2) {
                                    if (match2 == 0) {
                                        startFound2 = true;
                                    } else {
                                        start2++;
                                    }
                                } else if (match2 == 0) {
                                    break;
                                } else {
                                    end2--;
                                }
                            }
                            if (NumberParser.compareIndex(end2, 1, medium, start2) != 0) {
                                getPreference().putString(this, "USER_MEDIUM", medium);
                            }
                        }
                    }
                } else {
                    // Empty link: every tracking value is empty, so nothing is written under the
                    // USER_ keys and the extras below carry empty strings.
                    d_url = "";
                    source = "";
                    medium = "";
                    e_url = "";
                }
                // Logs the final values after the whole scan, so each line shows the last part
                // that matched its key.
                System.out.println((Object) CursorResponseHelpers.concat("== diya id : ", pro_id));
                System.out.println("== diya c : " + d_url);
                System.out.println("== diya s : " + source);
                System.out.println("== diya m : " + medium);
                System.out.println("== diya lang : " + e_url);
                // trim the language value
                int end = e_url.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Same inward scan as in the loop, applied to the language value alone so its
                // blank test below ignores padding.
                while (start <= end) {
                    int match = Intrinsics.compare(e_url.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                    if (!startFound) {
                        if (match == 0) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (match == 0) {
                        break;
                    } else {
                        end--;
                    }
                }
                // keep an already chosen language; otherwise use the link's or the app's default
                if (NumberParser.compareIndex(end, 1, e_url, start) != 0) {
                    // checkNotNull makes a null result throw, so the store must return a non-null
                    // string for the language key on this path.
                    String language = getPreference().getString(this, "language");
                    Intrinsics.checkNotNull(language);
                    // Only a blank stored language is replaced, so a language chosen earlier wins
                    // over the link's lang value.
                    if (StringUtils2.trim(language).toString().length() == 0) {
                        getPreference().putString(this, "language", e_url);
                    }
                } else {
                    String language = getPreference().getString(this, "language");
                    Intrinsics.checkNotNull(language);
                    if (StringUtils2.trim(language).toString().length() == 0) {
                        // With no usable lang in the link and no stored language, the
                        // app_language_id_homam metadata value from the manifest is stored
                        // instead, turned into a string by concatenation.
                        getPreference().putString(this, "language", "" + Homam_Utils.getContentFromMetaData(this, "app_language_id_homam"));
                    }
                }
                // Together the new-task and clear-task flags make Homam_View_more the root of a
                // fresh task, removing screens already open in that task.
                Intent intent = new Intent(this, Homam_View_more.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The product id is saved under service before the launch and is also sent as the
                // product_id extra; campaign, source and medium travel as extras even when empty.
                getPreference().putString(this, "service", pro_id);
                // deeplink differs from the diyahomam marker that openProducts sends, so the two
                // entry paths reach Homam_View_more with distinct values.
                intent.putExtra("activity_from", "deeplink");
                intent.putExtra("product_id", "" + pro_id);
                intent.putExtra("homam_compagain", "" + d_url);
                intent.putExtra("homam_source", "" + source);
                intent.putExtra("homam_medium", "" + medium);
                startActivity(intent);
                // The router closes itself once the target has been started.
                finish();
            } else if (StringUtils2.contains(appLinkdiya, "ritualbooking.example/index.php", false)) {
                // Reached when appLinkdiya, not the raw Uri text, holds the index.php path; the
                // full original data string is saved under deeplink_url before the home screen
                // opens.
                getPreference().putString(this, "deeplink_url", data);
                Intent intent2 = new Intent(this, Homam_Home_screen.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent2.putExtra("activity_from", "deeplink");
                startActivity(intent2);
                finish();
            } else if (Intrinsics.areEqual(String.valueOf(uri1), "https://ritualbooking.example/")) {
                // Only an exact match on the bare site root reaches this branch, which opens the
                // home screen without saving any link.
                Intent intent3 = new Intent(this, Homam_Home_screen.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent3.putExtra("activity_from", "deeplink");
                startActivity(intent3);
                finish();
            } else if (StringUtils2.contains(String.valueOf(uri1), "https://", false)) {
                // Any other https link is shown in Homam_Privacy_policy with the full Uri text as
                // its url extra, after DIYA_OTHERS is set to 1.
                getPreference().putInt(this, "DIYA_OTHERS", 1);
                Intent intent4 = new Intent(this, Homam_Privacy_policy.class);
                intent4.putExtra("url", String.valueOf(uri1));
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent4);
                finish();
            } else {
                // Fallback for every link that matched none of the tests above, such as a
                // custom-scheme link to another page: the home screen opens with the deeplink
                // marker.
                Intent intent5 = new Intent(this, Homam_Home_screen.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent5.putExtra("activity_from", "deeplink");
                startActivity(intent5);
                finish();
            }
        }
    }

    /**
     * Pairs with the add in onCreate so the shared opened-activities list does not keep this
     * destroyed instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    /**
     * Must run before getPreference is used; onCreate calls it right after registering the
     * activity.
     */
    public final void setPreference(Homam_SharedPreference homam_SharedPreference) {
        this.preference = homam_SharedPreference;
    }

    /**
     * Static-style holder whose only shown member besides its constructors is openProducts.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor used by the static field; the marker argument is ignored and
         * construction goes on to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Parses a product link in the same way as onCreate and opens Homam_View_more from
         * context, but uses url exactly as given with no prefix removal. A url without
         * single_view.php?id produces only the log line. Unlike onCreate it sets no task flags,
         * sends diyahomam as activity_from, and finishes context only when closeActivity is true.
         */
        public final void openProducts(Activity context, String url, boolean closeActivity) {
            System.out.println((Object) "== diya url ".concat(url));
            // A fresh preference helper is made for each call, and context is passed to every read
            // and write, so this works without an instance of the router.
            Homam_SharedPreference preference = new Homam_SharedPreference();
            if (StringUtils2.contains(url, "single_view.php?id", false)) {
                String pro_id = "";
                String d_url;
                String source;
                String medium;
                String e_url;
                if (url.length() > 0) {
                    // split the link into its '&' separated parts
                    Matcher matcher = NumberParser.patternMatcher("&", "compile(...)", 0, url);
                    List<String> parts;
                    // Same split as in onCreate: with no ampersand the list holds just the whole
                    // url.
                    if (!matcher.find()) {
                        parts = CollectionsKt.listOf(url.toString());
                    } else {
                        ArrayList<String> pieces = new ArrayList<>(10);
                        int next = 0;
                        do {
                            next = NumberParser.addSplitPart(matcher, url, next, pieces);
                        } while (matcher.find());
                        NumberParser.addLastPart(url, next, pieces);
                        parts = pieces;
                    }
                    String[] urli = parts.toArray(new String[0]);
                    pro_id = "";
                    d_url = "";
                    source = "";
                    medium = "";
                    e_url = "";
                    // Same first-match key order as onCreate; the current part is named url2 so
                    // the url parameter stays whole.
                    for (String url2 : urli) {
                        System.out.println((Object) CursorResponseHelpers.concat("== diya url : ", url2));
                        if (StringUtils2.contains(url2, "single_view.php?id", false)) {
                            // For a url such as single_view.php?id=7&lang=xx, the first part is
                            // cut to id=7 here and, after trimming and removing id=, pro_id
                            // becomes 7.
                            String substring = url2.substring(StringUtils2.indexOf(url2, "id=", 6));
                            // trim surrounding whitespace
                            int end = substring.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            // Same inward scan as above: characters with code 32 or less are
                            // skipped from the front first, then from the back.
                            while (start <= end) {
                                int match = Intrinsics.compare(substring.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            String trimmed = CursorResponseHelpers.substringThrough(end, 1, substring, start);
                            // trim surrounding whitespace once more
                            int end2 = trimmed.length() - 1;
                            int start2 = 0;
                            boolean startFound2 = false;
                            while (start2 <= end2) {
                                int match2 = Intrinsics.compare(trimmed.charAt(!startFound2 ? start2 : end2), 32) <= 0 ? 1 : 0;
                                if (!startFound2) {
                                    if (match2 == 0) {
                                        startFound2 = true;
                                    } else {
                                        start2++;
                                    }
                                } else if (match2 == 0) {
                                    break;
                                } else {
                                    end2--;
                                }
                            }
                            String trimmed2 = CursorResponseHelpers.substringThrough(end2, 1, trimmed, start2);
                            // No blank check is made on the id, so an empty id still reaches the
                            // service key and the product_id extra.
                            pro_id = CursorResponseHelpers.matcher("id=", "compile(...)", trimmed2, "input", trimmed2).replaceAll("");
                        } else if (StringUtils2.contains(url2, "c=", false)) {
                            // trim surrounding whitespace
                            int end = url2.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                int match = Intrinsics.compare(url2.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            String substring2 = CursorResponseHelpers.substringThrough(end, 1, url2, start);
                            // The part is trimmed, then every c= is removed; the scan that follows
                            // only decides whether the result is blank.
                            d_url = CursorResponseHelpers.matcher("c=", "compile(...)", substring2, "input", substring2).replaceAll("");
                            int end2 = CursorResponseHelpers.lengthMinus(d_url, "replaceAll(...)", 1);
                            int start2 = 0;
                            boolean startFound2 = false;
                            while (start2 <= end2) {
                                int match2 = Intrinsics.compare(d_url.charAt(!startFound2 ? start2 : end2), 32) <= 0 ? 1 : 0;
                                if (!startFound2) {
                                    if (match2 == 0) {
                                        startFound2 = true;
                                    } else {
                                        start2++;
                                    }
                                } else if (match2 == 0) {
                                    break;
                                } else {
                                    end2--;
                                }
                            }
                            // store only a value that is not blank
                            if (NumberParser.compareIndex(end2, 1, d_url, start2) != 0) {
                                // Written under the same USER_CAMPAIGN key as onCreate uses, so a
                                // blank value here keeps whatever campaign was stored before.
                                preference.putString(context, "USER_CAMPAIGN", d_url);
                            }
                        } else if (StringUtils2.contains(url2, "lang=", false)) {
                            // trim surrounding whitespace
                            int end = url2.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                int match = Intrinsics.compare(url2.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            String substring3 = CursorResponseHelpers.substringThrough(end, 1, url2, start);
                            // The language stays local to e_url; the choice after the loop decides
                            // whether it is stored.
                            e_url = CursorResponseHelpers.matcher("lang=", "compile(...)", substring3, "input", substring3).replaceAll("");
                        } else if (StringUtils2.contains(url2, "s=", false)) {
                            // trim surrounding whitespace
                            int end = url2.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                int match = Intrinsics.compare(url2.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            String substring4 = CursorResponseHelpers.substringThrough(end, 1, url2, start);
                            // Same rule as for the campaign: strip every s=, then save under
                            // USER_SOURCE only when non-blank text remains.
                            source = CursorResponseHelpers.matcher("s=", "compile(...)", substring4, "input", substring4).replaceAll("");
                            int end2 = CursorResponseHelpers.lengthMinus(source, "replaceAll(...)", 1);
                            int start2 = 0;
                            boolean startFound2 = false;
                            while (start2 <= end2) {
                                int match2 = Intrinsics.compare(source.charAt(!startFound2 ? start2 : end2), 32) <= 0 ? 1 : 0;
                                if (!startFound2) {
                                    if (match2 == 0) {
                                        startFound2 = true;
                                    } else {
                                        start2++;
                                    }
                                } else if (match2 == 0) {
                                    break;
                                } else {
                                    end2--;
                                }
                            }
                            if (NumberParser.compareIndex(end2, 1, source, start2) != 0) {
                                preference.putString(context, "USER_SOURCE", source);
                            }
                        } else if (StringUtils2.contains(url2, "m=", false)) {
                            // trim surrounding whitespace
                            int end = url2.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                int match = Intrinsics.compare(url2.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                                if (!startFound) {
                                    if (match == 0) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (match == 0) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            String substring5 = CursorResponseHelpers.substringThrough(end, 1, url2, start);
                            // Medium is tested last, so a part lands here only when it contains
                            // none of the earlier keys; it is saved under USER_MEDIUM only when
                            // non-blank.
                            medium = CursorResponseHelpers.matcher("m=", "compile(...)", substring5, "input", substring5).replaceAll("");
                            int end2 = CursorResponseHelpers.lengthMinus(medium, "replaceAll(...)", 1);
                            int start2 = 0;
                            boolean startFound2 = false;
                            while (start2 <= end2) {
                                int match2 = Intrinsics.compare(medium.charAt(!startFound2 ? start2 : end2), 32) <= 0 ? 1 : 0;
                                if (!startFound2) {
                                    if (match2 == 0) {
                                        startFound2 = true;
                                    } else {
                                        start2++;
                                    }
                                } else if (match2 == 0) {
                                    break;
                                } else {
                                    end2--;
                                }
                            }
                            if (NumberParser.compareIndex(end2, 1, medium, start2) != 0) {
                                preference.putString(context, "USER_MEDIUM", medium);
                            }
                        }
                    }
                } else {
                    // Empty url: the four tracking values are empty and pro_id keeps its empty
                    // start value.
                    d_url = "";
                    e_url = "";
                    source = "";
                    medium = "";
                }
                System.out.println((Object) CursorResponseHelpers.concat("== diya pro_id : ", pro_id));
                System.out.println("== diya c : " + d_url);
                System.out.println("== diya s : " + source);
                System.out.println("== diya m : " + medium);
                System.out.println("== diya lang : " + e_url);
                // trim the language value
                int end = e_url.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    int match = Intrinsics.compare(e_url.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                    if (!startFound) {
                        if (match == 0) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (match == 0) {
                        break;
                    } else {
                        end--;
                    }
                }
                // keep an already chosen language; otherwise use the link's or the app's default
                if (NumberParser.compareIndex(end, 1, e_url, start) != 0) {
                    // checkNotNull makes a null language throw here as well, so the store must
                    // return a string for this key.
                    String language = preference.getString(context, "language");
                    Intrinsics.checkNotNull(language);
                    // As in onCreate, an existing non-blank language is never overwritten by the
                    // link's value.
                    if (StringUtils2.trim(language).toString().length() == 0) {
                        preference.putString(context, "language", e_url);
                    }
                } else {
                    String language = preference.getString(context, "language");
                    Intrinsics.checkNotNull(language);
                    if (StringUtils2.trim(language).toString().length() == 0) {
                        // Fallback to the app_language_id_homam metadata value, read through
                        // context, when neither the link nor the store supplies a language.
                        preference.putString(context, "language", "" + Homam_Utils.getContentFromMetaData(context, "app_language_id_homam"));
                    }
                }
                // The id is saved under service before the activity starts, as in onCreate, even
                // when it is empty.
                preference.putString(context, "service", pro_id);
                // No flags are added, so Homam_View_more is pushed onto the caller's task above
                // context.
                Intent intent = new Intent(context, Homam_View_more.class);
                intent.putExtra("activity_from", "diyahomam");
                intent.putExtra("product_id", "" + pro_id);
                intent.putExtra("homam_compagain", "" + d_url);
                intent.putExtra("homam_source", "" + source);
                intent.putExtra("homam_medium", "" + medium);
                context.startActivity(intent);
                // Finishing is up to the caller; with false, context stays below the product
                // screen on the back stack.
                if (closeActivity) {
                    context.finish();
                }
            }
        }
    }
}
