/*
 * Passes a result callback through a Parcel as a binder: writing creates a b_2 on first use and
 * writes its binder, and reading rebuilds f from the received binder via a.a_2.a. Calls to b_2.a
 * forward to the outer a(int, Bundle), which subclasses override; because e is always null, these
 * calls run directly on the calling thread instead of being posted to a Handler.
 */
package i.a.a.b;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class b implements Parcelable {
    public static final Parcelable.Creator<b> CREATOR = new Parcelable.Creator<b>() {
        @Override
        public b createFromParcel(Parcel parcel) {
            return new b(parcel);
        }

        @Override
        public b[] newArray(int size) {
            return new b[size];
        }
    };
    public final Handler e = null;
    public a f;

    public b(Parcel parcel) {
        // An instance read from a parcel keeps this f, so writing it again passes on the received
        // binder instead of creating a b_2.
        f = a.a_2.a(parcel.readStrongBinder());
    }

    /** Receives the result; does nothing by default. */
    public void a(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes share a single lazily created b_2.
        synchronized (this) {
            if (f == null) {
                f = new b_2();
            }
            parcel.writeStrongBinder(f.asBinder());
        }
    }

    public class b_2 extends a.a_2 {
        @Override
        public void a(int resultCode, Bundle resultData) {
            b outer = b.this;
            Handler handler = outer.e;
            if (handler != null) {
                handler.post(outer.new c(resultCode, resultData));
            } else {
                outer.a(resultCode, resultData);
            }
        }
    }

    public class c implements Runnable {
        public final int e;
        public final Bundle f;

        public c(int resultCode, Bundle resultData) {
            this.e = resultCode;
            this.f = resultData;
        }

        @Override
        public void run() {
            b.this.a(e, f);
        }
    }
}
