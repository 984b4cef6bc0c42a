package unnamed;

/*
 * Stand-in for Compose runtime's SnapshotMutationPolicy, as the snapshot state interface's policy
 * getter names it: a tells whether two values count as the same (no change to write).
 */
interface o02 {
    boolean a(Object first, Object second);
}
