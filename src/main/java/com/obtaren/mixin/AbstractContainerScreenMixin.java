/*
 * Injects at the end of a container screen's render method to add visual cues. Each frame it finds
 * the slot holding the target item nearest the cursor, draws a line from the cursor to that slot
 * and a cycling-hue tint over it, and starts a 200 ms green screen flash when the cursor enters
 * that slot. It then counts the target items in hotbar indices 0–8 plus the offhand and tints the
 * whole screen red when the total is exactly one. flashStartTime and lastHoveredTotem carry state
 * between frames on each screen instance.
 */
package com.obtaren.mixin;

import java.awt.Color;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public class AbstractContainerScreenMixin {

    /**
     * Offsets added to each slot's coordinates to get its screen position; field_2776 is
     * horizontal and field_2800 vertical.
     */
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;

    @Shadow protected class_1703 field_2797;

    /**
     * -1 means no flash is running; otherwise this holds the millisecond time the flash began, and
     * it is reset to -1 once 200 ms have passed.
     */
    private long flashStartTime = -1;
    /**
     * Slot the cursor was inside on the previous frame; comparing against it stops the flash from
     * restarting every frame while the cursor stays put, and clearing it lets the next entry flash
     * again.
     */
    private class_1735 lastHoveredTotem = null;

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void onRender(class_332 guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        class_1735 closestTotem = null;
        double minDistance = Double.MAX_VALUE;

        // Find the totem slot closest to the mouse
        if (this.field_2797 != null && this.field_2797.field_7761 != null) {
            for (class_1735 slot : this.field_2797.field_7761) {
                if (slot != null && !slot.method_7677().method_7960() && slot.method_7677().method_31574(class_1802.field_8288)) {
                    // Slots are 16 pixels square, so adding 8 gives the center; a slot at 8,84
                    // with offsets 100,50 centers at 116,142.
                    int slotCenterX = this.field_2776 + slot.field_7873 + 8;
                    int slotCenterY = this.field_2800 + slot.field_7872 + 8;

                    double dist = Math.hypot(mouseX - slotCenterX, mouseY - slotCenterY);
                    // Strict less-than keeps the earlier slot when two are equally distant.
                    if (dist < minDistance) {
                        minDistance = dist;
                        closestTotem = slot;
                    }
                }
            }
        }

        if (closestTotem != null) {
            int slotX = this.field_2776 + closestTotem.field_7873;
            int slotY = this.field_2800 + closestTotem.field_7872;
            int slotCenterX = slotX + 8;
            int slotCenterY = slotY + 8;

            drawVisualLine(guiGraphics, mouseX, mouseY, slotCenterX, slotCenterY, 0xAAFFFFFF);
            drawRainbowShade(guiGraphics, slotX, slotY, slotX + 16, slotY + 16);

            // flash once when the mouse enters the totem slot itself
            boolean isFullyHovering = mouseX >= slotX && mouseX < slotX + 16 && mouseY >= slotY && mouseY < slotY + 16;

            if (isFullyHovering) {
                if (this.lastHoveredTotem != closestTotem) {
                    this.flashStartTime = System.currentTimeMillis();
                    this.lastHoveredTotem = closestTotem;
                }
            } else {
                this.lastHoveredTotem = null;
            }
        } else {
            this.lastHoveredTotem = null;
        }

        // Count totems in hotbar and offhand
        boolean isLowTotems = false;
        class_746 player = class_310.method_1551().field_1724;

        if (player != null) {
            int equippedTotems = 0;

            // Hotbar 1-9
            for (int i = 0; i < 9; i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (!stack.method_7960() && stack.method_31574(class_1802.field_8288)) {
                    equippedTotems += stack.method_7947();
                }
            }

            // Offhand
            class_1799 offhandStack = player.method_6079();
            if (!offhandStack.method_7960() && offhandStack.method_31574(class_1802.field_8288)) {
                equippedTotems += offhandStack.method_7947();
            }

            // Exactly one, not at most one, so holding none of the item shows no red overlay.
            if (equippedTotems == 1) {
                isLowTotems = true;
            }
        }

        int screenWidth = class_310.method_1551().method_22683().method_4486();
        int screenHeight = class_310.method_1551().method_22683().method_4502();

        // red overlay
        if (isLowTotems) {
            guiGraphics.method_25294(0, 0, screenWidth, screenHeight, 0x33FF0000);
        }

        // green screen flash
        if (this.flashStartTime != -1) {
            long elapsed = System.currentTimeMillis() - this.flashStartTime;
            // The flash is drawn only while elapsed time is within 200 ms; the first frame past
            // that clears the start time.
            if (elapsed <= 200) {
                guiGraphics.method_25294(0, 0, screenWidth, screenHeight, 0x8800FF00);
            } else {
                this.flashStartTime = -1;
            }
        }
    }

    // DDA line
    private void drawVisualLine(class_332 graphics, int x1, int y1, int x2, int y2, int color) {
        int dx = x2 - x1;
        int dy = y2 - y1;

        // Stepping along the longer axis moves at most one pixel per step on both axes; from 0,0
        // to 10,4 gives 10 steps of 1.0 and 0.4.
        int steps = Math.max(Math.abs(dx), Math.abs(dy));
        // Zero length would divide by zero below, so nothing is drawn when the cursor is exactly
        // on the slot center.
        if (steps == 0) return;

        float xStep = (float) dx / steps;
        float yStep = (float) dy / steps;

        float currentX = x1;
        float currentY = y1;

        for (int i = 0; i <= steps; i++) {
            // draw 1 pixel each step
            graphics.method_25294((int) currentX, (int) currentY, (int) currentX + 1, (int) currentY + 1, color);
            currentX += xStep;
            currentY += yStep;
        }
    }

    // HSB rainbow highlight rectangle on totem
    private void drawRainbowShade(class_332 graphics, int x1, int y1, int x2, int y2) {
        long time = System.currentTimeMillis();
        // Hue runs from 0 up to just under 1 every 2500 ms; 1250 ms into a cycle it is 0.5.
        float hue = (time % 2500) / 2500.0f;

        int rgb = Color.HSBtoRGB(hue, 0.85f, 1.0f);
        // Keeps the RGB bits and replaces the top byte with alpha 0x55 for a translucent tint.
        int color = (rgb & 0x00FFFFFF) | (0x55 << 24);
        graphics.method_25294(x1, y1, x2, y2, color);
    }
}
