// Stand-in for Minecraft's container screen; it draws nothing itself.
package net.minecraft;

public class class_465 {
    protected int field_2776;
    protected int field_2800;
    protected class_1703 field_2797;

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }
}
