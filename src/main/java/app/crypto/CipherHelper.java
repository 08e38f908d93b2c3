/*
 * Holds a constructor that takes a Context, ignores it and stores nothing.
 */
package app.crypto;

import android.content.Context;

public class CipherHelper {
   public CipherHelper(Context context) {
   }
}
