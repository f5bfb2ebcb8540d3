// Stand-in for Minecraft: the classes PigEntityMixin uses, under their intermediary names.
// main does Mixin's part: it joins PigEntityMixin to a pig and calls its injection.
package net;

import io.github.dortenor.unsaddlepigs.PigEntityMixin;
import java.util.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class minecraft {
    public enum class_1268 { field_5808 }
    public static class class_1269 {}
    public static class class_1299<T> {}
    public static class class_1792 {}
    public static class class_2487 {}
    public static class class_2940<T> {}
    public static class class_1937 { public boolean field_9236; }
    public static class class_1802 { public static final class_1792 field_8175 = new class_1792(); }
    public static class class_1799 { int count; public boolean method_7960() { return count <= 0; } }

    public static class class_2945 extends HashMap<class_2940<?>, Object> {
        public <T> void method_12778(class_2940<T> key, T value) { put(key, value); }
    }

    public static class class_1429 {
        protected final class_2945 field_6011 = new class_2945();
        public final List<class_1792> drops = new ArrayList<>();
        protected class_1429(class_1299<?> type, class_1937 world) {}
        public void method_5870(class_1792 item, int yOffset) { drops.add(item); }
    }

    public static class class_1452 extends PigEntityMixin {
        static final class_2940<Boolean> field_6816 = new class_2940<>();
        class_1452(class_1937 world) { super(new class_1299<>(), world); }
        public boolean method_6725() { return Boolean.TRUE.equals(field_6011.get(field_6816)); }
        public void method_5749(class_2487 tag) {}
    }

    public static class class_1657 {
        class_1937 world; class_1799 mainHand; boolean sneaking;
        public class_1937 method_5770() { return world; }
        public class_1799 method_5998(class_1268 hand) { return mainHand; }
        public boolean method_21823() { return sneaking; }
    }

    public static void main(String[] args) throws Exception {
        // Mixin itself copies a mixin's members into its target class when that class loads, so
        // the mixin never stands as a superclass; here the pig extends PigEntityMixin instead, and
        // PigEntityMixin's own static field_6816 is given the pig's key by reflection before
        // interactMob is invoked.
        var shadow = PigEntityMixin.class.getDeclaredField("field_6816");
        shadow.setAccessible(true);
        shadow.set(null, class_1452.field_6816);
        var player = new class_1657();
        player.world = new class_1937();
        player.mainHand = new class_1799();
        player.sneaking = true;
        var pig = new class_1452(player.world);
        pig.field_6011.method_12778(class_1452.field_6816, true);
        var inject = PigEntityMixin.class.getDeclaredMethod("interactMob",
            class_1657.class, class_1268.class, CallbackInfoReturnable.class);
        inject.setAccessible(true);
        inject.invoke(pig, player, class_1268.field_5808, new CallbackInfoReturnable<>("interactMob", true));
        System.out.println("saddled " + pig.method_6725() + ", dropped " + pig.drops.size());
    }
}
