// Stand-in for Minecraft's player inventory, which holds only totems: a count for each index.
package net.minecraft;

public class class_1661 {
    final int[] totems = new int[41];

    public class_1799 method_5438(int index) {
        return new class_1799(class_1802.field_8288, totems[index]);
    }
}
