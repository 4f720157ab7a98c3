/*
 * Builds and posts Android notifications for several kinds of message: text, image, custom-layout,
 * request, service and note reminders. The constructor runs first. On Android O and later it
 * registers a notification channel whose sound follows the stored "sund_chk1" preference, and this
 * happens before any show method posts. Most show methods branch twice: on SDK level (framework
 * Notification.Builder from ImagePickerHelper.createBuilder on O and later, the LoadMoreListener
 * builder below O) and on whether their type argument equals "bt" (text style or collapsed layout)
 * or not (picture or expanded layout). Tap targets come from the create*Intent helpers, and every
 * post goes through the lazily cached NotificationManager.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.appcompat.widget.MergedPartsHolder;
import androidx.core.graphics.drawable.IconCompat;

import callback.BigPictureStyleCompat;
import callback.BigTextStyleCompat;
import callback.CustomViewStyle;
import callback.LoadMoreListener;
import callback.TaskStackBuilderCompat;

import app.utils.AppHtmlUtils;

import channel.ChannelHelper;
import extras.ChannelExtras;
import prefs.PrefsHelper;
import muhurtham.MuhurthamServiceData;

import brinoria.matrimony_lib.Activity.Mat_Noti_Requesting;
import brinoria.matrimony_lib.imagepicker.ImagePickerHelper;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.ST_Activity;
import brinoria.telugu.calendar.activity.ST_Activity1;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;

import view.ViewTextEqualsChecker;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Extends ContextWrapper so that getResources, getString, getPackageName and getSystemService
 * resolve against the context passed in. That same context is also kept in the context field for
 * builders, Intents and PendingIntents.
 */
public final class NotificationHelper extends ContextWrapper {
    /**
     * Holds the constructor's base context; it is passed as the Context to every builder, Intent,
     * TaskStackBuilderCompat and PendingIntent below.
     */
    public final Context context;
    /**
     * Null until getNotificationManager first runs. Code that reads the field directly before that
     * call sees null, so go through the getter.
     */
    public NotificationManager notificationManager;
    // Index 0 stands for the system default notification sound.
    public final int[] soundResIds = {0, R.raw.sund_8, R.raw.sund_2, R.raw.sund_7, R.raw.sund_1, R.raw.sund_10, R.raw.sund_11, R.raw.sund_13};

