/*
 * Registers a client-side togglearmorstand command that flips ArmorStandMarkerMod.enabled and then
 * calls addMarkers when the flag becomes true, or removeMarkers when it becomes false. It then
 * reports the new state in chat. Because enabled starts true, the first run disables it.
 */
package com.example.armorstandmarkermod.command;

import com.example.armorstandmarkermod.ArmorStandMarkerMod;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ToggleArmorStandCommand {

    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("togglearmorstand")
                .executes(context -> {
                    ArmorStandMarkerMod.enabled = !ArmorStandMarkerMod.enabled;

                    if (ArmorStandMarkerMod.enabled) {
                        ArmorStandMarkerMod.addMarkers();  // Enable markers
                        displayMessage("Armor Stand is now ENABLED");  // Display message
                    } else {
                        ArmorStandMarkerMod.removeMarkers();  // Disable markers
                        displayMessage("Armor Stand is now DISABLED");  // Display message
                    }

                    // Returning 1 reports one successful execution to the command dispatcher.
                    return 1;
                }));
        });
    }

    // Helper method to display a message to the client chat
    private static void displayMessage(String message) {
        class_310 client = class_310.method_1551();
        // When field_1724 or field_1705 is null, no message is shown, but the toggle above has
        // already taken effect.
        if (client.field_1724 != null && client.field_1705 != null) {
            var chatHud = client.field_1705.method_1743();

            // Create a literal text from the message
            chatHud.method_1812(class_2561.method_43470(message));
        }
    }
}
