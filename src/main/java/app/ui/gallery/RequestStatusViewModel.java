/*
 * View model that exposes fixed placeholder text, set once in the constructor, through a read-only
 * LiveData view of its own mutable holder.
 */
package app.ui.gallery;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class RequestStatusViewModel extends ViewModel {
   public final MutableLiveData<String> mutableText = new MutableLiveData<>();
   public final LiveData<String> text;

   public RequestStatusViewModel() {
      // setValue runs synchronously and is allowed only on the main thread.
      this.mutableText.setValue("This is gallery Fragment");
      this.text = this.mutableText;
   }
}
