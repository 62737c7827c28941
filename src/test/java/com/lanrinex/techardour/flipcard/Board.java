package com.lanrinex.techardour.flipcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

/** Starts a level and plays its board as a player with a perfect memory would. */
final class Board {

    static <T extends Activity> T start(Class<T> level) {
        return open(level).get();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> level) {
        // Robolectric's MediaPlayer needs to be told what the melody is, or create() gives null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        return Robolectric.buildActivity(level).setup();
    }

    /** The drawable that a card shows now. */
    static int face(ImageButton card) {
        return shadowOf(card.getBackground()).getCreatedFromResId();
    }

    static List<ImageButton> cards(Activity level) {
        List<ImageButton> cards = new ArrayList<>();
        collect(level.findViewById(R.id.mainContent), cards);
        return cards;
    }

    private static void collect(View view, List<ImageButton> cards) {
        if (view instanceof ImageButton) {
            cards.add((ImageButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }

    /**
     * Plays turns until the score reaches target. Each turn flips a card whose face is not yet
     * known, then its remembered partner, or else another unknown card.
     */
    static void play(List<ImageButton> cards, IntSupplier score, int target) {
        Map<ImageButton, Integer> known = new HashMap<>();
        while (score.getAsInt() < target) {
            ImageButton first = unknown(cards, known);
            first.performClick();
            int face = face(first);
            known.remove(first);
            ImageButton second = null;
            for (Map.Entry<ImageButton, Integer> card : known.entrySet()) {
                if (card.getValue() == face) {
                    second = card.getKey();
                }
            }
            if (second == null) {
                second = unknown(cards, known);
            }
            second.performClick();
            if (second.isEnabled()) {
                known.put(first, face);
            } else {
                known.remove(second);
            }
        }
    }

    private static ImageButton unknown(List<ImageButton> cards, Map<ImageButton, Integer> known) {
        ImageButton any = null;
        for (ImageButton card : cards) {
            if (card.isEnabled() && !known.containsKey(card)) {
                return card;
            }
            if (card.isEnabled() && any == null) {
                any = card;
            }
        }
        return any;
    }

    /** The screen that a won level opens once its wait is over, and nothing before. */
    static String nextScreenAfterTheWait(Activity level) throws InterruptedException {
        if (shadowOf(level).getNextStartedActivity() != null) {
            throw new AssertionError("a screen was opened before the wait");
        }
        Thread.sleep(5500);
        Intent next = shadowOf(level).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
