/*
 * Drives the mod's toggle command through the stub dispatcher and its mixin handler through
 * Main.isMarker, then checks chat lines, entity invisibility and the mod's static flags. setUp
 * must rebuild this state before every test because the client singleton, the event's listener
 * list and the mod's flags all outlive a single test.
 */
package com.example.armorstandmarkermod;

import static org.junit.Assert.*;

import java.util.List;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.Test;

public class ArmorStandMarkerModTest {
    /**
     * method_1551 returns one static instance, so every test shares this client and its fields.
     */
    private final class_310 client = class_310.method_1551();
    private final class_1531 stand = new class_1531();
    private final class_1531 removed = new class_1531();
    private final class_1694 cart = new class_1694();
    private ClientCommandRegistrationCallback.Dispatcher dispatcher;

    @Before
    public void setUp() {
        ArmorStandMarkerMod.enabled = true;
        // Without this, listeners added by earlier tests' start calls stay on the static event and
        // register again into each new dispatcher.
        ClientCommandRegistrationCallback.EVENT.listeners.clear();
        dispatcher = Main.start();
        client.field_1724 = new class_1297();
        client.field_1705 = new class_310.Hud();
        client.field_1687 = new class_310.World();
        // Only this stand reports removed, and the test expects the toggle to leave its visibility
        // alone.
        removed.removed = true;
        client.field_1687.entities.addAll(List.of(stand, removed, cart));
    }

    private List<String> chat() {
        return client.field_1705.method_1743().messages;
    }

    @Test
    public void toggleHidesLiveStandsAndCartsThenShowsOnlyThoseItHid() {
        cart.invisible = removed.invisible = true;
        assertEquals(1, dispatcher.execute("togglearmorstand"));
        assertEquals(List.of("Armor Stand is now DISABLED"), chat());
        assertFalse(stand.invisible || ArmorStandMarkerMod.mixinActive);
        assertTrue(cart.invisible && removed.invisible);
        removed.invisible = false;
        dispatcher.execute("togglearmorstand");
        assertEquals("Armor Stand is now ENABLED", chat().get(1));
        assertTrue(stand.invisible && cart.invisible && ArmorStandMarkerMod.mixinActive);
        assertFalse(removed.invisible);
        // The cart was already invisible before the second toggle hid things, so only the stand is
        // expected to become visible again.
        dispatcher.execute("togglearmorstand");
        assertFalse(stand.invisible);
        assertTrue(cart.invisible);
    }

    @Test
    public void toggleFlipsWithoutWorldAndDropsMessageWithoutPlayer() {
        client.field_1687 = null;
        dispatcher.execute("togglearmorstand");
        assertFalse(ArmorStandMarkerMod.enabled);
        assertEquals(List.of("Armor Stand is now DISABLED"), chat());
        // With no player the flag still flips, but no chat line is added.
        client.field_1724 = null;
        dispatcher.execute("togglearmorstand");
        assertTrue(ArmorStandMarkerMod.enabled);
        assertEquals(1, chat().size());
    }

    @Test
    public void mixinForcesMarkerOnlyWhileEnabled() throws ReflectiveOperationException {
        assertTrue(Main.isMarker(stand));
        ArmorStandMarkerMod.enabled = false;
        assertFalse(Main.isMarker(stand));
        stand.marker = true;
        assertTrue(Main.isMarker(stand));
    }
}
