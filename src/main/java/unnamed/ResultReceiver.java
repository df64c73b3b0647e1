/*
 * Carries a result callback that can cross process boundaries through a Parcel. A receiver rebuilt
 * from a parcel forwards send to the remote callback binder. writeToParcel creates a local stub on
 * first use and writes its binder. When the remote side calls back, the stub runs onReceiveResult,
 * posted to the handler when one exists. Subclasses override onReceiveResult to consume results.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    public final Handler handler;
    public final boolean isLocal;
    public ResultCallback callback;

    public ResultReceiver(Parcel in) {
        this.isLocal = false;
        this.handler = null;
        // Reads the binder at the same position writeToParcel wrote it.
        callback = ResultCallback.Stub.asInterface(in.readStrongBinder());
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public void send(int resultCode, Bundle resultData) {
        // A local receiver delivers directly, posting to the handler when one is set; otherwise
        // the result goes to the remote callback if there is one.
        if (this.isLocal) {
            if (this.handler != null) {
                this.handler.post(new ResultRunnable(resultCode, resultData));
                return;
            }
            this.onReceiveResult(resultCode, resultData);
            return;
        }
        if (this.callback != null) {
            try {
                this.callback.deliverResult(resultCode, resultData);
                return;
            } catch (RemoteException e) {
                return;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Synchronized so concurrent writes create at most one stub and always write the same
        // binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackStub();
            }
            parcel.writeStrongBinder(this.callback.asBinder());
            return;
        }
    }

    public class ResultRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    public class CallbackStub extends ResultCallback.Stub {
        public CallbackStub() {
        }

        /**
         * With no handler, onReceiveResult runs on whichever thread delivered the call.
         */
        public void deliverResult(int resultCode, Bundle resultData) {
            if (ResultReceiver.this.handler != null) {
                ResultReceiver.this.handler.post(ResultReceiver.this.new ResultRunnable(resultCode, resultData));
                return;
            }
            ResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }
}
