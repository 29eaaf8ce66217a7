// Example host: does the loader's part (starts the mod, loads its configs, posts its events)
// and the game's (draws one orb with the registered renderer).
package example;

import com.blamejared.clumps.Clumps;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.common.reflect.ClassPath;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import me.landelio.xp3d.XP3D;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ExampleHost {
    public static void start(Class<?> modClass, Path configDir, String... otherModIds) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        ModList.get().loaded.add(modId);
        ModList.get().loaded.addAll(Arrays.asList(otherModIds));
        modClass.getConstructor().newInstance();
        List<Class<?>> subscribers = new ArrayList<>();
        // Only top-level classes in the mod class's own package are scanned for MOD-bus
        // subscribers, whereas Forge finds annotated classes anywhere in the mod's file.
        for (ClassPath.ClassInfo info : ClassPath.from(modClass.getClassLoader()).getTopLevelClasses(modClass.getPackage().getName())) {
            Mod.EventBusSubscriber subscriber = info.load().getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
                subscribers.add(info.load());
        }
        for (ModConfig config : ModLoadingContext.get().configs) {
            String file = modId + "-" + config.getType().name().toLowerCase() + ".toml";
            // A missing file reads as empty here, so each value falls back to its default and no
            // file is written; Forge instead creates the file filled with the defaults.
            config.getSpec().setConfig(new TomlParser().parse(configDir.resolve(file), FileNotFoundAction.READ_NOTHING));
            post(subscribers, new ModConfig.ModConfigEvent(config));
        }
        post(subscribers, new FMLClientSetupEvent());
    }

    private static void post(List<Class<?>> subscribers, Object event) throws Exception {
        for (Class<?> subscriber : subscribers)
            for (Method method : subscriber.getMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(null, event);
    }

    @SuppressWarnings("unchecked")
    public static EntityRenderer<ExperienceOrbEntity> renderer(EntityType<ExperienceOrbEntity> type) {
        return (EntityRenderer<ExperienceOrbEntity>) RenderingRegistry.FACTORIES.get(type).apply(new EntityRendererManager());
    }

    public static void draw(EntityRenderer<ExperienceOrbEntity> renderer, ExperienceOrbEntity orb, float partialTicks, IVertexBuilder builder) {
        renderer.func_225623_a_(orb, 0, partialTicks, new MatrixStack(), type -> builder, 0);
    }

    public static void main(String[] args) throws Exception {
        start(XP3D.class, Paths.get("config"), Arrays.copyOfRange(args, 2, args.length));
        EntityRenderer<ExperienceOrbEntity> renderer = renderer(ModList.get().isLoaded("clumps") ? Clumps.BIG_ORB_ENTITY_TYPE : EntityType.field_200807_u);
        ExperienceOrbEntity orb = new ExperienceOrbEntity(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        System.out.println("texture " + renderer.func_110775_a(orb));
        draw(renderer, orb, 0, (x, y, z, red, green, blue, alpha, u, v, overlay, light) ->
                System.out.printf("%.3f %.3f %.3f  rgba %.3f %.3f %.3f %.0f  uv %.4f %.4f%n", x, y, z, red, green, blue, alpha, u, v));
    }
}
