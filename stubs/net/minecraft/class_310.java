// Stand-in for the game client, with its HUD, chat panel and world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1297 field_1724;
    public Hud field_1705;
    public World field_1687;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public static class Hud {
        private final Chat chat = new Chat();

        public Chat method_1743() {
            return chat;
        }
    }

    public static class Chat {
        public final List<String> messages = new ArrayList<>();

        public void method_1812(class_2561 text) {
            System.out.println(text.text());
            messages.add(text.text());
        }
    }

    public static class World {
        public final List<class_1297> entities = new ArrayList<>();

        public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
            // Ignores the box and searches every entity, unlike the game, which keeps only
            // entities within it.
            return entities.stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
        }
    }
}
