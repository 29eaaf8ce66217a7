/*
 * Mod entry point that, during client setup on the mod event bus, binds the cube renderer to an
 * entity type.
 */
package me.landelio.xp3d;

import net.minecraft.entity.EntityType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod("xp3d")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class XP3D {

    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event){
        // The constructor reference acts as the factory and is reachable because it shares this
        // package.
        RenderingRegistry.registerEntityRenderingHandler(EntityType.field_200807_u, CustomExperienceOrbRenderer::new);
    }
}
