/*
 * Static shortcuts that the matrimony screens and fragments call to read SQLite cursor columns,
 * compare strings, build text and read or write shared preferences. Most column reads follow one
 * pattern. They look up the index with getColumnIndexOrThrow, take the string and fail fast
 * through a Kotlin Intrinsics null check. Then they compare the value, filter it through
 * remove_array or store it. Comparisons use Intrinsics.areEqual, so two nulls count as equal
 * instead of throwing. Some helpers move the cursor to its first row and others read wherever the
 * caller left it, which is the main thing to check when choosing one; several methods are plain
 * aliases.
 */
package brinoria.matrimony_lib.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import brinoria.matrimony_lib.Fragments.Mat_Filter_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_four_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_one_fragment;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Matching_DataBaseHelper;
import brinoria.matrimony_lib.Model.Mat_Get_Mobile_Number;
import brinoria.matrimony_lib.Model.Mat_Get_My_Profile;
import text.StringUtils2;

/**
 * Holds only static methods and is used without an instance; being abstract, it cannot be created
 * with new.
 */
public abstract class ActivityHelpers {

    /**
     * Reads the string under key with the activity as context and compares it null-safely, so a
     * null read matches only a null expected. A null preference throws NullPointerException before
     * any read.
     */
    public static boolean isPreferenceEqual(Mat_SharedPreference preference, Mat_Match_List_New activity, String key, String expected) {
        Intrinsics.checkNotNull(preference);
        return Intrinsics.areEqual(preference.getString(activity, key), expected);
    }

    /**
     * Reads at the cursor's current row without moving it, so the caller must position the cursor
     * first; an unknown column name makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    public static boolean cursorColumnEquals(Cursor cursor, String column, String expected) {
        return Intrinsics.areEqual(cursor.getString(cursor.getColumnIndexOrThrow(column)), expected);
    }

    /**
     * The view must carry a tag: getTag returns null when none is set, and calling toString on
     * that throws NullPointerException.
     */
    public static boolean tagEquals(TextView view, String expected) {
        return Intrinsics.areEqual(view.getTag().toString(), expected);
    }

    /**
     * Maps codes 1 to 5 to names, e.g. 3 gives SUBTRACT; any other code, 0 and negatives included,
     * gives the four-letter string null rather than a null reference.
     */
    public static String mergeTypeName(int mergeType) {
        switch (mergeType) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    /**
     * Accepts only 1 and 2 and returns each as given; any other value, such as 0 or 3, throws
     * NullPointerException because throw null raises that.
     */
    public static int invertChoice(int choice) {
        switch (choice) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw null;
        }
    }

    /**
     * Joins the three parts with no separator, e.g. SELECT * FROM t WHERE id=, then 7, then an
     * empty rest gives SELECT * FROM t WHERE id=7; args fill any ? placeholders left in that text.
     */
    public static Cursor runQuery(String query, String value, String rest, SQLiteDatabase db, String[] args) {
        return db.rawQuery(query + value + rest, args);
    }

    /**
     * Builds the SQL text the same way and runs it through the helper's getQry; a null from getQry
     * throws NullPointerException instead of being returned.
     */
    public static Cursor runConcatenatedQuery(String column, String value, String value2, Matching_DataBaseHelper dbHelper) {
        String query = new StringBuilder(column).append(value).append(value2).toString();
        Cursor qry = dbHelper.getQry(query);
        Intrinsics.checkNotNull(qry);
        return qry;
    }

    /**
     * Throws NullPointerException if the companion's list is null and IndexOutOfBoundsException if
     * index falls outside it.
     */
    public static Object getListItem(Mat_My_Profile.Companion companion, int index) {
        List<Mat_Get_My_Profile> list = companion.getList();
        Intrinsics.checkNotNull(list);
        return list.get(index);
    }

    /**
     * Same checks as getListItem, applied to the number's query list.
     */
    public static Object getQueryAt(Mat_Get_Mobile_Number number, int index) {
        List<Mat_Get_Mobile_Number.Query> querys = number.getQuerys();
        Intrinsics.checkNotNull(querys);
        return querys.get(index);
    }

