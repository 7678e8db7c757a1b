// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
    public boolean removed;
    public boolean invisible;

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5767() {
        return invisible;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }
}
