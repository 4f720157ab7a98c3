/*
 * Static helpers for content validation, drawables, permissions, cursors and small numeric and
 * text jobs. They include big-endian fixed-point and unsigned readers over a ByteBuffer, a modular
 * hash and word shingler, and a bounded candidate queue. Permission and app-op checks, drawable
 * color-filter, tint and layout-direction helpers branch on API 23. There is also a cursor column
 * lookup and Bundle-to-query, network and installed-package checks. Share-content validators throw
 * com.facebook.l_2 at the first missing field and route nested checks through a passed
 * ShareContentHandler. The only state the methods share is the pair of reflective Method caches
 * and fetched flags used by the layout-direction getter and setter.
 */
package app.db.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.ub_2;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;

import app.callback.AppOpsCompat;
import app.callback.AppOpsQ;
import app.delegate.AppInfoProvider;
import kotlin.coroutines.Continuation;
import collections.CollectionJoiner;
import flags.FlagHolder;
import drawable.DrawableDirectionCompat;
import drawable.DrawableTintCompat;
import drawable.DrawableUtils;
import drawable.DrawableWrapperCompat;
import drawable.WrappedDrawable;
import drawable.WrappedDrawableMarker;
import drawable.WrappedDrawableState;
import validator.ShareContentHandler;
import util.PackageUtils;
import text.StringUtils2;
import listener.LoadMoreListener;

import share.SharePhoto;
import share.SharePhotoContent;
import share.SharePhotoRef;
import share.ShareMessengerGenericTemplateContent;
import share.ShareMessengerGenericTemplateElement;
import share.ShareMessengerActionButton;
import share.ShareMessengerMediaTemplateContent;
import share.ShareMessengerOpenGraphMusicTemplateContent;
import share.ShareMessengerURLActionButton;
import share.ShareOpenGraphAction;
import share.ShareOpenGraphContent;
import share.ShareOpenGraphObject;
import share.ShareStickerContent;
import share.ShareVideoContent;
import share.ShareContent;
import share.ShareLinkContent;
import share.ShareMediaContent;
import share.ShareCameraEffectContent;

/**
 * Abstract only because of the three Continuation-taking methods near the end; every other member
 * is static and needs no instance.
 */
public abstract class PaymentSdkUtils {
    public static ShareContentHandler shareContentHandler;
    public static LoadMoreListener shareActionHandler;
    public static LoadMoreListener photoActionHandler;
    /**
     * Reflective handle for Drawable.getLayoutDirection, used below API 23; it is set back to null
     * after a failed invoke, so later calls skip reflection.
     */
    public static Method sGetLayoutDirectionMethod;
    /**
     * Set after the first lookup attempt, whether it succeeded or not, so getDeclaredMethod runs
     * at most once.
     */
    public static boolean sGetLayoutDirectionMethodFetched;
    /**
     * Same caching scheme as the getter pair, for Drawable.setLayoutDirection(int).
     */
    public static Method sSetLayoutDirectionMethod;
    public static boolean sSetLayoutDirectionMethodFetched;

    // Reads a signed 16.16 fixed-point value
    public static View findChildViewById(int id, View view) {
        return views.ViewFinder.findChildViewById(id, view);
    }

    /**
     * Packs the four bytes big-endian into a signed int and scales it by 2^16. The masks stop the
     * lower bytes from sign-extending. Bytes 00 01 80 00 give 98304 / 65536 = 1.5, and a leading
     * byte of 0x80 or above gives a negative result.
     */
    public static double readFixedPointDouble(ByteBuffer b) {
        byte[] arr = new byte[4];
        b.get(arr);
        int n = (arr[0] << 24 & 0xFF000000) | (arr[1] << 16 & 0xFF0000) | (arr[2] << 8 & 0xFF00) | (arr[3] & 0xFF);
        return (double) n / 65536;
    }

    // Reads a signed 2.30 fixed-point value
    public static double readFixedPointFloat(ByteBuffer b) {
        byte[] arr = new byte[4];
        b.get(arr);
        int n = (arr[0] << 24 & 0xFF000000) | (arr[1] << 16 & 0xFF0000) | (arr[2] << 8 & 0xFF00) | (arr[3] & 0xFF);
        return (double) n / 1073741824;
    }