    /**
     * Moves to the first row before reading, so the value comes from row 0 wherever the cursor was
     * left; the value may be null.
     */
    public static String getColumnString(Cursor cursor, String column) {
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Like getColumnString, but a null value throws NullPointerException whose message names
     * sourceName, so callers always get a non-null string.
     */
    public static String getRequiredColumnString(Cursor cursor, String column, String sourceName) {
        cursor.moveToFirst();
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        Intrinsics.checkNotNullExpressionValue(value, sourceName);
        return value;
    }

    /**
     * Reads at the current row, rejects null as above, then returns the companion's remove_array
     * result for that value.
     */
    public static String getFilteredColumn(Cursor cursor, String column, String sourceName, Mat_Filter_profile.Companion companion) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        Intrinsics.checkNotNullExpressionValue(value, sourceName);
        return companion.remove_array(value);
    }

    /**
     * Same as getFilteredColumn but filters through a Mat_Utils instance; columnWithoutArray and
     * removeArrayOf both delegate here.
     */
    public static String getUtilsFilteredColumn(Cursor cursor, String column, String sourceName, Mat_Utils utils) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        Intrinsics.checkNotNullExpressionValue(value, sourceName);
        return utils.remove_array(value);
    }

    /**
     * Class.toString puts a kind prefix before the name, so a String object with suffix : appends
     * class java.lang.String: after whatever sb already held; the whole builder's text is
     * returned.
     */
    public static String appendClassName(Object object, StringBuilder sb, String suffix) {
        sb.append(object.getClass()).append(suffix);
        return sb.toString();
    }

    /**
     * Appends in place, so sb keeps the added text, and returns the builder's full contents, not
     * only the four new pieces.
     */
    public static String appendAll(StringBuilder sb, Object obj, String str, String str2, String str3) {
        sb.append(obj).append(str).append(str2).append(str3);
        return sb.toString();
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached; str only
     * names the value in the null-check message. The four getters below repeat this for their own
     * fragment types.
     */
    public static String getFilterPreference(Mat_Filter_full_view_fragment fragment, String str, Mat_SharedPreference preference, String keyName) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, str);
        return preference.getString(context, keyName);
    }

    public static String getMatchPreference(Mat_Match_full_view_fragment fragment, String str, Mat_SharedPreference preference, String keyName) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, str);
        return preference.getString(context, keyName);
    }

    public static String getSeePreference(Mat_See_full_view_fragment fragment, String str, Mat_SharedPreference preference, String keyName) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, str);
        return preference.getString(context, keyName);
    }

    public static String getStepFourPreference(Mat_Step_four_fragment fragment, String str, Mat_SharedPreference preference, String keyName) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, str);
        return preference.getString(context, keyName);
    }

    public static String getStepOnePreference(Mat_Step_one_fragment fragment, String str, Mat_SharedPreference preference, String keyName) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, str);
        return preference.getString(context, keyName);
    }

    /**
     * Leaves sb unchanged and returns a new builder; e.g. a, b, c, sb holding X, and d give abcXd.
     */
    public static StringBuilder concatBuilder(String str, String str2, String str3, StringBuilder sb, String str4) {
        StringBuilder append = new StringBuilder(str).append(str2).append(str3).append((Object) sb).append(str4);
        return append;
    }

    /**
     * Reads at the current row; a null value throws before the map is touched, and an existing
     * entry under mapKey is replaced.
     */
    public static void putColumnIntoMap(Cursor cursor, String column, String sourceName, HashMap map, String mapKey) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        Intrinsics.checkNotNullExpressionValue(value, sourceName);
        map.put(mapKey, value);
    }

    /**
     * String concatenation turns a null text into the string null, so the extra put here is never
     * a null reference.
     */
    public static void putExtraText(CharSequence text, Intent intent, String key) {
        String str = "" + text;
        intent.putExtra(key, str);
    }

    /**
     * Appends the four pieces in order with no separator added; appendObjects below does the same
     * for any objects.
     */
    public static void appendSequences(StringBuilder sb, CharSequence seq, String str, CharSequence seq2, String str2) {
        sb.append((Object) seq).append(str).append((Object) seq2).append(str2);
    }

    public static void appendObjects(StringBuilder sb, Object obj, String str, Object obj2, String str2) {
        sb.append(obj).append(str).append(obj2).append(str2);
    }

    /**
     * A null list throws NullPointerException before anything is built; otherwise one CountryModel
     * with name and code is added at the end.
     */
    public static void addCountry(ArrayList list, String name, String code) {
        Intrinsics.checkNotNull(list);
        list.add(new Mat_Mobile_Number.CountryModel(name, code));
    }

    /**
     * Resolves the context as the preference getters do, then stores value under keyName.
     */
    public static void putStepFourPreference(Mat_Step_four_fragment fragment, String str, Mat_SharedPreference preference, String keyName, String value) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, str);
        preference.putString(context, keyName, value);
    }

    /**
     * Unlike cursorColumnEquals, moves to the first row first, so it always compares row 0's
     * value.
     */
    public static boolean cursorColumnMatches(Cursor cursor, String column, String expected) {
        cursor.moveToFirst();
        return Intrinsics.areEqual(cursor.getString(cursor.getColumnIndexOrThrow(column)), expected);
    }

    /**
     * A null column value throws NullPointerException before StringUtils2.regionMatches is
     * reached.
     */
    public static boolean columnRegionMatches(Cursor cursor, String column, String sourceName, String expected, boolean ignoreCase) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        Intrinsics.checkNotNullExpressionValue(value, sourceName);
        return StringUtils2.regionMatches(value, expected, ignoreCase);
    }

    public static boolean textEquals(TextView view, String expected) {
        return Intrinsics.areEqual(view.getText().toString(), expected);
    }

    /**
     * Case-sensitive counterpart of equalsIc, so Self and self do not match here.
     */
    public static boolean changeNameEquals(Mat_Step_one_fragment.Companion companion, String expected) {
        return Intrinsics.areEqual(companion.getTxt_chane_name().getText().toString(), expected);
    }

    // The same cursor helpers under the names the match and see lists call; the match list's
    // profile cursors are fresh, so this one reads their first row.
    public static boolean columnValueIs(Cursor cursor, String column, String expected) {
        cursor.moveToFirst();
        return cursorColumnEquals(cursor, column, expected);
    }

    /**
     * Reads at the current row without moving, unlike columnValueIs; columnEquals below behaves
     * the same way.
     */
    public static boolean isColumnValue(Cursor cursor, String column, String expected) {
        return cursorColumnEquals(cursor, column, expected);
    }

    public static boolean columnEquals(Cursor cursor, String column, String expected) {
        return cursorColumnEquals(cursor, column, expected);
    }

    /**
     * With ignoreCase set, both sides are lowercased in the default locale: value Red, Blue with
     * part blue matches only when ignoreCase is true. An empty part always matches.
     */
    public static boolean columnContains(Cursor cursor, String column, String sourceName, String part, boolean ignoreCase) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        Intrinsics.checkNotNullExpressionValue(value, sourceName);
        return ignoreCase ? value.toLowerCase().contains(part.toLowerCase()) : value.contains(part);
    }

    public static String columnWithoutArray(Cursor cursor, String column, String sourceName, Mat_Utils utils) {
        return getUtilsFilteredColumn(cursor, column, sourceName, utils);
    }

    public static String removeArrayOf(Cursor cursor, String column, String sourceName, Mat_Utils utils) {
        return getUtilsFilteredColumn(cursor, column, sourceName, utils);
    }

    /**
     * Alias of putExtraText; putColumnValue below is likewise an alias of putColumnIntoMap.
     */
    public static void putTextExtra(CharSequence text, Intent intent, String key) {
        putExtraText(text, intent, key);
    }

    public static void putColumnValue(Cursor cursor, String column, String sourceName, HashMap map, String mapKey) {
        putColumnIntoMap(cursor, column, sourceName, map, mapKey);
    }

    /**
     * Whether step one's name label (txt_chane_name) reads text, ignoring case; the label names the
     * chosen profile creator.
     */
    public static boolean equalsIc(brinoria.matrimony_lib.Fragments.Mat_Step_one_fragment.Companion companion, String text) {
        // equalsIgnoreCase returns false for a null text instead of throwing.
        return companion.getTxt_chane_name().getText().toString().equalsIgnoreCase(text);
    }
}
