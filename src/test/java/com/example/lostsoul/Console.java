package com.example.lostsoul;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

/**
 * Plays the console game as a person would and hands back what it printed.
 */
public class Console {
    public final Main game = new Main();

    public String play(String... actions) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush, so every println reaches the buffer before it is read.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String action : actions) game.act(action);
        } finally {
            // Restored in finally, so a failing action does not leave System.out captured for
            // later tests.
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** Ticks one at a time until the output holds the text; fails after max ticks. */
    public String tickUntil(String text, int max) {
        StringBuilder printed = new StringBuilder();
        // Checks after each tick and stops as soon as the text appears, so it may run fewer than
        // max ticks.
        for (int i = 0; i < max && !printed.toString().contains(text); i++) printed.append(play("tick"));
        if (!printed.toString().contains(text)) throw new AssertionError("no \"" + text + "\" within " + max + " ticks");
        return printed.toString();
    }
}
