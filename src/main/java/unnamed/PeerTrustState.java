/*
 * Trust states shown on each person's key-status row.
 */
package unnamed;

public enum PeerTrustState {
    Confirmed,
    Pending,
    Changed,
    Revoked,
    Plain
}
