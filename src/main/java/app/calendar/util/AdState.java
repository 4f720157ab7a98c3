package app.calendar.util;

import java.util.Random;

/** Picks the badge colours of the notification lists from a fixed palette. */
public final class AdState {
    public static final AdState DEFAULT = new AdState(new int[]{
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6,
            0xFF4FC3F7, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65});

    private final int[] colors;
    private final Random random = new Random();

    private AdState(int[] colors) {
        this.colors = colors;
    }

    public int getColor() {
        return colors[random.nextInt(colors.length)];
    }
}
