// Stand-in for the device-identifier helpers (no registry serves them): the type that
// app.identity.OaidProvider declares it is. Nothing calls through it, so it names no member.
package contract;

public interface Component {
}
