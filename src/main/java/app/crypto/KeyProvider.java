package app.crypto;

import android.os.Build;

public class KeyProvider {
   // Derives a 16-character id from the device serial.
   public static String getKey() {
      String serial = Build.SERIAL;
      if (serial == null) {
         serial = "NotValid";
      }

      for (int i = 0; i < 4; i++) {
         serial = serial + serial;
      }

      // Characters 2 to 17, so the result needs at least 18 characters.
      return serial.substring(2, 18);
   }
}
