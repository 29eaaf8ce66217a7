// Stand-in for the game's experience orb: an age and the size the host gives it.
package net.minecraft.entity.item;

public class ExperienceOrbEntity {
    public int field_70533_a;
    private final int size;

    public ExperienceOrbEntity(int size, int age) {
        this.size = size;
        this.field_70533_a = age;
    }

    public int func_70528_g() {
        return size;
    }
}
