/*
 * Binder interface with one one-way call, onResult, which carries an int code and an optional
 * Bundle. asInterface returns the local Stub when it runs in the same process, and otherwise wraps
 * the binder in Proxy. Proxy writes the call as transaction 1, and Stub.onTransact reads it back
 * and calls onResult. Both sides use the same layout: token, result code, then a 1/0 flag followed
 * by the Bundle only when the flag is 1.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

  /**
   * replace turns each '$' into '.', giving the dotted descriptor that both sides write into each
   * Parcel and check against.
   */
  String DESCRIPTOR = "android$support$v4$os$IResultReceiver"
      .replace('$', '.');

  public static abstract class Stub extends Binder implements IResultReceiver {
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IResultReceiver asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // With a local match, calls go straight to the object without any transaction.
      if ((iin != null) && (iin instanceof IResultReceiver)) {
        return (IResultReceiver) iin;
      }
      return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    private static class Proxy implements IResultReceiver {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      // Sends the result as one-way transaction 1
      @Override
      public void onResult(int resultCode, Bundle resultData) {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(resultCode);
          if (resultData != null) {
            data.writeInt(1);
            resultData.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException ignored) {
          // the remote process is gone, so the result is dropped
        } finally {
          data.recycle();
        }
      }

    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      String descriptor = DESCRIPTOR;
      switch (code) {
        // INTERFACE_TRANSACTION asks for the descriptor and is answered without checking a token.
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case 1: {
          data.enforceInterface(DESCRIPTOR);
          int resultCode;
          resultCode = data.readInt();
          Bundle resultData;
          resultData = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          this.onResult(resultCode, resultData);
          return true;
        }
      }
      // Other user-range codes still get their token checked before Binder's default handling.
      if (code >= FIRST_CALL_TRANSACTION
          && code <= LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      return super.onTransact(code, data, reply, flags);
    }

  }

  void onResult(int resultCode, Bundle resultData);

  abstract class ParcelUtils {
    private static <T> T readParcelable(Parcel in,
        Parcelable.Creator<T> creator) {
      // A 0 flag gives null without reading further.
      return in.readInt() != 0 ? creator.createFromParcel(in) : null;
    }
  }
}
