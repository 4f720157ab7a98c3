/*
 * Handles taps on the buttons of the STT_Activity speech screen and picks the action by the index
 * fixed at construction. Indices 0 and 1 both start speech recognition, 2 clears editText, 3
 * selects all of it, 4 copies it to the clipboard, and any other value shares it through a
 * chooser. When the text is empty after StringUtils2.trimText, copy and share show a toast
 * prompting the user to speak, so they never produce an empty clip or share.
 */
package app.speech

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import app.calendar.util.CalendarUtils
import app.text.StringUtils2

import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.modules.smart_tools.speech_to_text.STT_Activity

    // index selects which button of the speech screen this listener serves
    class SpeechClickListener(val activity: STT_Activity,val index: Int) : View.OnClickListener {


        override fun onClick(view: View) {
            when (index) {
                0 -> {
                    activity.startSpeechRecognition()
                }

                1 -> {
                    activity.startSpeechRecognition()
                }

                2 -> {
                    activity.editText.setText("")
                }

                3 -> {
                    activity.editText.selectAll()
                }

                4 -> {
                    if (StringUtils2.trimText(activity.editText.text.toString()).isEmpty()) {
                        CalendarUtils.showCenteredToast(activity, "Click Speak Now")

                    } else {
                        val clipboard: ClipboardManager =
                            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("copied", "" + activity.editText.text)
                        clipboard.setPrimaryClip(clip)
                        CalendarUtils.showCenteredToast(activity, "Text Copied")
                    }
                }

                else -> {
                    if (StringUtils2.trimText(activity.editText.text.toString()).isEmpty()) {
                        CalendarUtils.showCenteredToast(activity, "Click Speak Now")
                        // Returning here leaves onClick, so the share intent below is built only
                        // for non-empty text.
                        return
                    }

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/*"
                    // The subject is the app name string resource and the body is a String
                    // snapshot of editText, offered through a chooser titled Share via.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name_telugu))
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "" + activity.editText.text)
                    activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
                }
            }
        }

    }
