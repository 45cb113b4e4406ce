package com.obtaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import javax.imageio.ImageIO;
import net.fabricmc.loader.Knot;
import org.junit.Test;

public class TotemHelperModTest {
    private static int pixel(int frame, int x, int y) throws Exception {
        return ImageIO.read(new File("target/frames/" + frame + ".png")).getRGB(x, y) & 0xFFFFFF;
    }

    @Test
    public void startRunsTheMainEntrypoint() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        try {
            Knot.main(new String[] {"0"});
        } finally {
            // Restored even if the launch throws.
            System.setErr(err);
        }
        assertTrue(out.toString().contains("Totem Helper Mod initialized for 1.21.11!"));
    }

    @Test
    public void lineAndHighlightGoToTheNearestTotem() throws Exception {
        Knot.main(new String[] {"0,0,35", "100,100"});
        // Slot 0 lands at (80,179) after the 72,37 screen offset; (94,143) is about midway from
        // the mouse (100,100) to (88,187).
        assertEquals(0xAAAAAA, pixel(1, 94, 143));
        assertNotEquals(0, pixel(1, 88, 187));
        assertEquals(0, pixel(1, 166, 132));
        assertEquals(0, pixel(1, 232, 165));
    }

    @Test
    public void enteringTheTotemSlotFlashesGreenFor200Ms() throws Exception {
        Knot.main(new String[] {"0,0", "60,185", "85,185", "85,185", "85,185", "96,185", "80,179"});
        assertEquals(0, pixel(1, 319, 0));
        assertEquals(0x008800, pixel(2, 319, 0));
        // Frames come at least 150 ms apart, so frame 4 is over 200 ms after frame 2's flash.
        assertEquals(0, pixel(4, 319, 0));
        assertEquals(0, pixel(5, 319, 0));
        assertEquals(0x008800, pixel(6, 319, 0));
    }

    @Test
    public void exactlyOneTotemInHotbarAndOffhandTintsRed() throws Exception {
        String[] inventories = {"0", "8,9", "0,40", "0,0", "9"};
        // Indices 0 to 8 are the hotbar row and 40 the offhand, so "8,9" holds one counted totem
        // while "0,0" and "0,40" hold two.
        int[] tints = {0x330000, 0x330000, 0, 0, 0};
        for (int i = 0; i < inventories.length; i++) {
            Knot.main(new String[] {inventories[i], "0,239"});
            assertEquals(inventories[i], tints[i], pixel(1, 319, 0));
        }
    }
}