    /**
     * Below O there are no channels, so this constructor does nothing beyond wrapping the context.
     * There, each show method sets its sound on the notification itself.
     */
    public NotificationHelper(Context base) {
        super(base);
        this.context = base;
        // Read once here: the int stored under "sund_chk1" picks the channel's sound further down.
        PrefsHelper prefs = new PrefsHelper(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel object comes from ViewTextEqualsChecker and passes through the lights,
            // vibration and settings helpers in this order. The sound is chosen only after they
            // have run.
            NotificationChannel channel = ViewTextEqualsChecker.createChannel();
            ChannelHelper.setupLights(channel);
            ChannelHelper.setupVibration(channel);
            ViewTextEqualsChecker.applyChannelSettings(channel);
            // ChannelExtras is applied only on Q and later, inside the O-and-later block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ChannelExtras.applyExtras(channel);
            }

            // A stored value of 0 means the system default notification sound. This matches index
            // 0 of soundResIds, which is never turned into a resource URI.
            if (prefs.getInt(base, "sund_chk1") == 0) {
                // Default notification ringtone URI, with sonification content type and
                // notification-ringtone usage.
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            } else {
                channel.setSound(Uri.parse("android.resource://" + "brinoria.telugu.calendar" + "/" + soundResIds[prefs.getInt(base, "sund_chk1")]),
                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            }

            // Badge, lockscreen, defaults and description all have to be set before
            // createNotificationChannel. Android fixes most behaviour, sound included, when a
            // channel id is first created, and ignores later changes to those settings for an
            // existing id.
            ChannelHelper.setupBadge(channel);
            ChannelHelper.setupLockscreen(channel);
            ViewTextEqualsChecker.applyChannelDefaults(channel);
            channel.setDescription(getString(R.string.app_name_telugu));
            // Going through the getter here also fills the cached notificationManager field for
            // later posts.
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    /**
     * Big-text style for the pre-O LoadMoreListener path. Its fields are assigned directly, and
     * each string is passed through LoadMoreListener.decorate first. The summary is the fixed
     * app-name string, with summaryEnabled set alongside it.
     */
    public static BigTextStyleCompat buildStyle(String title, String content) {
        BigTextStyleCompat style = new BigTextStyleCompat();
        style.bigContentTitle = LoadMoreListener.decorate(title);
        style.summaryText = LoadMoreListener.decorate("నమూనా యాప్");
        style.summaryEnabled = true;
        style.bigText = LoadMoreListener.decorate(content);
        return style;
    }

    /**
     * Framework counterpart of buildStyle, used with Notification.Builder on O and later. It
     * carries the same fixed summary, the title for the expanded view and content as the long
     * text. Callers that pass "" for content get an expanded view with only the title and summary.
     */
    public static Notification.BigTextStyle buildBigTextStyle(String title, String content) {
        return new Notification.BigTextStyle()
                .setBigContentTitle(title)
                .setSummaryText("నమూనా యాప్")
                .bigText(content);
    }

    /**
     * Crops to a centred circle. The result is a square whose side is the shorter source edge. An
     * anti-aliased oval is drawn first, and SRC_IN then keeps source pixels only where that oval
     * left alpha. The source bitmap is recycled, so callers must not use it afterwards, and a null
     * source throws on getWidth.
     */
    public static Bitmap getCircularBitmap(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // ARGB_8888 provides the alpha channel that the SRC_IN mask depends on; pixels outside the
        // oval stay transparent.
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect bounds = new Rect(0, 0, size, size);
        // Drawn with the default opaque paint. Only its alpha matters, because SRC_IN below takes
        // colour from the source.
        canvas.drawOval(new RectF(bounds), paint);
        // The transfer mode is switched on only after the oval exists. Setting it before drawing
        // the oval would leave the canvas empty, since SRC_IN has nothing to keep.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Negative offsets centre the longer side. For a 200x100 source, size is 100, left =
        // (100-200)/2 = -50 and top = 0, so 50 pixels are cut from each side.
        int left = (size - source.getWidth()) / 2;
        int top = (size - source.getHeight()) / 2;
        canvas.drawBitmap(source, left, top, paint);
        // Frees the source's pixel memory at once; the returned bitmap is a separate bitmap drawn
        // on its own canvas.
        source.recycle();
        return result;
    }

    /**
     * Returns the downloaded image, or the bundled logo when the URL is 5 characters or shorter or
     * when opening or reading it throws IOException. If the stream opens but does not decode as an
     * image, BitmapFactory.decodeStream returns null and that null is returned, so callers must
     * cope with a null bitmap.
     */
    public Bitmap loadBitmap(String url) {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // Only the length is checked: "abc" or an empty string skips the network, and anything
        // longer is tried as a URL. A malformed one raises MalformedURLException, an IOException,
        // which is caught below.
        if (url.length() > 5) {
            try {
                URL imgUrl = new URL(url);
                // The URL content is cast to InputStream; try-with-resources closes it after
                // decoding, including when decoding throws.
                try (InputStream in = (InputStream) imgUrl.getContent()) {
                    return BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                // The failure is only printed; the caller still gets a usable logo bitmap.
                e.printStackTrace();
                // Decodes the logo again from the same drawable instead of reusing the one decoded
                // at the top.
                return BitmapFactory.decodeResource(getResources(), R.drawable.logo);
            }
        }
        return logo;
    }

    /**
     * Text or picture notification for a general message. intentType does double duty as the tap
     * payload: with bt equal to "bt" it becomes the "title" extra for ST_Activity1; otherwise it
     * is parsed as a URI and opened with ACTION_VIEW. at_no is the image URL handed to loadBitmap.
     * Any exception, including a bad soundPreference index, is caught and logged, and nothing is
     * posted.
     */
    public void showNotification(int notiId, String title, String message, String at_no,
                                        String bt, String intentType, int soundPreference) {
        try {
            Uri soundUri = null;
            // soundPreference indexes soundResIds the same way as the constructor's stored value:
            // 0 gives the default notification sound and 1..7 a bundled raw sound. For example, 5
            // gives R.raw.sund_10.
            if (soundPreference == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://brinoria.telugu.calendar/" + soundResIds[soundPreference]);
            }
            // Sound is a channel property on O and later, so only the pre-O branches below pass
            // soundUri on with setSound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // bt must not be null, because equals is called on it; null throws
                // NullPointerException, which ends in the catch below.
                if (bt.equals("bt")) {
                    // Text variant: content text and big text are both "", so only the title and
                    // the fixed summary show. The large icon is the image at at_no, or the logo
                    // when that is short or fails. setGroup(title + "") groups by title text, and
                    // a null title becomes the group "null".
                    Notification.Builder builder = ImagePickerHelper.createBuilder(context)
                            .setContentTitle(title)
                            .setContentText("")
                            .setContentIntent(createActivityIntent(intentType, message, notiId, ST_Activity1.class))
                            .setSmallIcon(R.drawable.ic_stat_name_small)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(at_no))
                            .setGroup(title + "")
                            .setStyle(buildBigTextStyle(title, ""))
                            .setAutoCancel(true);
                    // notify with notiId replaces any notification already showing under the same
                    // id.
                    getNotificationManager().notify(notiId, builder.build());
                } else {
                    // Picture variant: the tap opens intentType as an ACTION_VIEW URI through
                    // createViewIntent. loadBitmap runs once for the large icon and again for the
                    // big picture, each call fetching separately.
                    Notification.Builder builder = ImagePickerHelper.createBuilder(context)
                            .setContentTitle(title)
                            .setContentText("")
                            .setContentIntent(createViewIntent(intentType))
                            .setSmallIcon(R.drawable.ic_stat_name_small)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(at_no))
                            .setGroup(title + "")
                            .setStyle(new Notification.BigPictureStyle()
                                    .setBigContentTitle(title)
                                    .setSummaryText("నమూనా యాప్")
                                    .bigPicture(loadBitmap(at_no)))
                            .setAutoCancel(true);
                    // Posted under notiId, like the text variant, so either variant replaces the
                    // other for the same id.
                    getNotificationManager().notify(notiId, builder.build());
                }
            } else {
                // Pre-O variants, built by assigning LoadMoreListener fields. Unlike the O branch,
                // the large icon here is always the bundled logo, not the downloaded image.
                if (bt.equals("bt")) {
                    LoadMoreListener notifBuilder = new LoadMoreListener(context, "default");
                    // This is the only place in this method where the chosen sound is applied.
                    notifBuilder.setSound(soundUri);
                    notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                    notifBuilder.color = Color.parseColor("#6460AA");
                    notifBuilder.setLargeIcon(getLogoBitmap());
                    notifBuilder.setAutoCancel(true);
                    notifBuilder.priority = 2;
                    // Same ST_Activity1 tap as the O-and-later text variant, with intentType as
                    // the "title" extra.
                    notifBuilder.contentIntent = createActivityIntent(intentType, message, notiId, ST_Activity1.class);
                    notifBuilder.contentTitle = LoadMoreListener.decorate(title);
                    notifBuilder.contentText = LoadMoreListener.decorate("");
                    notifBuilder.group = title + "";
                    // buildStyle with "" content mirrors the O branch's buildBigTextStyle(title,
                    // "").
                    notifBuilder.setStyle(buildStyle(title, ""));
                    // postNotification is the same notify call, keyed by notiId.
                    postNotification(notiId, notifBuilder.build());
                } else {
                    LoadMoreListener notifBuilder = new LoadMoreListener(context, "default");
                    notifBuilder.setSound(soundUri);
                    notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                    notifBuilder.color = Color.parseColor("#6460AA");
                    notifBuilder.setLargeIcon(getLogoBitmap());
                    notifBuilder.setAutoCancel(true);
                    notifBuilder.priority = 2;
                    // Again intentType is treated as a URI for ACTION_VIEW in the picture variant.
                    notifBuilder.contentIntent = createViewIntent(intentType);
                    notifBuilder.contentTitle = LoadMoreListener.decorate(title);
                    notifBuilder.group = title + "";
                    notifBuilder.contentText = LoadMoreListener.decorate("");
                    // The compat picture style only titles the expanded view; no summary is set on
                    // this path.
                    BigPictureStyleCompat imageStyle = new BigPictureStyleCompat();
                    imageStyle.bigContentTitle = LoadMoreListener.decorate(title);
                    Bitmap bitmap = loadBitmap(at_no);
                    IconCompat compat;
                    // IconCompat.createWithBitmap is skipped for a null bitmap, leaving the
                    // picture null instead of calling it with null.
                    if (bitmap == null) {
                        compat = null;
                    } else {
                        compat = IconCompat.createWithBitmap(bitmap);
                    }
                    imageStyle.picture = compat;
                    notifBuilder.setStyle(imageStyle);
                    postNotification(notiId, notifBuilder.build());
                }
            }
        } catch (Exception e) {
            // Every branch ends here on failure: the exception is printed and nothing is posted.
            e.printStackTrace();
        }
    }