    /**
     * Widens the signed int and adds 2^32 when it is negative, mapping the full 32-bit range onto
     * 0..4294967295. Stored bytes FF FF FF FF read as -1 and come back as 4294967295.
     */
    public static long readUnsignedInt(ByteBuffer b) {
        long n = (long) b.getInt();
        if (n < 0) {
            n = n + 4294967296L;
        }
        return n;
    }

    /**
     * Reads two big-endian unsigned 32-bit halves, high word first, and combines them as high *
     * 2^32 + low; a high word of 1 and a low word of 2 give 4294967298.
     */
    public static long readUnsignedLong(ByteBuffer b) {
        long m = readUnsignedInt(b);
        m = m << 32;

        // A high word of 2^31 or more shifts into the sign bit, so such values are rejected with a
        // RuntimeException before the low word is consumed from the buffer.
        if (m < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        long l = readUnsignedInt(b);
        return m + l;

    }

    // Exponentiation by squaring modulo 1073807359
    public static long modPow(int base, long exponent) {
        // Computes exponent raised to the power base by halving base and squaring exponent at each
        // step. The recursion stops only when base reaches 1, so base must be positive. For base 5
        // and exponent 3, 5 is odd, so the result is modPow(2, 9) * 3. modPow(2, 9) is modPow(1,
        // 81) = 81, giving 243 = 3^5.
        if(base == 1) return exponent;
        return (base&1) == 0? modPow(base >> 1, exponent*exponent % 1073807359) % 1073807359 :  modPow(base >> 1, exponent*exponent % 1073807359) % 1073807359*exponent%1073807359;
    }

    /**
     * Joins size consecutive entries starting at position, separated by single spaces; parts
     * {"a","b","c"} with position 1 and size 2 give "b c". If the window runs past the array end,
     * it calls ev.zzg with a message and returns an empty string.
     */
    public static String shingle(String[] parts, int position, int size) {
        if(parts.length < position + size) {
            ev.zzg("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(int index = position; index < position + size - 1; ++index) {
            sb.append(parts[index]);
            sb.append(' ');
        }

        // The last word is appended outside the loop so the result has no trailing space.
        sb.append(parts[position + size - 1]);
        return sb.toString();
    }

    /**
     * Rolling polynomial hash over the first size entries, with multiplier 16785407 and modulus
     * 1073807359. Each step multiplies the running value by the multiplier and adds the next
     * entry's nu0.h value, offset by 2147483647 and reduced. parts[0] is read unconditionally, so
     * parts must be non-empty and size must not exceed parts.length. The running value stays below
     * 2^30 and the multiplier below 2^25, so each product fits in a long.
     */
    public static long hashStrings(String[] parts, int size) {
        long result = (nu0.h(parts[0]) + (long)2147483647) % 1073807359;
        for(int i = 1; i < size; ++i) {
            result = (result*16785407 % 1073807359 + (nu0.h(parts[i]) + (long)2147483647) % 1073807359) % 1073807359;
        }

        return result;
    }



    /**
     * Keeps at most max candidates in the queue. When the queue is full, a new entry is dropped at
     * once if the head's c exceeds simhash or the head's a exceeds dice. Otherwise it is added
     * unless an equal entry is already present, and any overflow is trimmed by polling the head,
     * which the queue's ordering picks.
     */
    public static void offerTopCandidate(int max, long dice, String extra, int simhash, PriorityQueue<ub_2> candidates) {
        ub_2 candidate = new ub_2(simhash, extra, dice);

        if(candidates.size() == max && (candidates.peek().c > simhash || candidates.peek().a > dice)) {
            return;
        }
        // contains relies on ub_2's equals, so what counts as a duplicate is decided by that
        // class, not by the fields compared above.
        if (candidates.contains(candidate)) {
            return;
        }
        candidates.add(candidate);
        if(candidates.size() > max) {
            candidates.poll();
        }

    }

   /**
    * Accepts content with a background asset, a sticker asset or both, validating each asset
    * present through the handler; null content, or content with neither asset, reaches the
    * exception at the end.
    */
   public static void shareVideoContent(ShareVideoContent videoContent, ShareContentHandler handler) {
        if (videoContent != null) {
            SharePhotoRef sticker = videoContent.stickerAsset;
            SharePhoto background = videoContent.backgroundAsset;
            if (background != null || sticker != null) {
                if (background != null) {
                    handler.validateSharePhoto(background);
                }
                if (sticker != null) {
                    handler.validateSharePhotoRef(sticker);
                    return;
                }
                return;
            }
        }
        throw new com.facebook.l_2("Must pass the Facebook app a background asset, a sticker asset, or both");
    }

    /**
     * Returns 0 when access is allowed, and -1 when the platform permission check fails or the uid
     * owns no packages. It returns -2 when the permission's app op is not in mode 0 (allowed).
     * Below API 23 no op is looked up, so the plain permission check alone decides. A null
     * packageName is replaced by the first package the uid owns.
     */
    public static int checkPermissionForPackage(Context context, String permission, int pid, int uid, String packageName) {
        int result = 0;
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = Build.VERSION.SDK_INT >= 23 ? AppOpsCompat.permissionToOp(permission) : null;
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int mode;
        // When the app checks itself on API 29+, the op is checked first for the Binder calling
        // uid and, only if that passes, for uid with the context's op package name; both must
        // report mode 0.
        if (android.os.Process.myUid() == uid && PackageUtils.areEqual(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = AppOpsQ.getAppOpsManager(context);
                mode = AppOpsQ.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = AppOpsQ.checkOpNoThrow(appOpsManager, op, uid, AppOpsQ.getOpPackageName(context));
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName);
            } else {
                return -2;
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName);
        } else {
            return -2;
        }
        // Any non-zero mode from the op checks above is reported as -2 rather than being passed
        // through.
        if (mode != 0) {
            result = -2;
        }
        return result;
    }

    /**
     * Passes this process's own pid, uid and package, so the self-check branch of
     * checkPermissionForPackage applies.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return checkPermissionForPackage(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }

    /**
     * From API 23, clearing the top drawable is enough. On older releases the filter is also
     * cleared down through inset, wrapped and container drawables, visiting every child of a
     * container state and skipping null children.
     */
    public static void clearColorFilterRecursive(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter();
            return;
        }
        drawable.clearColorFilter();
        int i = 0;
        if (drawable instanceof InsetDrawable) {
            clearColorFilterRecursive(DrawableUtils.getDrawable((InsetDrawable) drawable));
        } else if (drawable instanceof WrappedDrawable) {
            clearColorFilterRecursive(((WrappedDrawableState) ((WrappedDrawable) drawable)).drawable);
        } else if (drawable instanceof DrawableContainer) {
            // A container without a constant state has no children to visit, so only its own
            // filter is cleared.
            DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (drawableContainerState != null) {
                int childCount = drawableContainerState.getChildCount();
                while (i < childCount) {
                    Drawable child = DrawableUtils.getChild(drawableContainerState, i);
                    if (child != null) {
                        clearColorFilterRecursive(child);
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Writes under the tag PGSDK only while FlagHolder.debugEnabled is set, holding the class lock
     * like the other logging helpers.
     */
    public static synchronized void logDebug(String str) {
        if (FlagHolder.debugEnabled) {
            Log.d("PGSDK", str);
        }
    }

    /**
     * Searches each direct child's subtree in order and returns the first match, so the given view
     * itself is never matched by id; a non-group view, or no match, returns null.
     */
    public static View findViewByIdRecursive(int i, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View findViewById = viewGroup.getChildAt(i2).findViewById(i);
                if (findViewById != null) {
                    return findViewById;
                }
            }
        }
        return null;
    }

    /**
     * Removes a single wrapper layer only; a drawable wrapped twice comes back still wrapped once.
     */
    public static Drawable unwrapDrawable(Drawable drawable) {
        if (drawable instanceof WrappedDrawable) {
            return ((WrappedDrawableState) ((WrappedDrawable) drawable)).drawable;
        }
        return drawable;
    }

    /**
     * A null button is accepted. Otherwise a non-empty title is required, and URL buttons also
     * need a non-null url.
     */
    public static void validateMessengerButton(ShareMessengerActionButton shareMessengerActionButton) {
        if (shareMessengerActionButton != null) {
            if (AppInfoProvider.isNullOrEmpty(shareMessengerActionButton.title)) {
                throw new com.facebook.l_2("Must specify title for ShareMessengerActionButton");
            } else if ((shareMessengerActionButton instanceof ShareMessengerURLActionButton) && ((ShareMessengerURLActionButton) shareMessengerActionButton).url == null) {
                throw new com.facebook.l_2("Must specify url for ShareMessengerURLActionButton");
            }
        }
    }

    /**
     * Fills a table where arr[i][j] is the LCS length of the first i characters of X and the first
     * j characters of Y. It then walks back from the corner, moving up or left while the length is
     * unchanged and emitting X's character on a diagonal step. For "abc" and "ac" the corner holds
     * 2 and the walk emits c then a. Empty input gives an empty string.
     */
    public static String longestCommonSubsequence(String X, String Y) {
        int[][] arr = new int[X.length() + 1][Y.length() + 1];
        for (int i = 0; i < X.length(); i++) {
            for (int j = 0; j < Y.length(); j++) {
                if (X.charAt(i)==Y.charAt(j)) {
                    arr[i + 1][j + 1] = arr[i][j] + 1;
                } else {
                    arr[i + 1][j + 1] = Math.max(arr[i + 1][j], arr[i][j + 1]);
                }
            }
        }
         StringBuffer stringBuffer=new StringBuffer();
        for (int i = X.length(), j = Y.length(); i != 0 && j != 0; ) {
            if (arr[i][j] == arr[i - 1][j]) {
                i--;
            }
            else if (arr[i][j] == arr[i][j - 1]) {
                j--;
            }
            else {
                stringBuffer.append(X.charAt(i-1));
                i--;
                j--;
            }
        }
        // Characters are collected from the end backwards, so the buffer is reversed before
        // returning.
        String s=stringBuffer.reverse().toString();
        return s;
    }

    /**
     * Open Graph objects are validated with the flag set to true, and photo references go through
     * validateSharePhotoRef; any other value, including null, is ignored.
     */
    public static void shareOpenGraphObject(Object obj, ShareContentHandler handler) {
        if (obj instanceof ShareOpenGraphObject) {
            ShareOpenGraphObject shareOpenGraphObject = (ShareOpenGraphObject) obj;
            if (shareOpenGraphObject != null) {
                handler.validateOpenGraphValues(shareOpenGraphObject, true);
            } else {
                throw new com.facebook.l_2("Cannot share a null ShareOpenGraphObject");
            }
        } else if (obj instanceof SharePhotoRef) {
            handler.validateSharePhotoRef((SharePhotoRef) obj);
        }
    }

    /**
     * Below API 23, looks up the Drawable method once by reflection and invokes it. If the lookup
     * failed or an earlier invoke threw, it returns 0 (View.LAYOUT_DIRECTION_LTR) without
     * retrying.
     */
    public static int getLayoutDirection2(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableDirectionCompat.getLayoutDirection(drawable);
        }
        if (!sGetLayoutDirectionMethodFetched) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("getLayoutDirection");
                sGetLayoutDirectionMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
            }
            sGetLayoutDirectionMethodFetched = true;
        }
        Method method = sGetLayoutDirectionMethod;
        if (method != null) {
            try {
                return ((Integer) method.invoke(drawable, new Object[0])).intValue();
            } catch (Exception exception) {
                Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", exception);
                // Clearing the cache after one failure stops every later call from repeating the
                // reflective invoke.
                sGetLayoutDirectionMethod = null;
            }
        }
        return 0;
    }

