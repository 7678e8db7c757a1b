// Stand-in for the game's armor stand.
package net.minecraft;

public class class_1531 extends class_1297 {
    public boolean marker;

    public boolean isMarker() {
        return marker;
    }
}
