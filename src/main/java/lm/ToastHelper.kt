/*
 * Builds styled Android toasts from one custom layout. Each toast has a nine-patch frame tinted
 * with a given color and, optionally, a tinted icon beside the message. Every public helper ends
 * in createStyledToast: some call it directly with fixed success, OTP-error or plain colors, and
 * the rest go through makeToast after resolving a string resource or picking a duration. The
 * object holds the shared typeface, text size and tint switch, and lastToast is its only mutable
 * state. No method here calls show(), so callers get a built Toast and display it themselves.
 */
package lm

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import brinoria.matrimony_lib.R

/**
 * A singleton, so the typeface below is created once and reused by every toast.
 */
internal object ToastHelper {
    /**
     * When false, the previously created toast is cancelled and replaced by the new one
     */
    val reuseToast = true

    /**
     * Last created toast, tracked only when reuseToast is false
     */
    var lastToast: Toast? = null

    /**
     * Typeface of the toast text
     */
    @JvmField
    val typeface: Typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)

    // The same typeface under the names some callers read.
    @JvmField
    val globalTypeface: Typeface = typeface

    /**
     * Same instance as typeface, so all three typeface fields stay identical.
     */
    @JvmField
    val currentTypeface: Typeface = typeface

    /**
     * Applied as scaled pixels, so the rendered size follows the user's font scale setting.
     */
    val textSizeSp = 16

    /**
     * When true, the icon is tinted with the iconColor passed to the toast.
     * When false, the icon keeps its own colors.
     */
    val useIconTint = true


    /**
     * Builds a [Toast] with the custom layout, a tinted frame and an optional icon.
     */
    fun createStyledToast(
        context: Context,
        message: String,
        icon: Drawable?,
        frameColor: Int,
        iconColor: Int,
        duration: Int,
        withIcon: Boolean
    ): Toast {
        // Created with empty text only to get a Toast carrying the requested duration; its default
        // view is replaced by the inflated layout before returning.
        val toast = Toast.makeText(context, "", duration)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so layout params declared on the layout's root are not
        // applied here.
        val layout = inflater.inflate(R.layout.mat_toast_layout, null)

        val toastIcon = layout.findViewById<ImageView>(R.id.toast_icon)
        val toastText = layout.findViewById<TextView>(R.id.toast_text)

        // The non-null assertion throws if the frame resource cannot be loaded, and the cast
        // throws if it is not a nine-patch.
        val toastFrameScaled = (AppCompatResources.getDrawable(context, R.drawable.mat_toast_frame) as NinePatchDrawable?)!!
        // SRC_IN keeps the frame's alpha shape but paints every visible pixel in frameColor, for
        // example errorColor for the OTP toast.
        toastFrameScaled.setColorFilter(frameColor, PorterDuff.Mode.SRC_IN)
        layout.background = toastFrameScaled

        if (withIcon) {
            // Throws IllegalArgumentException with this message when an icon is requested but none
            // was given; after this check icon is treated as non-null.
            require(icon != null) {
                "Avoid passing 'icon' as null if 'withIcon' is set to true"
            }

            if (useIconTint) {
                // The filter is set on the passed drawable object itself, so it stays on that
                // object after the toast is built.
                icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            }

            // Set as the background rather than the image, so the icon is stretched to the
            // ImageView's bounds.
            toastIcon.background = icon
        } else {
            // GONE also removes the icon's space, so the text is laid out alone.
            toastIcon.visibility = View.GONE
        }

        toastText.text = message
        // The text reuses iconColor, so text and icon always share one color.
        toastText.setTextColor(iconColor)
        toastText.typeface = typeface
        toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())

        toast.view = layout

        if (!reuseToast) {
            lastToast?.cancel()
            lastToast = toast
        }

        return toast
    }

    /**
     * Short toast with the error frame and the clear icon; its message is fixed text.
     */
    @JvmStatic
    fun showOtpErrorToast(context: Activity) = createStyledToast(
        context = context,
        message = "Please Enter Correct OTP",
        icon = AppCompatResources.getDrawable(context, R.drawable.mat_ic_clear_white_24dp),
        frameColor = ContextCompat.getColor(context, R.color.errorColor),
        iconColor = ContextCompat.getColor(context, R.color.defaultTextColor),
        duration = Toast.LENGTH_SHORT,
        withIcon = true
    )

    /** The verified and wrong-OTP toasts under the names the Truecaller login calls. */
    @JvmStatic
    fun successToast(context: Activity) = showSuccessToast(context)

    /**
     * Delegates, so any change to the OTP-error toast also changes this one.
     */
    @JvmStatic
    fun failureToast(context: Activity) = showOtpErrorToast(context)

    /**
     * Plain toast with the normalColor frame; passing a null icon is allowed only because withIcon
     * is false.
     */
    @JvmStatic
    fun makeToast(context: Context, message: String, duration: Int) = createStyledToast(
        context = context,
        message = message,
        icon = null,
        frameColor = ContextCompat.getColor(context, R.color.normalColor),
        iconColor = ContextCompat.getColor(context, R.color.defaultTextColor),
        withIcon = false,
        duration = duration
    )

    /** The plain message toast under the name the registration steps call. */
    @JvmStatic
    fun getInstance(context: Context, message: String, duration: Int) = makeToast(context, message, duration)

    @JvmStatic
    fun showSuccessToast(context: Activity) = createStyledToast(
        context = context,
        message = "Mobile Number verified successfully",
        icon = AppCompatResources.getDrawable(context, R.drawable.mat_ic_check_white_24dp),
        frameColor = ContextCompat.getColor(context, R.color.successColor),
        iconColor = ContextCompat.getColor(context, R.color.defaultTextColor),
        duration = Toast.LENGTH_SHORT,
        withIcon = true
    )

    /**
     * Resolves the string first; an unknown ID makes getString throw Resources.NotFoundException.
     */
    @JvmStatic
    fun makeResToast(@StringRes messageResID: Int, context: Context) =
        makeToast(context, context.getString(messageResID), Toast.LENGTH_SHORT)

    @JvmStatic
    fun makeToastWithDuration(duration: Int, context: Context, message: String) = makeToast(context, message, duration)

    /**
     * Same result as makeResToast with the parameters in the other order.
     */
    @JvmStatic
    fun makeResToastAlt(context: Context, @StringRes messageResID: Int) =
        makeToast(context, context.getString(messageResID), Toast.LENGTH_SHORT)

    @JvmStatic
    fun makeShortToast(context: Context, message: String) = makeToast(context, message, Toast.LENGTH_SHORT)

    // The same toasts under the names some callers use.
    @JvmStatic
    fun makeText(context: Context, @StringRes messageResID: Int) = makeResToastAlt(context, messageResID)

    /**
     * Overloads makeToast by parameter types: (Context, Int) takes a resource ID, while (Context,
     * String, Int) takes text and a duration.
     */
    @JvmStatic
    fun makeToast(context: Context, @StringRes messageResID: Int) = makeResToastAlt(context, messageResID)

    @JvmStatic
    fun makeStyledToast(@StringRes messageResID: Int, context: Context) = makeResToast(messageResID, context)

    /**
     * Takes the duration first, then the context and the message, the same order as
     * makeToastWithDuration.
     */
    @JvmStatic
    fun makeTextToast(duration: Int, context: Context, message: String) = makeToastWithDuration(duration, context, message)

    @JvmStatic
    fun make(@StringRes messageResID: Int, context: Context) = makeResToast(messageResID, context)

    @JvmStatic
    fun createToast(@StringRes messageResID: Int, context: Context) = makeResToast(messageResID, context)

    @JvmStatic
    fun create(context: Context, @StringRes messageResID: Int) = makeResToastAlt(context, messageResID)

    @JvmStatic
    fun toastS(context: Context, message: String, duration: Int) = makeToast(context, message, duration)

    @JvmStatic
    fun errorToast(context: Context, @StringRes messageResID: Int) = makeResToastAlt(context, messageResID)

    @JvmStatic
    fun infoToast(@StringRes messageResID: Int, context: Context) = makeResToast(messageResID, context)

    @JvmStatic
    fun TOAST(duration: Int, context: Context, message: String) = makeToastWithDuration(duration, context, message)

    @JvmStatic
    fun makeMessageToast(context: Context, message: String) = makeShortToast(context, message)

    @JvmStatic
    fun makeDurationToast(context: Context, message: String, duration: Int) = makeToast(context, message, duration)

    @JvmStatic
    fun makeToastForRes(context: Context, @StringRes messageResID: Int) = makeResToastAlt(context, messageResID)

    /**
     * A third makeToast overload with the ID first; Kotlin chooses among them by argument types
     * and order, so swapping the arguments selects a different overload.
     */
    @JvmStatic
    fun makeToast(@StringRes messageResID: Int, context: Context) = makeResToast(messageResID, context)

    @JvmStatic
    fun normalToast(context: Context, @StringRes messageResID: Int) = makeResToastAlt(context, messageResID)
}
