/*
 * Registers the client config spec when the mod is constructed, and during client setup installs
 * the cube orb renderer for one entity type: the big-orb type of the clumps mod when that mod is
 * loaded, otherwise a built-in EntityType constant.
 */
package me.landelio.xp3d;

import com.blamejared.clumps.Clumps;

import net.minecraft.entity.EntityType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod("xp3d")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class XP3D
{
    public XP3D() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, XP3DConfig.CLIENT_SPEC);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Only one of the two registrations ever runs, so the type not chosen keeps whatever
        // renderer it otherwise has.
        if(ModList.get().isLoaded("clumps"))
            RenderingRegistry.registerEntityRenderingHandler(Clumps.BIG_ORB_ENTITY_TYPE, CustomExperienceOrbRenderer::new);
        else
            RenderingRegistry.registerEntityRenderingHandler(EntityType.field_200807_u, CustomExperienceOrbRenderer::new);
    }

}
