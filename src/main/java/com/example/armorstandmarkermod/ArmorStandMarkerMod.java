/*
 * Keeps the shared client-side toggle state. addMarkers finds each class_1531 and class_1694
 * entity in the client world for which neither method_31481 nor method_5767 returns true, calls
 * method_5648(true) on it and records it in marked. removeMarkers calls method_5648(false) on
 * recorded entities still present, then empties the record. Both methods do nothing when there is
 * no world (field_1687 is null). The command flips enabled and calls one of the two, and the mixin
 * reads enabled.
 */
package com.example.armorstandmarkermod;

import com.example.armorstandmarkermod.command.ToggleArmorStandCommand;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_1694;
import net.minecraft.class_238;
import net.minecraft.class_310;

public class ArmorStandMarkerMod implements ClientModInitializer {
    /**
     * Starts true, so the mixin applies from launch even though addMarkers has not run yet, and
     * the first command use flips it to false and calls removeMarkers.
     */
    public static boolean enabled = true;
    /**
     * Set true by addMarkers and false by removeMarkers, so it follows whichever of the two ran
     * last.
     */
    public static boolean mixinActive = false;  // Track if markers should be active
    /**
     * Lets removeMarkers restore only the entities that addMarkers changed; it is emptied on every
     * removeMarkers call that finds a world.
     */
    private static final List<class_1297> marked = new ArrayList<>();  // Hidden by addMarkers

    @Override
    public void onInitializeClient() {
        // Register command
        ToggleArmorStandCommand.register();
        System.out.println("Armor Stand Marker Mod Initialized");
    }

    public static void addMarkers() {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        // A box spanning the whole double range, so each query returns every entity of the
        // requested type regardless of its position.
        class_238 worldBox = new class_238(
            -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE,
            Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE
        );

        // Entities of both types are gathered here so that one loop can update them and one addAll
        // can record them.
        List<class_1297> toMark = new ArrayList<>();

        for (class_1531 stand : client.field_1687.method_8390(class_1531.class, worldBox, e -> true)) {
            // Entities for which method_31481 or method_5767 returns true are skipped.
            if (!stand.method_31481() && !stand.method_5767()) {
                toMark.add(stand);
            }
        }

        for (class_1694 cart : client.field_1687.method_8390(class_1694.class, worldBox, e -> true)) {
            if (!cart.method_31481() && !cart.method_5767()) {
                toMark.add(cart);
            }
        }

        for (class_1297 entity : toMark) {
            entity.method_5648(true);
        }

        marked.addAll(toMark);
        mixinActive = true;  // Set as active
        System.out.println("All armor stands and chest minecarts marked as invisible.");
    }

    public static void removeMarkers() {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        class_238 worldBox = new class_238(
            -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE,
            Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE
        );

        // Make the remaining armor stands and chest minecarts that addMarkers hid visible again
        for (class_1531 stand : client.field_1687.method_8390(class_1531.class, worldBox, e -> true)) {
            // Only recorded entities are reset, so any entity for which method_5767 was already
            // true when addMarkers ran keeps its state, because it was never recorded.
            if (!stand.method_31481() && marked.contains(stand)) {
                stand.method_5648(false);
            }
        }

        for (class_1694 cart : client.field_1687.method_8390(class_1694.class, worldBox, e -> true)) {
            if (!cart.method_31481() && marked.contains(cart)) {
                cart.method_5648(false);
            }
        }

        // Cleared even when some recorded entities no longer appear in the world, so stale entries
        // are not kept.
        marked.clear();
        mixinActive = false;  // Set as inactive
        System.out.println("Markers disabled and entities made visible.");
    }
}
