/*
 * Handles content pasted or dropped into a TextView by inserting it into the view's editable text.
 * Content coming from the input method is handed back unchanged so the platform's default handling
 * applies. Any other clip has each of its items turned into text, plain or styled depending on the
 * payload flags. The first item that yields text replaces the current selection, and each later
 * one is appended at the cursor after a newline.
 */
package app.booster.core;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ContentReceiver implements OnReceiveContentListener {
   @Override
   public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
      if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
         Log.d("ReceiveContent", "onReceive: " + payload);
      }

      // Returning the payload leaves it unconsumed, so the platform's default handling inserts
      // keyboard content.
      if (payload.getSource() == ContentInfoCompat.SOURCE_INPUT_METHOD) {
         return payload;
      }

      ClipData clip = payload.getClip();
      int flags = payload.getFlags();
      // The view must be a TextView whose text is Editable, or these casts throw
      // ClassCastException.
      TextView textView = (TextView)view;
      Editable text = (Editable)textView.getText();
      Context context = textView.getContext();
      boolean inserted = false;

      for (int index = 0; index < clip.getItemCount(); index++) {
         ClipData.Item item = clip.getItemAt(index);
         CharSequence itemText;
         // This flag asks for plain text without styling
         if ((flags & ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT) != 0) {
            itemText = item.coerceToText(context);
            if (itemText instanceof Spanned) {
               // Converting a Spanned result to a String drops any styling the coercion still
               // carried.
               itemText = itemText.toString();
            }
         } else {
            itemText = item.coerceToStyledText(context);
         }

         // Items that coerce to null text are skipped and do not count as the first insertion.
         if (itemText != null) {
            if (!inserted) {
               // The first item replaces the current selection
               int selectionStart = Selection.getSelectionStart(text);
               int selectionEnd = Selection.getSelectionEnd(text);
               // Orders the selection ends and clamps them at zero. For example, start 5 and end 2
               // give the range 2 to 5, and -1 for no selection becomes 0.
               int start = Math.max(0, Math.min(selectionStart, selectionEnd));
               int end = Math.max(0, Math.max(selectionStart, selectionEnd));
               // Collapsing the selection to its end before replacing leaves the cursor after the
               // inserted text, which is where later items are appended.
               Selection.setSelection(text, end);
               text.replace(start, end, itemText);
               inserted = true;
            } else {
               text.insert(Selection.getSelectionEnd(text), "\n");
               text.insert(Selection.getSelectionEnd(text), itemText);
            }
         }
      }

      // Returning null marks the whole payload as consumed, even when no item produced any text.
      return null;
   }
}
