// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Empty only at count zero, whereas Minecraft also treats air and negative counts as empty.
     */
    public boolean method_7960() {
        return count == 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public int method_7947() {
        return count;
    }
}
