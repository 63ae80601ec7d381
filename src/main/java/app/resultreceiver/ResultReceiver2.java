/*
 * Parcelable carrier for an IResultReceiver binder. The first write to a Parcel creates a
 * ResultStub and sends its binder; reading one back wraps the received binder through asInterface.
 * Results that reach the stub go to onReceiveResult, posted on the handler when one is set or run
 * on the calling thread otherwise.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver2 implements Parcelable {
  IResultReceiver receiver;
  final boolean isLocal;
  final Handler handler;

  @Override
  public int describeContents() {
    return 0;
  }

  class ResultStub extends IResultReceiver.Stub {
    @Override
    public void onResult(int resultCode, Bundle resultData) {
      if (handler != null) {
        handler.post(new ResultRunnable(resultCode, resultData));
      } else {
        ResultReceiver2.this.onReceiveResult(resultCode, resultData);
      }
    }
  }

  class ResultRunnable implements Runnable {
    final int resultCode;
    final Bundle resultData;

    ResultRunnable(int resultCode, Bundle resultData) {
      this.resultCode = resultCode;
      this.resultData = resultData;
    }

    @Override
    public void run() {
      ResultReceiver2.this.onReceiveResult(resultCode, resultData);
    }
  }

  ResultReceiver2(Parcel in) {
    isLocal = false;
    handler = null;
    receiver = IResultReceiver.Stub.asInterface(in
        .readStrongBinder());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The lock ensures concurrent writes create at most one ResultStub and all send the same
    // binder.
    synchronized (this) {
      if (receiver == null) {
        receiver = new ResultStub();
      }
      out.writeStrongBinder(receiver.asBinder());
    }
  }

  /**
   * Does nothing by default; subclasses override it to receive results.
   */
  protected void onReceiveResult(int resultCode, Bundle resultData) {
  }

  public static final Creator<ResultReceiver2> CREATOR = new Creator<ResultReceiver2>() {
    @Override
    public ResultReceiver2 createFromParcel(Parcel in) {
      return new ResultReceiver2(in);
    }

    @Override
    public ResultReceiver2[] newArray(int size) {
      return new ResultReceiver2[size];
    }
  };
}
