// Stand-in for the game's entity types.
package net.minecraft.entity;

import net.minecraft.entity.item.ExperienceOrbEntity;

public class EntityType<T> {
    public static final EntityType<ExperienceOrbEntity> field_200807_u = new EntityType<>();
}