    /**
     * Mirrors getLayoutDirection2 for the setter. On API 23+ it returns the compat result; below
     * that it returns true only when the reflective invoke succeeds, and a failed lookup or invoke
     * returns false.
     */
    public static boolean setLayoutDirection2(Drawable drawable, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableDirectionCompat.setLayoutDirection(drawable, i);
        }
        if (!sSetLayoutDirectionMethodFetched) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", new Class[]{Integer.TYPE});
                sSetLayoutDirectionMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }
            sSetLayoutDirectionMethodFetched = true;
        }
        Method method = sSetLayoutDirectionMethod;
        if (method != null) {
            try {
                method.invoke(drawable, new Object[]{Integer.valueOf(i)});
                return true;
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                sSetLayoutDirectionMethod = null;
            }
        }
        return false;
    }

    public static void setTintCompat(Drawable drawable, int tint) {
        DrawableTintCompat.setTint(drawable, tint);
    }

    public static void setTintListCompat(Drawable drawable, ColorStateList tintList) {
        DrawableTintCompat.setTintList(drawable, tintList);
    }

    public static void setTintModeCompat(Drawable drawable, PorterDuff.Mode tintMode) {
        DrawableTintCompat.setTintMode(drawable, tintMode);
    }

    /**
     * Below API 23, a drawable not already carrying WrappedDrawableMarker is wrapped in a
     * DrawableWrapperCompat; marked drawables, and all drawables from API 23, are returned
     * unchanged.
     */
    public static Drawable wrapDrawableForLayout(Drawable drawable) {
        if(Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        if(!(drawable instanceof  WrappedDrawableMarker)) {
            DrawableWrapperCompat wrapper = new DrawableWrapperCompat(drawable);
            DrawableWrapperCompat.initialize();
            drawable = wrapper;
        }
        return drawable;
    }

    /**
     * Resolves a column index by exact name, then by the name in backquotes, and then, on API 25
     * and lower, by suffix match. If all of these fail, it throws IllegalArgumentException listing
     * the cursor's columns.
     */
    public static  final int getColumnIndexOrThrow(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int  columnIndex = c.getColumnIndex(name);
        if(columnIndex >= 0) {
            return columnIndex;
        }
        int  columnIndexNonBackQuote = c.getColumnIndex("`" + name + '`');
        if(columnIndexNonBackQuote >= 0) {
            return columnIndexNonBackQuote;
        }
        // Fall back to column names that carry a prefix before the name
        if(Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            String[] columnNames = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
            String suffix = "." + name;
            String backQuoteSuffix = "." + name + "`";
            for (int i = 0; i < columnNames.length; i++) {
                String columnName = columnNames[i];
                // The length guard leaves room for at least one prefix character plus the dot. For
                // name "id", column "user.id" matches through ".id", while "`t.id`" matches
                // through ".id`" because it starts with a backquote. The first matching column
                // wins.
                if(columnName.length() >= name.length() + 2) {
                    if(StringUtils2.endsWith(columnName, suffix, false)) {
                        return i;
                    }
                    else if(columnName.charAt(0) == '`' && StringUtils2.endsWith(columnName, backQuoteSuffix, false)) {
                        return i;
                    }
                }
            }
        }
        // If collecting the names fails, the message still names the missing column and shows
        // "unknown" for the list.
        String str = "unknown";
        try {
            String[] columnNames1 = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames1, "c.columnNames");
            str = CollectionJoiner.joinToString(columnNames1);

        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + str);


    }

    /**
     * These abstract methods take a Kotlin Continuation as their last parameter, the form a Kotlin
     * suspend function takes when seen from Java.
     */
    public abstract Object handleRequest(Continuation continuation);

    public abstract Object handleUriInputEvent(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object handleUri(Uri uri, Continuation continuation);

    /**
     * Checks content by runtime type in the order below and throws com.facebook.l_2 at the first
     * missing or invalid field. Null content is rejected immediately, and content of a type not
     * listed passes unchecked.
     */
    public static void validateShareContent(ShareContent shareContent, ShareContentHandler shareContentHandler) {
        if (shareContent == null) {
            throw new com.facebook.l_2("Must provide non-null content to share");
        }
        boolean valid = true;
        // The image URL is optional but, when present, must satisfy AppInfoProvider.isWebUri.
        if (shareContent instanceof ShareLinkContent) {
            Uri uri = ((ShareLinkContent) shareContent).imageUrl;
            if (!(uri == null || AppInfoProvider.isWebUri(uri))) {
                valid = false;
            }
            if (!valid) {
                throw new com.facebook.l_2("Image Url must be an http:// or https:// url");
            }
        } else if (shareContent instanceof SharePhotoContent) {
            SharePhotoContent sharePhotoContent = (SharePhotoContent) shareContent;
            List<SharePhotoRef> list = sharePhotoContent.photos;
            // Photo content needs 1 to 6 photos; seven photos fail before any photo is validated.
            if (list == null || list.isEmpty()) {
                throw new com.facebook.l_2("Must specify at least one Photo in SharePhotoContent.");
            } else if (list.size() <= 6) {
                for (SharePhotoRef photo : list) {
                    shareContentHandler.validateSharePhotoRef(photo);
                }
            } else {
                throw new com.facebook.l_2(String.format(Locale.ROOT, "Cannot add more than %d photos.", new Object[]{6}));
            }
        } else if (shareContent instanceof ShareStickerContent) {
            shareContentHandler.validateStickerContent((ShareStickerContent) shareContent);
        } else if (shareContent instanceof ShareOpenGraphContent) {
            ShareOpenGraphContent shareOpenGraphContent = (ShareOpenGraphContent) shareContent;
            // The handler's isOpenGraphContent flag is set before validation and is never reset
            // here, so later checks through the same handler see it.
            shareContentHandler.isOpenGraphContent = true;
            ShareOpenGraphAction shareOpenGraphAction = shareOpenGraphContent.action;
            if (shareOpenGraphAction == null) {
                throw new com.facebook.l_2("Must specify a non-null ShareOpenGraphAction");
            } else if (!AppInfoProvider.isNullOrEmpty(shareOpenGraphAction.bundle.getString("og:type"))) {
                shareContentHandler.validateOpenGraphValues(shareOpenGraphAction, false);
                String str = shareOpenGraphContent.previewPropertyName;
                if (AppInfoProvider.isNullOrEmpty(str)) {
                    throw new com.facebook.l_2("Must specify a previewPropertyName.");
                } else if (shareOpenGraphAction.bundle.get(str) == null) {
                    throw new com.facebook.l_2(com.google.android.material.datepicker.CursorResponseHelpers.concat("Property \"", str, "\" was not found on the action. The name of the preview property must match the name of an action property."));
                }
            } else {
                throw new com.facebook.l_2("ShareOpenGraphAction must have a non-empty actionType");
            }
        } else if (shareContent instanceof ShareMediaContent) {
            shareContentHandler.validateMediaContent((ShareMediaContent) shareContent);
        } else if (shareContent instanceof ShareCameraEffectContent) {
            String effectId = ((ShareCameraEffectContent) shareContent).effectId;
            if (AppInfoProvider.isNullOrEmpty(effectId)) {
                throw new com.facebook.l_2("Must specify a non-empty effectId");
            }
        } else if (shareContent instanceof ShareMessengerOpenGraphMusicTemplateContent) {
            ShareMessengerOpenGraphMusicTemplateContent shareMessengerOpenGraphMusicTemplateContent = (ShareMessengerOpenGraphMusicTemplateContent) shareContent;
            if (AppInfoProvider.isNullOrEmpty(shareMessengerOpenGraphMusicTemplateContent.pageId)) {
                throw new com.facebook.l_2("Must specify Page Id for ShareMessengerOpenGraphMusicTemplateContent");
            } else if (shareMessengerOpenGraphMusicTemplateContent.url == null) {
                throw new com.facebook.l_2("Must specify url for ShareMessengerOpenGraphMusicTemplateContent");
            } else {
                validateMessengerButton(shareMessengerOpenGraphMusicTemplateContent.button);
            }
        } else if (shareContent instanceof ShareMessengerMediaTemplateContent) {
            ShareMessengerMediaTemplateContent shareMessengerMediaTemplateContent = (ShareMessengerMediaTemplateContent) shareContent;
            if (AppInfoProvider.isNullOrEmpty(shareMessengerMediaTemplateContent.pageId)) {
                throw new com.facebook.l_2("Must specify Page Id for ShareMessengerMediaTemplateContent");
            } else if (shareMessengerMediaTemplateContent.mediaUrl != null || !AppInfoProvider.isNullOrEmpty(shareMessengerMediaTemplateContent.attachmentId)) {
                validateMessengerButton(shareMessengerMediaTemplateContent.button);
            } else {
                throw new com.facebook.l_2("Must specify either attachmentId or mediaURL for ShareMessengerMediaTemplateContent");
            }
        } else if (shareContent instanceof ShareMessengerGenericTemplateContent) {
            ShareMessengerGenericTemplateContent shareMessengerGenericTemplateContent = (ShareMessengerGenericTemplateContent) shareContent;
            if (AppInfoProvider.isNullOrEmpty(shareMessengerGenericTemplateContent.pageId)) {
                throw new com.facebook.l_2("Must specify Page Id for ShareMessengerGenericTemplateContent");
            }
            ShareMessengerGenericTemplateElement shareMessengerGenericTemplateElement = shareMessengerGenericTemplateContent.element;
            if (shareMessengerGenericTemplateElement == null) {
                throw new com.facebook.l_2("Must specify element for ShareMessengerGenericTemplateContent");
            } else if (AppInfoProvider.isNullOrEmpty(shareMessengerGenericTemplateElement.title)) {
                throw new com.facebook.l_2("Must specify title for ShareMessengerGenericTemplateElement");
            } else {
                validateMessengerButton(shareMessengerGenericTemplateElement.button);
            }
        } else if (shareContent instanceof ShareVideoContent) {
            shareContentHandler.validateVideoContent((ShareVideoContent) shareContent);
        }
    }

    public static synchronized void logException(Exception exc) {
        synchronized (PaymentSdkUtils.class) {
            exc.printStackTrace();
        }
    }

    /**
     * Builds key=value pairs joined by &, with keys and values URL-encoded as UTF-8, in the
     * bundle's key iteration order; {"a": "x y"} becomes "a=x+y". Any exception, such as getString
     * returning null for a non-string value and the encoder rejecting it, is printed, and the
     * method returns null.
     */
    public static synchronized String encodeBundleToQuery(Bundle bundle) {
        String stringBuffer;
        synchronized (PaymentSdkUtils.class) {
            try {
                logDebug("Extracting Strings from Bundle...");
                StringBuffer query = new StringBuffer();
                Iterator<String> it = bundle.keySet().iterator();
                boolean first = true;
                while (it.hasNext()) {
                    String next = it.next();
                    // The first flag keeps a leading & off the query.
                    if (first) {
                        first = false;
                    } else {
                        query.append("&");
                    }
                    query.append(URLEncoder.encode(next, "UTF-8"));
                    query.append("=");
                    query.append(URLEncoder.encode(bundle.getString(next), "UTF-8"));
                }
                logDebug("URL encoded String is " + query.toString());
                stringBuffer = query.toString();
            } catch (Exception e) {
                logException(e);
                stringBuffer = null;
            }
        }
        return stringBuffer;
    }

    /**
     * Reports true only when an active network exists and is connected; a missing
     * ConnectivityManager or no active network both count as not connected.
     */
    public static synchronized boolean isNetworkConnected(Context context) {
        synchronized (PaymentSdkUtils.class) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean connected = false;
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
            if (activeNetworkInfo.isConnected()) {
                connected = true;
            }
            return connected;
        }
    }

    /**
     * Probes for a fixed package name with getPackageInfo and logs an analytics event with exist
     * set to true or false. Any exception, including the not-found case, counts as not installed.
     */
    public static boolean isPaytmInstalled(Context context) {
        String message = "Paytm app not installed";
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("net.calnero.paytm", 0);
            AnalyticsLogger.getInstance().logEvent("Paytm_App_exists", "AppInvoke", "exist", "true");
            return true;
        } catch (Exception e) {
            AnalyticsLogger.getInstance().logEvent("Paytm_App_exists", "AppInvoke", "exist", "false");
            logDebug(message);
            return false;
        }
    }
}
