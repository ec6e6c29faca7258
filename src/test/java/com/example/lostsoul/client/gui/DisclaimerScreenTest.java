/*
 * Drives login and the disclaimer dialog through Console clicks, then the tutorial book's page
 * turning, checking the drawn text, played sounds, the open screen and how many tutorial books the
 * player holds.
 */
package com.example.lostsoul.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.example.lostsoul.Console;

import org.junit.jupiter.api.Test;

class DisclaimerScreenTest {
    private final Console console = new Console();

    /**
     * Counts non-empty inventory stacks whose text names the tutorial book, so two books in one
     * stack still count as one.
     */
    private long books() {
        return console.game.player.inventory.stream().filter(stack -> !stack.isEmpty()
                && stack.toString().contains("lostsoul:tutorial_book")).count();
    }

    @Test
    void acceptingTheDisclaimerAtLoginGivesTheTutorialBook() {
        assertInstanceOf(DisclaimerScreen.class, console.game.minecraft.f_91080_);
        String drawn = console.play("screen");
        for (String text : new String[] {"Lost Soul - Warning", "to continue?", "\"Accept\"", "\"Decline\""}) {
            assertTrue(drawn.contains(text), text);
        }
        // Clicks at y 180 reach the buttons: x 80 accepts here, and x 240 declines in the next
        // test.
        String clicked = console.play("click 80 180");
        assertTrue(clicked.contains("[sound] lostsoul:sound_start_for_u"));
        assertEquals(1, books());
        assertNull(console.game.minecraft.f_91080_);
    }

    @Test
    void onlyTheTwoButtonsAnswerIt() {
        // Neither a click between the buttons, a click above Accept nor Escape answers the dialog,
        // because m_6913_ returns false.
        console.play("click 160 180", "click 80 60", "esc");
        assertInstanceOf(DisclaimerScreen.class, console.game.minecraft.f_91080_);
        assertEquals(0, books());
        console.play("click 240 180");
        assertFalse(console.game.minecraft.isRunning());
        assertEquals(0, books());
    }

    @Test
    void theTutorialBookTurnsBetweenItsFirstAndLastPage() {
        console.play("give lostsoul:tutorial_book", "use");
        assertInstanceOf(TutorialBookScreen.class, console.game.minecraft.f_91080_);
        // A back click on page one leaves it at 1/15, so paging stops at the first page.
        String first = console.play("click 50 215", "screen");
        assertTrue(first.contains("\"1/15\"") && first.contains("Welcome, lost soul."), first);
        String third = console.play("click 270 215", "click 270 215", "screen");
        assertTrue(third.contains("\"3/15\"") && third.contains("blit lostsoul:textures/gui/book_1.png at"), third);
        assertFalse(third.contains("(missing)"));
        // Twenty forward clicks from page 3 would pass page 15, yet the book stays at 15/15.
        for (int i = 0; i < 20; i++) console.play("click 270 215");
        assertTrue(console.play("screen").contains("\"15/15\""));
    }
}
