/*
 * Wraps another text transformation so that, after it runs, emoji in the text are replaced with
 * EmojiCompat's rendered spans. The wrapped transformation may be null, in which case only emoji
 * processing happens. Focus changes are passed straight to the wrapped transformation.
 */
package app.booster.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformation implements TransformationMethod {
   public final TransformationMethod delegate;

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      // In the layout editor, the text is returned untouched and even the delegate is skipped.
      if (view.isInEditMode()) {
         return source;
      }
      if (delegate != null) {
         source = delegate.getTransformation(source, view);
      }

      // Only process emoji once the emoji data has finished loading
      if (source != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
         // The whole text, measured after the delegate has run, is processed from index 0 to its
         // length.
         source = EmojiCompat.get().process(source, 0, source.length());
      }

      return source;
   }

   public EmojiTransformation(TransformationMethod delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
      if (delegate != null) {
         delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
      }

   }
}
