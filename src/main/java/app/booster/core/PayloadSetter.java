/*
 * Writes a stored value into a target object in one of two ways, chosen by `kind`.
 */
package app.booster.core;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadSetter implements ValueConsumer {
   public final int kind;
   public final Serializable value;

   @Override
   public final void accept(Object target) {
      switch (kind) {
         // With kind 0, the value must be an ArrayList and the target a Bundle.
         case 0:
            {
               Bundle bundle = (Bundle)target;
               ArrayList permissions = (ArrayList)this.value;
               bundle.putStringArrayList("android_permissions", permissions);
               return;
            }
         default:
            {
               // Any other kind treats the target as a JSONObject and the value as a String.
               JSONObject object = (JSONObject)target;
               try {
                  // A null or empty string is skipped, so no key is written.
                  if (!TextUtils.isEmpty((String)this.value)) {
                     JsonUtils.childObject("", object).put("adsid", (String)this.value);
                  }
               } catch (JSONException e) {
                  // A JSON failure is logged and swallowed, leaving the object as it was.
                  AdLog.warn("Failed putting trustless token.", e);
               }
               return;
            }
      }
   }

   public PayloadSetter(Serializable value, int kind) {
      this.kind = kind;
      this.value = value;
   }
}
