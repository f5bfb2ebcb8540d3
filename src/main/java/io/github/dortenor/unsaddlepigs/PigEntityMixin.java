/*
 * Runs extra code at the start of the pig's interactMob so that a sneaking player with an empty
 * hand, on a pig whose shadowed method_6725 check is true, gets one saddle item spawned and the
 * tracked boolean field_6816 cleared. The callback never cancels, so the normal interaction still
 * runs afterwards.
 */
package io.github.dortenor.unsaddlepigs;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1452;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1452.class)
public abstract class PigEntityMixin extends class_1429 {
    @Shadow
    @Final
    private static class_2940<Boolean> field_6816;

    /**
     * Needed only because the mixin extends class_1429; it satisfies the compiler.
     */
    protected PigEntityMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Shadow
    public abstract boolean method_6725();

    @Shadow
    public abstract void method_5749(class_2487 tag);

    // Sneaking with an empty hand on a saddled pig drops the saddle and unsaddles it.
    @Inject(at = @At("HEAD"), method = "interactMob")
    private void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir){
        class_1799 itemStack = player.method_5998(hand);
        class_1937 world = player.method_5770();
        // All four checks must hold. A true field_9236 skips the branch, and the empty-stack test
        // stops it firing while the hand holds anything.
        if(!world.field_9236 && player.method_21823() && itemStack.method_7960() && this.method_6725()){
            this.method_5870(class_1802.field_8175, 1);
            // Writing false through the tracked data entry clears the saddle flag.
            this.field_6011.method_12778(field_6816, false);
        }
    }
}
