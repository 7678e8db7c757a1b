// Stand-in for Fabric API's client command registration event, with the dispatcher it hands on.
package net.fabricmc.fabric.api.client.command.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ClientCommandRegistrationCallback {
    Event EVENT = new Event();

    void register(Dispatcher dispatcher, Object registryAccess);

    class Event {
        public final List<ClientCommandRegistrationCallback> listeners = new ArrayList<>();

        public void register(ClientCommandRegistrationCallback listener) {
            listeners.add(listener);
        }
    }

    class Dispatcher {
        private final Map<String, ClientCommandManager.Command> commands = new HashMap<>();

        public void register(ClientCommandManager.Command command) {
            commands.put(command.name, command);
        }

        public int execute(String name) {
            ClientCommandManager.Command command = commands.get(name);
            // Unknown names throw IllegalArgumentException here, unlike Brigadier, which throws
            // CommandSyntaxException.
            if (command == null) {
                throw new IllegalArgumentException("Unknown command: " + name);
            }
            return command.action.applyAsInt(name);
        }
    }
}
