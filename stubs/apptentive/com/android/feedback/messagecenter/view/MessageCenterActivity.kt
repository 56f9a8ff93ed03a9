// Stand-in for the Apptentive SDK's message centre screen (apptentive-kit-android, not served): there is
// no message server, so the messages the user sends are kept on the device and listed, oldest first.
package apptentive.com.android.feedback.messagecenter.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bp.mobile.bpme.uk.R

class MessageCenterActivity : Activity() {

    private lateinit var messages: TextView
    private lateinit var field: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messages = TextView(this)
        field = EditText(this).apply { setHint(R.string.message_center_hint) }
        val send = Button(this).apply {
            setText(R.string.message_center_send)
            setOnClickListener { send() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(messages)
            addView(field)
            addView(send)
        })
        // The list shows only what was sent from this screen, joined by line breaks, and never any
        // replies, whereas the Apptentive message centre also shows the replies its server sends.
        messages.text = sent()
    }

    private fun send() {
        val text = field.text.toString().trim()
        if (text.isEmpty()) return
        val all = if (sent().isEmpty()) text else sent() + "\n" + text
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, all).apply()
        field.setText("")
        messages.text = all
    }

    private fun sent(): String = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "").orEmpty()

    private companion object {
        const val PREFS = "apptentive_message_center"
        const val KEY = "messages"
    }
}