    /**
     * Custom-layout offer notification. The collapsed layout shows the logo with action as its
     * title text. When type is not "bt", an expanded layout adds the downloaded image. The tap
     * goes to Launcher_Activity through createLauncherIntent, whose parameter order differs from
     * this method's: action becomes "title", id becomes "type" and notiId becomes "idd".
     */
    public void showOfferNotification(int notiId, String title, String message, String imgUrl, String type,
                                       String action, String id, int soundPreference) {
        try {
            Uri soundUri = null;
            if (soundPreference == 0) {
                // Same 0-or-index sound choice as showNotification; on O and later it is left to
                // the channel.
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://brinoria.telugu.calendar/" + soundResIds[soundPreference]);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The collapsed layout: the image view id comes from the matrimony library's R
                // class and the title id from the app's, and both are looked up in
                // notification_shown_st when the notification is inflated.
                RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);
                contentView.setImageViewResource(brinoria.matrimony_lib.R.id.image, R.drawable.logo);
                contentView.setTextViewText(R.id.title, action);
                Notification.Builder builder;
                // "bt" gives a collapsed-only notification; any other type also sets an expanded
                // view.
                if (type.equals("bt")) {
                    builder = ImagePickerHelper.createBuilder(context)
                            .setSmallIcon(R.drawable.ic_stat_name_small)
                            .setColor(Color.parseColor("#6460AA"))
                            .setGroup(title + "")
                            .setCustomContentView(contentView);
                } else {
                    // The expanded layout repeats the logo and action, and adds the image at
                    // imgUrl in the imgg view.
                    RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                    bigView.setImageViewResource(brinoria.matrimony_lib.R.id.image, R.drawable.logo);
                    bigView.setTextViewText(R.id.title, action);
                    bigView.setImageViewBitmap(brinoria.matrimony_lib.R.id.imgg, loadBitmap(imgUrl));
                    builder = ImagePickerHelper.createBuilder(context)
                            .setSmallIcon(R.drawable.ic_stat_name_small)
                            .setGroup(title + "")
                            .setColor(Color.parseColor("#6460AA"))
                            .setCustomContentView(contentView)
                            .setCustomBigContentView(bigView);
                }
                // On S and later, a decorated custom-view style from AppHtmlUtils is set before
                // build so the built notification carries it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AppHtmlUtils.doNothing();
                    Notification.DecoratedCustomViewStyle style = AppHtmlUtils.createDecoratedCustomViewStyle();
                    builder.setStyle(style);
                }
                // Priority, flags and contentIntent are written to the built Notification's public
                // fields. They must be set before notify, which hands the notification to the
                // system at that moment.
                Notification notification = builder.build();
                // With the default priority of 0, ORing in PRIORITY_MAX (2) gives 2.
                notification.priority |= Notification.PRIORITY_MAX;
                // FLAG_AUTO_CANCEL dismisses the notification on tap, the field-level equivalent
                // of setAutoCancel(true).
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // The tap target is attached here rather than on the builder.
                notification.contentIntent = createLauncherIntent(action, message, id, notiId);
                // Posted under notiId, replacing any earlier notification with that id.
                getNotificationManager().notify(notiId, notification);
            } else {
                // Pre-O: the same two layouts. The collapsed one goes straight onto the
                // notification through notifBuilder.notif.contentView, and the expanded one
                // through customBigContentView.
                RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);
                contentView.setImageViewResource(brinoria.matrimony_lib.R.id.image, R.drawable.logo);
                contentView.setTextViewText(R.id.title, action);
                LoadMoreListener notifBuilder;
                // A "bt" type again skips the expanded view and the image download entirely.
                if (type.equals("bt")) {
                    notifBuilder = new LoadMoreListener(context, "default");
                    notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                    notifBuilder.color = Color.parseColor("#6460AA");
                    notifBuilder.group = title + "";
                    notifBuilder.notif.contentView = contentView;
                } else {
                    RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                    bigView.setImageViewResource(brinoria.matrimony_lib.R.id.image, R.drawable.logo);
                    bigView.setTextViewText(R.id.title, action);
                    bigView.setImageViewBitmap(brinoria.matrimony_lib.R.id.imgg, loadBitmap(imgUrl));
                    notifBuilder = new LoadMoreListener(context, "default");
                    notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                    notifBuilder.color = Color.parseColor("#6460AA");
                    notifBuilder.group = title + "";
                    notifBuilder.notif.contentView = contentView;
                    notifBuilder.customBigContentView = bigView;
                }
                Notification notification = notifBuilder.build();
                // Below O, sound is set per notification: preference 0 adds DEFAULT_SOUND to
                // defaults, and otherwise the bundled resource URI goes into the sound field.
                if (soundPreference == 0) {
                    notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;
                } else {
                    notification.sound = soundUri;
                }
                // On a default priority of 0 this OR gives PRIORITY_MAX (2), the same as the O
                // branch.
                notification.priority |= Notification.PRIORITY_MAX;
                // FLAG_SHOW_LIGHTS is added only on this pre-O path; on O and later, lights belong
                // to the channel.
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // Same Launcher_Activity tap intent and extra mapping as the O branch.
                notification.contentIntent = createLauncherIntent(action, message, id, notiId);
                getNotificationManager().notify(notiId, notification);
            }
        } catch (Exception e) {
            // Failures are printed and the notification is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Text notification whose tap opens DownloadViewActivity through createDownloadIntent. The two
     * fields of data are cast to String. On O and later, data.H goes to setContentTitle and data.m
     * to the expanded style's title; below O, data.m fills both. Unlike most show methods, this
     * one has no try block, so a failed cast or an out-of-range soundPreference throws to the
     * caller.
     */
    public void showHoroscopeNotification(int notiId, MergedPartsHolder data, String message, int soundPreference) {
        Uri soundUri = null;
        // 0 selects the default sound; 1..7 select bundled sounds from soundResIds, e.g. 1 gives
        // R.raw.sund_8.
        if (soundPreference == 0) {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        } else {
            soundUri = Uri.parse("android.resource://brinoria.telugu.calendar/" + soundResIds[soundPreference]);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The large icon is always the bundled logo, and message is both the collapsed text
            // and the expanded long text.
            Notification.Builder builder = ImagePickerHelper.createBuilder(context)
                    .setContentTitle((String) data.H)
                    .setContentText(message)
                    .setContentIntent(createDownloadIntent())
                    .setSmallIcon(R.drawable.ic_stat_name_small)
                    .setColor(Color.parseColor("#6460AA"))
                    .setLargeIcon(getLogoBitmap())
                    .setStyle(buildBigTextStyle((String) data.m, message))
                    .setAutoCancel(true);
            // Posted under notiId, replacing any earlier notification with that id.
            getNotificationManager().notify(notiId, builder.build());
        } else {
            // The pre-O builder applies soundUri directly, since there is no channel.
            LoadMoreListener notifBuilder = new LoadMoreListener(context, "default");
            notifBuilder.setSound(soundUri);
            notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
            notifBuilder.color = Color.parseColor("#6460AA");
            notifBuilder.setLargeIcon(getLogoBitmap());
            notifBuilder.setAutoCancel(true);
            notifBuilder.priority = 2;
            notifBuilder.contentIntent = createDownloadIntent();
            notifBuilder.contentTitle = LoadMoreListener.decorate((String) data.m);
            notifBuilder.contentText = LoadMoreListener.decorate(message);
            // buildStyle makes the pre-O expanded view match buildBigTextStyle on the O branch.
            notifBuilder.setStyle(buildStyle((String) data.m, message));
            postNotification(notiId, notifBuilder.build());
        }
    }

    /**
     * Promo notification: the visible title is the fixed app-name string or action, never title,
     * which serves only as the group key. Taps open ST_Activity with action as "title", message as
     * "message" and notiId as "idd". The "bt" split and the sound handling follow
     * showNotification.
     */
    public void showPromoNotification(int notiId, String title, String message, String imgUrl,
                                        String type, String action, int soundPreference) {
        try {
            Uri soundUri = null;
            if (soundPreference == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://brinoria.telugu.calendar/" + soundResIds[soundPreference]);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Text variant: the fixed string is the title and action is the expanded long
                // text, so action is visible only when expanded.
                if (type.equals("bt")) {
                    Notification.Builder builder = ImagePickerHelper.createBuilder(context)
                            .setContentTitle("నమూనా యాప్")
                            .setContentText("")
                            .setContentIntent(createActivityIntent(action, message, notiId, ST_Activity.class))
                            .setSmallIcon(R.drawable.ic_stat_name_small)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imgUrl))
                            .setGroup(title + "")
                            .setStyle(buildBigTextStyle("నమూనా యాప్", action))
                            .setAutoCancel(true);
                    getNotificationManager().notify(notiId, builder.build());
                } else {
                    // Picture variant: action is the collapsed title and the summary under the
                    // picture, and the fixed string titles the expanded view.
                    Notification.Builder builder = ImagePickerHelper.createBuilder(context)
                            .setContentTitle(action)
                            .setContentText("")
                            .setContentIntent(createActivityIntent(action, message, notiId, ST_Activity.class))
                            .setSmallIcon(R.drawable.ic_stat_name_small)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imgUrl))
                            .setGroup(title + "")
                            .setStyle(new Notification.BigPictureStyle()
                                    .setBigContentTitle("నమూనా యాప్")
                                    .setSummaryText(action)
                                    .bigPicture(loadBitmap(imgUrl)))
                            .setAutoCancel(true);
                    getNotificationManager().notify(notiId, builder.build());
                }
            } else {
                // Pre-O mirrors the two variants with LoadMoreListener, but the large icon is
                // always the logo.
                if (type.equals("bt")) {
                    LoadMoreListener notifBuilder = new LoadMoreListener(context, "default");
                    notifBuilder.setSound(soundUri);
                    notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                    notifBuilder.color = Color.parseColor("#6460AA");
                    notifBuilder.setLargeIcon(getLogoBitmap());
                    notifBuilder.setAutoCancel(true);
                    notifBuilder.priority = 2;
                    notifBuilder.contentIntent = createActivityIntent(action, message, notiId, ST_Activity.class);
                    notifBuilder.contentTitle = LoadMoreListener.decorate("నమూనా యాప్");
                    notifBuilder.contentText = LoadMoreListener.decorate("");
                    notifBuilder.group = title + "";
                    // Same order as the O branch: fixed string as title, action as the long text.
                    notifBuilder.setStyle(buildStyle("నమూనా యాప్", action));
                    postNotification(notiId, notifBuilder.build());
                } else {
                    LoadMoreListener notifBuilder = new LoadMoreListener(context, "default");
                    notifBuilder.setSound(soundUri);
                    notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                    notifBuilder.color = Color.parseColor("#6460AA");
                    notifBuilder.setLargeIcon(getLogoBitmap());
                    notifBuilder.setAutoCancel(true);
                    notifBuilder.priority = 2;
                    notifBuilder.contentIntent = createActivityIntent(action, message, notiId, ST_Activity.class);
                    // As on the O branch, action is the collapsed title of the picture variant.
                    notifBuilder.contentTitle = LoadMoreListener.decorate(action);
                    notifBuilder.contentText = LoadMoreListener.decorate("");
                    notifBuilder.group = title + "";
                    BigPictureStyleCompat imageStyle = new BigPictureStyleCompat();
                    imageStyle.bigContentTitle = LoadMoreListener.decorate("నమూనా యాప్");
                    Bitmap bitmap = loadBitmap(imgUrl);
                    IconCompat compat;
                    // A null download result leaves the picture null instead of calling
                    // IconCompat.createWithBitmap with null.
                    if (bitmap == null) {
                        compat = null;
                    } else {
                        compat = IconCompat.createWithBitmap(bitmap);
                    }
                    imageStyle.picture = compat;
                    notifBuilder.setStyle(imageStyle);
                    postNotification(notiId, notifBuilder.build());
                }
            }
        } catch (Exception e) {
            // Any failure is printed and nothing is posted.
            e.printStackTrace();
        }
    }

    /**
     * Same layouts as showOfferNotification, but a tap opens targetClass through
     * createActivityIntent, with action as the "title" extra.
     */
    public void showActivityNotification(int notiId, String title, String message, String imgUrl,
                                         String type, String action, int soundPreference, Class<?> targetClass) {
        // Everything up to the tap intent matches showOfferNotification line for line, so changes
        // to the layouts belong in both methods.
        try {
            Uri soundUri = null;
            if (soundPreference == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                // 0 is the default sound; other values index soundResIds, e.g. 7 gives
                // R.raw.sund_13, the last entry.
                soundUri = Uri.parse("android.resource://brinoria.telugu.calendar/" + soundResIds[soundPreference]);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);
                contentView.setImageViewResource(brinoria.matrimony_lib.R.id.image, R.drawable.logo);
                contentView.setTextViewText(R.id.title, action);
                Notification.Builder builder;
                // "bt" gives only the collapsed layout; other types add the expanded layout with
                // the downloaded image.
                if (type.equals("bt")) {
                    builder = ImagePickerHelper.createBuilder(context)
                            .setSmallIcon(R.drawable.ic_stat_name_small)
                            .setColor(Color.parseColor("#6460AA"))
                            .setGroup(title + "")
                            .setCustomContentView(contentView);
                } else {
                    RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                    bigView.setImageViewResource(brinoria.matrimony_lib.R.id.image, R.drawable.logo);
                    bigView.setTextViewText(R.id.title, action);
                    bigView.setImageViewBitmap(brinoria.matrimony_lib.R.id.imgg, loadBitmap(imgUrl));
                    builder = ImagePickerHelper.createBuilder(context)
                            .setSmallIcon(R.drawable.ic_stat_name_small)
                            .setGroup(title + "")
                            .setColor(Color.parseColor("#6460AA"))
                            .setCustomContentView(contentView)
                            .setCustomBigContentView(bigView);
                }
                // On S and later the decorated custom-view style is set before build.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AppHtmlUtils.doNothing();
                    Notification.DecoratedCustomViewStyle style = AppHtmlUtils.createDecoratedCustomViewStyle();
                    builder.setStyle(style);
                }
                Notification notification = builder.build();
                // A default priority of 0 becomes 2, PRIORITY_MAX.
                notification.priority |= Notification.PRIORITY_MAX;
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // The tap goes through createActivityIntent: targetClass on top of its parent
                // stack, with action as "title", message, notiId as "idd" and "Noti_add" set to 1.
                notification.contentIntent = createActivityIntent(action, message, notiId, targetClass);
                getNotificationManager().notify(notiId, notification);
            } else {
                RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);
                contentView.setImageViewResource(brinoria.matrimony_lib.R.id.image, R.drawable.logo);
                contentView.setTextViewText(R.id.title, action);
                LoadMoreListener notifBuilder;
                if (type.equals("bt")) {
                    notifBuilder = new LoadMoreListener(context, "default");
                    notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                    notifBuilder.color = Color.parseColor("#6460AA");
                    notifBuilder.group = title + "";
                    notifBuilder.notif.contentView = contentView;
                } else {
                    RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                    bigView.setImageViewResource(brinoria.matrimony_lib.R.id.image, R.drawable.logo);
                    bigView.setTextViewText(R.id.title, action);
                    bigView.setImageViewBitmap(brinoria.matrimony_lib.R.id.imgg, loadBitmap(imgUrl));
                    notifBuilder = new LoadMoreListener(context, "default");
                    notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                    notifBuilder.color = Color.parseColor("#6460AA");
                    notifBuilder.group = title + "";
                    notifBuilder.notif.contentView = contentView;
                    notifBuilder.customBigContentView = bigView;
                }
                Notification notification = notifBuilder.build();
                // Pre-O sound: 0 adds DEFAULT_SOUND to defaults; other values store the bundled
                // resource URI.
                if (soundPreference == 0) {
                    notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;
                } else {
                    notification.sound = soundUri;
                }
                notification.priority |= Notification.PRIORITY_MAX;
                // Lights flag is set on this pre-O path only.
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // Same targetClass tap intent as the O branch.
                notification.contentIntent = createActivityIntent(action, message, notiId, targetClass);
                getNotificationManager().notify(notiId, notification);
            }
        } catch (Exception e) {
            // Exceptions are printed and the notification is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Posts caller-built RemoteViews as the collapsed and expanded views. channelId is used only
     * as the group key and as the "title" extra of the Temp_date_2 tap intent. soundPreference
     * affects only the pre-O branch.
     */
    public void showCustomView(RemoteViews customView, RemoteViews customBigView, String channelId, int soundPreference) {
        try {
            Uri soundUri = null;
            if (soundPreference == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://brinoria.telugu.calendar/" + soundResIds[soundPreference]);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder builder = ImagePickerHelper.createBuilder(context)
                        .setSmallIcon(R.drawable.ic_stat_name_small)
                        .setColor(Color.parseColor("#6460AA"))
                        .setCustomContentView(customView)
                        .setGroup(channelId + "")
                        .setCustomBigContentView(customBigView);
                // On S and later the decorated style is applied before build, as in the offer
                // methods.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AppHtmlUtils.doNothing();
                    Notification.DecoratedCustomViewStyle style = AppHtmlUtils.createDecoratedCustomViewStyle();
                    builder.setStyle(style);
                }
                Notification notification = builder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.priority |= Notification.PRIORITY_MAX;
                // Tap opens Temp_date_2 with "type" "dn" and channelId as "title".
                notification.contentIntent = createTempDateIntent(channelId);
                // The notification id is the current time cast to int, keeping the low 32 bits and
                // possibly negative. Each call therefore adds a new entry rather than replacing
                // one, and callers get no id back to cancel it by.
                getNotificationManager().notify((int) System.currentTimeMillis(), notification);
            } else {
                // Pre-O: the caller's views go on as the notification's contentView and the
                // builder's customBigContentView.
                LoadMoreListener notifBuilder = new LoadMoreListener(context, "default");
                notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                notifBuilder.color = Color.parseColor("#6460AA");
                notifBuilder.notif.contentView = customView;
                notifBuilder.group = channelId + "";
                notifBuilder.customBigContentView = customBigView;
                Notification notification = notifBuilder.build();
                notification.priority |= Notification.PRIORITY_MAX;
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // Below O the chosen sound is attached to the notification itself.
                if (soundPreference == 0) {
                    notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;
                } else {
                    notification.sound = soundUri;
                }
                notification.contentIntent = createTempDateIntent(channelId);
                // Same time-based id as the O branch.
                getNotificationManager().notify((int) System.currentTimeMillis(), notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Besides the stack trace, the message is printed to standard output.
            System.out.println("-------On noti " + e.getMessage());
        }
    }

    /**
     * Matrimony notification: a circular crop of the image at imgUrl, with type as its text. It
     * uses LoadMoreListener at every SDK level. Accept/Decline actions are added only when via
     * equals "request". The tap uses createLauncherIntentWithExtras, so type becomes "title",
     * action "go_to", id "user_id" and via "action", with "via" fixed to "two". No sound
     * preference is applied here.
     */
    public void showMatrimonyNotification(int notiId, String title, String message, String imgUrl,
                                      String type, String action, String id, String via) {
        try {
            // If loadBitmap returns null, getCircularBitmap throws and the catch logs it, so
            // nothing is posted. getCircularBitmap also recycles the downloaded bitmap, which is
            // used only through the circular copy.
            Bitmap circularBitmap = getCircularBitmap(loadBitmap(imgUrl));
            RemoteViews customView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);
            customView.setImageViewBitmap(brinoria.matrimony_lib.R.id.image, circularBitmap);
            customView.setTextViewText(R.id.title, type);
            LoadMoreListener notifBuilder;
            // On S and later a CustomViewStyle is attached along with the custom view; older
            // versions get the custom view alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notifBuilder = new LoadMoreListener(context, "default");
                notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                notifBuilder.color = Color.parseColor("#6460AA");
                notifBuilder.group = title + "";
                notifBuilder.setStyle(new CustomViewStyle());
                notifBuilder.customContentView = customView;
            } else {
                notifBuilder = new LoadMoreListener(context, "default");
                notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
                notifBuilder.color = Color.parseColor("#6460AA");
                notifBuilder.group = title + "";
                notifBuilder.customContentView = customView;
            }
            // Passing via as the action argument makes each button's "action" extra "request", and
            // id becomes its "user_id". via must not be null, because equals is called on it.
            if (via.equals("request")) addRequestActions(notifBuilder, notiId, via, id);
            Notification notification = notifBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // PRIORITY_HIGH is 1, so a default priority of 0 becomes 1, one step below the offer
            // notifications.
            notification.priority |= Notification.PRIORITY_HIGH;
            notification.contentIntent = createLauncherIntentWithExtras(type, message, notiId, action, id, via);
            // Posted under notiId, so the request actions' request codes and the notification
            // share that id.
            getNotificationManager().notify(notiId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Photo request notification: plain title and message with the image at imgUrl as the large
     * icon, and Accept/Decline always added. The tap carries notiId as "noti_id", id as "go_to",
     * action as "user_id" and type as "action". addRequestActions receives type and action in its
     * action and user_id slots, so the buttons and the tap carry the same values.
     */
    public void showPhotoRequestNotification(int notiId, String title, String message, String id, String action, String type, String imgUrl) {
        try {
            Intent intent = new Intent(context, Launcher_Activity.class);
            // CLEAR_TOP: if Launcher_Activity is already in the task, the activities above it are
            // finished and the intent is delivered to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("noti_id", notiId);
            intent.putExtra("go_to", id);
            intent.putExtra("user_id", action);
            intent.putExtra("action", type);
            // Launcher_Activity's declared parent stack goes in first and the intent last, so it
            // is on top when the PendingIntent fires.
            TaskStackBuilderCompat stackBuilder = new TaskStackBuilderCompat(context);
            stackBuilder.addParentStack(Launcher_Activity.class);
            stackBuilder.addNextIntent(intent);
            PendingIntent pendingIntent = null;
            // Android S requires each PendingIntent to state its mutability; below S,
            // FLAG_UPDATE_CURRENT alone is used. The request code is the time cast to int, so each
            // call gets its own PendingIntent, because extras do not count when matching
            // PendingIntents.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
            }
            LoadMoreListener notifBuilder = new LoadMoreListener(context, "default");
            notifBuilder.contentTitle = LoadMoreListener.decorate(title);
            // Notifications of this kind are grouped by message text, not by title.
            notifBuilder.group = message + "";
            notifBuilder.contentText = LoadMoreListener.decorate(message);
            notifBuilder.contentIntent = pendingIntent;
            notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
            notifBuilder.priority = Notification.PRIORITY_HIGH;
            notifBuilder.color = Color.parseColor("#6460AA");
            // Unlike the pre-O branches elsewhere, the large icon here is the downloaded image, or
            // the logo on failure.
            notifBuilder.setLargeIcon(loadBitmap(imgUrl));
            notifBuilder.setAutoCancel(true);
            // Buttons always appear here, whatever type holds.
            addRequestActions(notifBuilder, notiId, type, action);
            getNotificationManager().notify(notiId, notifBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Service notification in text style. The tap opens targetClass through createPostIntent,
     * which chooses its extras by data.postType. No try block surrounds this method, so an
     * out-of-range soundPreference throws to the caller.
     */
    public void showServiceNotification(int notiId, MuhurthamServiceData data, String message, int soundPreference, Class<?> targetClass) {
        Uri soundUri = null;
        // 0 gives the default sound; 1..7 index soundResIds, e.g. 2 gives R.raw.sund_2.
        if (soundPreference == 0) {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        } else {
            soundUri = Uri.parse("android.resource://brinoria.telugu.calendar/" + soundResIds[soundPreference]);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // data.title is both the collapsed and the expanded title, and message both the text
            // and the long text.
            Notification.Builder builder = ImagePickerHelper.createBuilder(context)
                    .setContentTitle(data.title)
                    .setContentText(message)
                    .setContentIntent(createPostIntent(data, targetClass))
                    .setSmallIcon(R.drawable.ic_stat_name_small)
                    .setColor(Color.parseColor("#6460AA"))
                    .setLargeIcon(getLogoBitmap())
                    .setStyle(buildBigTextStyle(data.title, message))
                    .setAutoCancel(true);
            getNotificationManager().notify(notiId, builder.build());
        } else {
            // Pre-O path sets soundUri on the builder, since channels do not exist there.
            LoadMoreListener notifBuilder = new LoadMoreListener(context, "default");
            notifBuilder.setSound(soundUri);
            notifBuilder.notif.icon = R.drawable.ic_stat_name_small;
            notifBuilder.color = Color.parseColor("#6460AA");
            notifBuilder.setLargeIcon(getLogoBitmap());
            notifBuilder.setAutoCancel(true);
            notifBuilder.priority = 2;
            notifBuilder.contentIntent = createPostIntent(data, targetClass);
            notifBuilder.contentTitle = LoadMoreListener.decorate(data.title);
            notifBuilder.contentText = LoadMoreListener.decorate(message);
            notifBuilder.setStyle(buildStyle(data.title, message));
            // Posted under notiId, replacing any earlier one with that id.
            postNotification(notiId, notifBuilder.build());
        }
    }

    /**
     * A note's reminder: its text, with Complete, Snooze and Delete acting on the note id; it shows the
     * reminder screen when it fires, and a tap opens the note to edit.
     */
    public void notification(String message, int id) {
        // Uses androidx NotificationCompat with the "default" channel id at every SDK level; no
        // sound preference is applied. Each action and the content tap carry the note id as
        // "alarm_id" through noteAction.
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_stat_name_small)
                .setContentTitle(getString(R.string.app_name_telugu))
                .setContentText(message)
                .setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(message))
                .addAction(0, "Complete", noteAction(brinoria.telugu.calendar.activity.Complete_Activity.class, id))
                .addAction(0, "Snooze", noteAction(brinoria.telugu.calendar.activity.Snooze_Activity.class, id))
                .addAction(0, "Delete", noteAction(brinoria.telugu.calendar.activity.Delete_Activity.class, id))
                .setContentIntent(noteAction(brinoria.telugu.calendar.activity.Edit_Activity.class, id))
                .setFullScreenIntent(noteAction(brinoria.telugu.calendar.activity.NotesView_Activity.class, id), true)
                .setAutoCancel(true);
        // Posted under the note id itself, so a later reminder for the same note replaces this
        // one.
        postNotification(id, builder.build());
    }

    /**
     * Each target gets its own PendingIntent. The request code adds the hash of the class's simple
     * name to the note id, so the five intents for one note differ whenever their class names'
     * hashes differ. FLAG_UPDATE_CURRENT refreshes extras when the same class and note come again;
     * FLAG_IMMUTABLE keeps the extras as built.
     */
    private PendingIntent noteAction(Class<?> target, int id) {
        // FLAG_ACTIVITY_NEW_TASK is used because these activities start from the notification,
        // outside any existing activity.
        Intent intent = new Intent(context, target).putExtra("alarm_id", id).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, target.getSimpleName().hashCode() + id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Accept and Decline, each opening Mat_Noti_Requesting to answer the request of userId. */
    private void addRequestActions(LoadMoreListener builder, int notiId, String action, String userId) {
        // Two buttons from one loop: "accept" is labelled Accept and "cancel" Decline, and the raw
        // word goes into the "status" extra.
        for (String status : new String[]{"accept", "cancel"}) {
            Intent intent = new Intent(context, Mat_Noti_Requesting.class).putExtra("noti_id", notiId).putExtra("action", action)
                    .putExtra("user_id", userId).putExtra("status", status).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The request code status.hashCode() + notiId separates the two buttons of one
            // notification, while a later notification with the same notiId updates their extras
            // through FLAG_UPDATE_CURRENT.
            builder.addAction(0, status.equals("accept") ? "Accept" : "Decline",
                    PendingIntent.getActivity(context, status.hashCode() + notiId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    /**
     * Fetches the system NotificationManager once and reuses it on later calls.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Decodes the logo drawable afresh on each call; nothing is cached.
     */
    public Bitmap getLogoBitmap() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.logo);
    }

    /**
     * A second notify with the same id replaces the notification already shown.
     */
    public void postNotification(int id, Notification notification) {
        getNotificationManager().notify(id, notification);
    }

    /**
     * Tap intent used by several show methods: targetClass on top of its declared parent stack,
     * with message, title, id as "idd" and "Noti_add" set to 1. CLEAR_TOP finishes activities
     * above an existing targetClass instance. The time-based request code keeps each call's extras
     * separate.
     */
    public PendingIntent createActivityIntent(String title, String message, int id, Class<?> targetClass) {
        Intent intent = new Intent(context, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message", message);
        intent.putExtra("title", title);
        intent.putExtra("idd", id);
        intent.putExtra("Noti_add", 1);
        TaskStackBuilderCompat stackBuilder = new TaskStackBuilderCompat(context);
        stackBuilder.addParentStack(targetClass);
        stackBuilder.addNextIntent(intent);
        // Android S and later require a mutability flag, here FLAG_MUTABLE; older versions use
        // FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE);
        } else {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Opens url with ACTION_VIEW and no parent stack. Unlike the other helpers, it asks for
     * FLAG_IMMUTABLE on S and later.
     */
    public PendingIntent createViewIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        TaskStackBuilderCompat stackBuilder = new TaskStackBuilderCompat(context);
        stackBuilder.addNextIntent(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_IMMUTABLE);
        } else {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Temp_date_2 always receives "type" "dn" together with the given title; its parent stack is
     * built below it.
     */
    public PendingIntent createTempDateIntent(String title) {
        Intent intent = new Intent(context, Temp_date_2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", "dn");
        intent.putExtra("title", title);
        TaskStackBuilderCompat stackBuilder = new TaskStackBuilderCompat(context);
        stackBuilder.addParentStack(Temp_date_2.class);
        stackBuilder.addNextIntent(intent);
        // Mutability flag on S and later, FLAG_UPDATE_CURRENT below, with a time-based request
        // code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE);
        } else {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Launcher_Activity tap with the given message, title, type and id as "idd", plus "Noti_add"
     * set to 1, above Launcher_Activity's parent stack.
     */
    public PendingIntent createLauncherIntent(String title, String message, String type, int id) {
        Intent intent = new Intent(context, Launcher_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message", message);
        intent.putExtra("title", title);
        intent.putExtra("idd", id);
        intent.putExtra("type", type);
        intent.putExtra("Noti_add", 1);
        TaskStackBuilderCompat stackBuilder = new TaskStackBuilderCompat(context);
        stackBuilder.addParentStack(Launcher_Activity.class);
        stackBuilder.addNextIntent(intent);
        // Each call gets a fresh time-based request code, so concurrent notifications keep their
        // own extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE);
        } else {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Launcher_Activity tap for request notifications. Parameter names do not match the extra
     * keys: action goes to "title", id to "noti_id", goTo to "go_to", title to "user_id" and type
     * to "action". "via" is always "two" and "Noti_add" is 1.
     */
    public PendingIntent createLauncherIntentWithExtras(String action, String message, int id, String goTo, String title, String type) {
        Intent intent = new Intent(context, Launcher_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message", message);
        intent.putExtra("title", action);
        intent.putExtra("noti_id", id);
        intent.putExtra("Noti_add", 1);
        intent.putExtra("go_to", goTo);
        intent.putExtra("user_id", title);
        intent.putExtra("action", type);
        intent.putExtra("via", "two");
        TaskStackBuilderCompat stackBuilder = new TaskStackBuilderCompat(context);
        stackBuilder.addParentStack(Launcher_Activity.class);
        stackBuilder.addNextIntent(intent);
        // Same S-and-later mutability rule and time-based request code as the other helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE);
        } else {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Tap intent for service notifications. postType 0 sends "title", "noti" as "noti" and
     * "post_id". Any other postType sends "type", "name", "amount" fixed to "noti" and "post_id".
     * "" + data.id turns the id into text, e.g. 42 becomes "42".
     */
    public PendingIntent createPostIntent(MuhurthamServiceData data, Class<?> targetClass) {
        Intent intent = new Intent(context, targetClass);
        // NEW_TASK together with CLEAR_TOP, unlike the CLEAR_TOP-only helpers above.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (data.postType == 0) {
            intent.putExtra("title", data.title);
            intent.putExtra("noti", "noti");
            intent.putExtra("post_id", "" + data.id);
        } else {
            intent.putExtra("type", data.type);
            // "" + data.title turns a null title into the text "null" rather than a null extra.
            intent.putExtra("name", "" + data.title);
            intent.putExtra("amount", "noti");
            intent.putExtra("post_id", "" + data.id);
        }
        TaskStackBuilderCompat stackBuilder = new TaskStackBuilderCompat(context);
        stackBuilder.addParentStack(targetClass);
        stackBuilder.addNextIntent(intent);
        // Mutability flag on S and later, with a time-based request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE);
        } else {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Tap intent for the download screen: DownloadViewActivity above its parent stack, flagged
     * "via_notification" true.
     */
    public PendingIntent createDownloadIntent() {
        Intent intent = new Intent(context, DownloadViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("via_notification", true);
        TaskStackBuilderCompat stackBuilder = new TaskStackBuilderCompat(context);
        stackBuilder.addParentStack(DownloadViewActivity.class);
        stackBuilder.addNextIntent(intent);
        // Same S-and-later mutability rule and time-based request code as the other intent
        // helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE);
        } else {
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
}
