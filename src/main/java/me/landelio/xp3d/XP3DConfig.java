/*
 * Defines one client boolean option through Forge's spec builder, keeps the built spec for
 * registration, and copies the option's current value into a plain static field each time a config
 * event for this spec arrives; until that first event, useClumpsColor stays false.
 */
package me.landelio.xp3d;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class XP3DConfig {

    public static final ClientConfig CLIENT;
    public static final ForgeConfigSpec CLIENT_SPEC;
    static {
        // configure runs the ClientConfig constructor against the builder, so the option is
        // defined before the spec is built and both come back together.
        final Pair<ClientConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
        CLIENT = specPair.getLeft();
        CLIENT_SPEC = specPair.getRight();
    }

    public static boolean useClumpsColor;

    public static void bakeConfig()
    {
        useClumpsColor = CLIENT.useClumpsColor.get();
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent)
    {
        // This identity check skips config events that carry any other spec.
        if (configEvent.getConfig().getSpec() == XP3DConfig.CLIENT_SPEC)
        {
            bakeConfig();
        }
    }

    public static class ClientConfig {

        public final ForgeConfigSpec.BooleanValue useClumpsColor;

        public ClientConfig(ForgeConfigSpec.Builder builder){
            builder.comment("Does nothing if clumps is not installed");
            // Defaults to true when the file holds no value.
            useClumpsColor = builder.define("useClumpsColor", true);
        }

    }

}
