// Stand-in for Minecraft's GUI graphics: fills blend into an image of the window's size.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    final BufferedImage image;
    private final Graphics2D graphics;

    public class_332(class_1041 window) {
        image = new BufferedImage(window.method_4486(), window.method_4502(), BufferedImage.TYPE_INT_RGB);
        graphics = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }
}
