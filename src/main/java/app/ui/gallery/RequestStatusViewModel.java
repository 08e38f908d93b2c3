package app.ui.gallery;

import androidx.lifecycle.LiveData;

import j.p.a0;
import j.p.s_2;

public final class RequestStatusViewModel extends a0 {
   public final s_2<String> mutableText = new s_2<>();
   public final LiveData<String> text;

   /**
    * The text is posted before mutableText is exposed, so a first observer gets it at once.
    */
   public RequestStatusViewModel() {
      this.mutableText.b("This is gallery Fragment");
      // Same object as mutableText, typed as read-only LiveData.
      this.text = this.mutableText;
   }
}
