// Stand-in for the Clumps mod: its big experience orb type.
package com.blamejared.clumps;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ExperienceOrbEntity;

public class Clumps {
    public static final EntityType<ExperienceOrbEntity> BIG_ORB_ENTITY_TYPE = new EntityType<>();
}
