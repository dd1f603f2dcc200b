// Stand-in for part of the blocks component library (Notifier): a text dialog whose answer raises
// AfterTextInput, and alerts shown as toasts. Messages are HTML ("<br>" breaks a line).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.text.Html;
import android.widget.EditText;
import android.widget.Toast;

public class Notifier implements Component {
    private final Form form;

    public Notifier(Form form) {
        this.form = form;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void ShowTextDialog(String message, String title, boolean cancelable) {
        EditText input = new EditText(form);
        new AlertDialog.Builder(form).setTitle(title).setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
                .setView(input).setCancelable(cancelable)
                .setPositiveButton("OK", (dialog, which) ->
                        EventDispatcher.dispatchEvent(this, "AfterTextInput", input.getText().toString()))
                .show();
    }

    public void ShowAlert(String notice) {
        Toast.makeText(form, Html.fromHtml(notice, Html.FROM_HTML_MODE_LEGACY), Toast.LENGTH_LONG).show();
    }
}
