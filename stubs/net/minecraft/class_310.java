// Stand-in for Minecraft's client: opens the player's inventory screen and renders it to PNG frames.
package net.minecraft;

import java.io.File;
import javax.imageio.ImageIO;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_746 field_1724 = new class_746();
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Minecraft's client class has no main; here it fills totems from the first argument and
     * renders one frame per later mouse position.
     */
    public static void main(String[] args) throws Exception {
        class_1661 inventory = instance.field_1724.method_31548();
        for (String index : args[0].split(",")) {
            inventory.totems[Integer.parseInt(index)]++;
        }
        class_465 screen = new class_465();
        screen.field_2776 = 72;
        screen.field_2800 = 37;
        screen.field_2797 = new class_1703();
        for (int i = 0; i < 36; i++) {
            screen.field_2797.field_7761.add(new class_1735(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
        }
        screen.field_2797.field_7761.add(new class_1735(inventory, 40, 77, 62));
        new File("target/frames").mkdirs();
        for (int n = 1; n < args.length; n++) {
            String[] mouse = args[n].split(",");
            class_332 graphics = new class_332(instance.window);
            screen.method_25394(graphics, Integer.parseInt(mouse[0]), Integer.parseInt(mouse[1]), 0);
            ImageIO.write(graphics.image, "png", new File("target/frames/" + n + ".png"));
            Thread.sleep(150);
        }
    }
}
