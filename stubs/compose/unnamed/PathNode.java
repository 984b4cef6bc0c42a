package unnamed;

import java.util.Arrays;

/** Stand-in for Jetpack Compose's PathNode: one command of SVG path data and its numbers. */
public final class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float[] args) {
        this.command = command;
        this.args = args;
    }

    @Override
    public String toString() {
        return command + Arrays.toString(args);
    }
}
