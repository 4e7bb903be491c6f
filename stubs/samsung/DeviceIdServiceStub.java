// Stand-in for the device-identifier helpers (vendor OAID code for phones; no registry serves it):
// turns the device-id service's IBinder into a DeviceIdService whose getOaid is one binder call.
package samsung;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceIdServiceStub {
    static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
    static final int GET_OAID = 1;

    private DeviceIdServiceStub() {
    }

    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof DeviceIdService) {
            return local;
        }
        return new DeviceIdService() {
            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    binder.transact(GET_OAID, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
