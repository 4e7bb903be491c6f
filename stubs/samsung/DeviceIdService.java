// Stand-in for the device-identifier helpers (vendor OAID code for phones; no registry serves it):
// the phone's device-id service as seen through its binder.
package samsung;

import android.os.IInterface;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getOaid() throws RemoteException;
}
