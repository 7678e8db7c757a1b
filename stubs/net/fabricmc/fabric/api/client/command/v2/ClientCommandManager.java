// Stand-in for Fabric API's client command builder.
package net.fabricmc.fabric.api.client.command.v2;

import java.util.function.ToIntFunction;

public final class ClientCommandManager {
    /**
     * Gives a plain holder, not Fabric's Brigadier LiteralArgumentBuilder.
     */
    public static Command literal(String name) {
        return new Command(name);
    }

    public static class Command {
        final String name;
        ToIntFunction<Object> action;

        Command(String name) {
            this.name = name;
        }

        public Command executes(ToIntFunction<Object> action) {
            this.action = action;
            return this;
        }
    }
}
