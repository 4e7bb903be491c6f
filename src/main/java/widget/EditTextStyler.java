/*
 * Sets the edit_text_cursor drawable; callers must check the SDK level, as the RequiresApi
 * annotation demands.
 */
package widget;

import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.valtedex.hidden.R;

/** Gives an input the app's cursor (API 29 and up, where a cursor drawable can be set). */
public final class EditTextStyler {
    @RequiresApi(29)
    public static void applyStyle(EditText editText) {
        editText.setTextCursorDrawable(R.drawable.edit_text_cursor);
    }
}
