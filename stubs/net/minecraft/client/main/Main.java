// Stand-in for the game client with its loader: starts the mod, a world with the entities named by
// the arguments (stand, cart), then runs each typed /command and prints every entity.
package net.minecraft.client.main;

import com.example.armorstandmarkermod.ArmorStandMarkerMod;
import com.example.armorstandmarkermod.mixin.ArmorStandMarkerMixin;
import java.lang.reflect.Method;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_1694;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        var dispatcher = start();
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_1297();
        client.field_1705 = new class_310.Hud();
        client.field_1687 = new class_310.World();
        for (String arg : args) {
            client.field_1687.entities.add(arg.equals("stand") ? new class_1531() : new class_1694());
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            if (line.startsWith("/")) {
                try {
                    dispatcher.execute(line.substring(1));
                } catch (IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                }
            }
            for (class_1297 entity : client.field_1687.entities) {
                System.out.println(entity.getClass().getSimpleName() + " invisible=" + entity.invisible
                    + (entity instanceof class_1531 stand ? " marker=" + isMarker(stand) : ""));
            }
        }
    }

    // The loader's part: run the mod's client entrypoint, then hand each command callback a dispatcher.
    public static ClientCommandRegistrationCallback.Dispatcher start() {
        new ArmorStandMarkerMod().onInitializeClient();
        var dispatcher = new ClientCommandRegistrationCallback.Dispatcher();
        for (var callback : ClientCommandRegistrationCallback.EVENT.listeners) {
            callback.register(dispatcher, null);
        }
        return dispatcher;
    }

    // isMarker() as the mixin changes it: its handler runs at RETURN with the original result.
    public static boolean isMarker(class_1531 stand) throws ReflectiveOperationException {
        var cir = new CallbackInfoReturnable<Boolean>("isMarker", true, stand.isMarker());
        Method handler = ArmorStandMarkerMixin.class.getDeclaredMethod("onIsMarker", CallbackInfoReturnable.class);
        handler.setAccessible(true);
        handler.invoke(new ArmorStandMarkerMixin() {}, cir);
        return cir.getReturnValue();
    }
}
