/*
 * Runs the /lostsoul event and /safeip commands through Console. It points IPFetcher at a local
 * HTTP server to control the public IP it reads, then checks the chat lines, added entities,
 * sounds and screens that follow.
 */
package com.example.lostsoul.command;

import static org.junit.jupiter.api.Assertions.*;

import com.example.lostsoul.Console;
import com.example.lostsoul.client.gui.SystemWarningScreen;
import com.example.lostsoul.util.IPFetcher;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ModCommandsTest {
    private final Console console = new Console();
    /**
     * The property as it stood before any test; it is restored after each test so that one test's
     * server address does not leak into the next.
     */
    private final String closedService = System.getProperty("lostsoul.ip_service");
    private HttpServer ipService;

    /** An IP service on this machine that answers with the given status and body. */
    private void serveIp(int status, String body) throws IOException {
        // Port 0 lets the system pick a free port, which is read back from the address when the
        // property is set.
        ipService = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ipService.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        ipService.start();
        System.setProperty("lostsoul.ip_service", "http://127.0.0.1:" + ipService.getAddress().getPort() + "/");
    }

    @AfterEach
    void stopService() {
        if (ipService != null) ipService.stop(0);
        System.setProperty("lostsoul.ip_service", closedService);
    }

    @Test
    void systemWarningNeedsPermissionAndAPlayer() {
        // The random warning comes within a few ticks of login; its cooldown then keeps it away.
        console.tickUntil("[SYSTEM]", 2000);
        // The extra 100 ticks keep the random warning away, so the [SYSTEM] line checked below
        // comes from the command.
        console.play("tick 100");
        // Without an op level the command reads as unknown, and from the console source it gives
        // the player-only error.
        assertTrue(console.play("/lostsoul event system_1").contains("[error] Unknown or incomplete command"));
        assertTrue(console.play("console /lostsoul event system_1").contains("[error] 该指令只能由玩家执行"));
        String warned = console.play("op 2", "/lostsoul event system_1", "screen");
        assertTrue(warned.contains("[SYSTEM] I am watching you..."));
        assertTrue(warned.contains("\"I am watching you\""));
        assertInstanceOf(SystemWarningScreen.class, console.game.minecraft.f_91080_);
        // The warning screen stays open for 59 ticks and closes on the 60th.
        console.play("tick 59");
        assertNotNull(console.game.minecraft.f_91080_);
        assertTrue(console.play("tick").contains("[screen] closed SystemWarningScreen"));
        assertNull(console.game.minecraft.f_91080_);
    }

    @Test
    void charaOneSummonsCharaBehindThePlayer() {
        // With look 0 0 the look vector points along +z, and the expected 0 64 -3 is three blocks
        // back on z, at the player's height.
        String summoned = console.play("look 0 0", "/lostsoul event event_chara_1");
        assertTrue(summoned.contains("[entity] added lostsoul:chara_error \"Chara Error\" at 0 64 -3"), summoned);
        assertTrue(summoned.contains("[sound] lostsoul:genocide_music"));
    }

    @Test
    void charaTwoShowsThePublicIpUnlessSafeIpIsOn() throws IOException {
        // trim removes the body's trailing newline, so the warning line ends right after the
        // address.
        serveIp(200, "203.0.113.7\n");
        String struck = console.play("/lostsoul event event_chara_2");
        assertTrue(struck.contains("[entity] added minecraft:lightning_bolt"));
        assertTrue(struck.contains("[WARNING] Your IP: 203.0.113.7\n"));
        assertTrue(struck.contains("<Ch0R9> I aM c0m1ng f0r y0U"));
        // Each play toggles /safeip once, and the state carries across plays in the same Console:
        // on gives [Blocked], off shows the address again.
        assertTrue(console.play("/safeip", "/lostsoul event event_chara_2").contains("[WARNING] Your IP: [Blocked]"));
        assertTrue(console.play("/safeip", "/lostsoul event event_chara_2").contains("[WARNING] Your IP: 203.0.113.7"));
    }

    @Test
    void safeIpTogglesAndSaysSo() {
        assertTrue(console.play("/safeip").contains("Safe IP enabled"));
        assertTrue(console.play("/safeip").contains("Safe IP disabled"));
    }

    @Test
    void theIpReadsUnknownWhenTheServiceFails() throws IOException {
        // Here no reachable service is expected from the property as found. A 500 status makes
        // getInputStream throw IOException, and "not a url" makes URI.create throw
        // IllegalArgumentException, so all three read as "Unknown".
        assertEquals("Unknown", IPFetcher.getPublicIP());
        serveIp(500, "203.0.113.7");
        assertEquals("Unknown", IPFetcher.getPublicIP());
        System.setProperty("lostsoul.ip_service", "not a url");
        assertEquals("Unknown", IPFetcher.getPublicIP());
    }
}
