package network;

/**
 * A listener on MyNetworkChangeReceiver: the login-state manager, which logs in again when the
 * network comes back.
 */
public interface NetworkListener {
}
