/*
 * Forces class_1531's isMarker result to true at each return point while
 * ArmorStandMarkerMod.enabled is set. When the flag is false, the original result passes through
 * unchanged.
 */
package com.example.armorstandmarkermod.mixin;

import com.example.armorstandmarkermod.ArmorStandMarkerMod;

import net.minecraft.class_1531;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1531.class)
public abstract class ArmorStandMarkerMixin {

    @Inject(method = "isMarker", at = @At("RETURN"), cancellable = true)
    private void onIsMarker(CallbackInfoReturnable<Boolean> cir) {
        if (!ArmorStandMarkerMod.enabled) {
            return;
        }

        cir.setReturnValue(true);
    }
}
