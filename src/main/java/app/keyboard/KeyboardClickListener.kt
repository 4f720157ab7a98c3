/*
 * Handles taps on the buttons of the TeluguKeyboard screen and picks the action by the index fixed
 * at construction: 0 selects all of editText, 1 copies it, 2 shares it, and any other value clears
 * it. The keyboard instance also serves as the Context for toasts, the clipboard service, string
 * lookup and starting the share chooser.
 */
package app.keyboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import app.calendar.util.CalendarUtils
import app.text.StringUtils2

import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.modules.smart_tools.telugu_keyboard.TeluguKeyboard

    // index selects which button of the keyboard screen this listener serves
    class KeyboardClickListener(val keyboard: TeluguKeyboard, val index: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            when (index) {
                0 -> keyboard.editText.selectAll()

                // Copy and share both refuse text that StringUtils2.trimText reduces to empty, and
                // show a toast instead of acting.
                1 -> if (StringUtils2.trimText(keyboard.editText.text.toString()).isEmpty()) {
                    CalendarUtils.showCenteredToast(keyboard, "Enter Your Text")
                } else {
                    val clipboard: ClipboardManager = keyboard.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Prepending an empty string turns the Editable into a plain String snapshot
                    // of the current text.
                    val clip: ClipData = ClipData.newPlainText("copied", "" + keyboard.editText.text)
                    clipboard.setPrimaryClip(clip)
                    CalendarUtils.showCenteredToast(keyboard, "Text Copied")
                }

                2 -> if (StringUtils2.trimText(keyboard.editText.text.toString()).isEmpty()) {
                    CalendarUtils.showCenteredToast(keyboard, "Enter Your Text")
                } else {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/*"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, keyboard.getString(R.string.app_name_telugu))
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "" + keyboard.editText.text)
                    keyboard.startActivity(Intent.createChooser(shareIntent, "Share via"))
                }

                else -> keyboard.editText.setText("")
            }
        }

    }
