// Stand-in for the game's chest minecart.
package net.minecraft;

public class class_1694 extends class_1297 {
}
