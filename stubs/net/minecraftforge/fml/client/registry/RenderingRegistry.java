// Stand-in for the loader's renderer registry: keeps one factory per entity type.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    public static final Map<EntityType<?>, Function<EntityRendererManager, ? extends EntityRenderer<?>>> FACTORIES = new HashMap<>();

    public static <T> void registerEntityRenderingHandler(EntityType<T> type, Function<EntityRendererManager, EntityRenderer<? super T>> factory) {
        FACTORIES.put(type, factory);
    }
}
