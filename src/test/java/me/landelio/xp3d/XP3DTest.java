/*
 * Tests the mod by booting it through the example host and reading back what it registers or
 * draws. Host state lives in statics (ModList, ModLoadingContext, RenderingRegistry and
 * XP3DConfig.useClumpsColor), so start clears them before every boot and each test must call it
 * first. draw renders one orb and captures each vertex as x, y, z, red, green, blue, alpha, u, v,
 * so indices 3 to 5 are colour and index 8 is the texture v.
 */
package me.landelio.xp3d;

import static org.junit.Assert.*;

import com.blamejared.clumps.Clumps;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import example.ExampleHost;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XP3DTest {
    @Rule
    public TemporaryFolder configDir = new TemporaryFolder();

    private void start(String... otherModIds) throws Exception {
        // Clearing first keeps an earlier start from leaking in; without it the one-factory count
        // after start("clumps") would also see the first start's entry.
        ModList.get().loaded.clear();
        ModLoadingContext.get().configs.clear();
        RenderingRegistry.FACTORIES.clear();
        XP3DConfig.useClumpsColor = false;
        ExampleHost.start(XP3D.class, configDir.getRoot().toPath(), otherModIds);
    }

    private static List<float[]> draw(EntityType<ExperienceOrbEntity> type, int size, int age, float partialTicks) {
        List<float[]> vertices = new ArrayList<>();
        // Only position, colour and uv are kept; overlay and light are dropped.
        ExampleHost.draw(ExampleHost.renderer(type), new ExperienceOrbEntity(size, age), partialTicks,
                (x, y, z, red, green, blue, alpha, u, v, overlay, light) -> vertices.add(new float[] {x, y, z, red, green, blue, alpha, u, v}));
        return vertices;
    }

    @Test
    public void startRegistersClientConfigAndRendererForTheOrbType() throws Exception {
        start();
        ModConfig config = ModLoadingContext.get().configs.get(0);
        assertEquals(ModConfig.Type.CLIENT, config.getType());
        assertSame(XP3DConfig.CLIENT_SPEC, config.getSpec());
        assertTrue(ExampleHost.renderer(EntityType.field_200807_u) instanceof CustomExperienceOrbRenderer);
        assertFalse(RenderingRegistry.FACTORIES.containsKey(Clumps.BIG_ORB_ENTITY_TYPE));

        // The registry is cleared again, so the single entry counted below is the big orb's, and
        // the plain orb type has no factory while clumps is loaded.
        start("clumps");
        assertTrue(ExampleHost.renderer(Clumps.BIG_ORB_ENTITY_TYPE) instanceof CustomExperienceOrbRenderer);
        assertEquals(1, RenderingRegistry.FACTORIES.size());
    }

    @Test
    public void cubeSizeAndTextureRowFollowOrbSize() throws Exception {
        start();
        // size, cube edge, texture row
        int[][] cases = {{0, 6, 0}, {1, 8, 12}, {4, 8, 60}, {5, 10, 76}, {7, 10, 116}, {8, 12, 136}, {10, 12, 184}};
        for (int[] c : cases) {
            List<float[]> vertices = draw(EntityType.field_200807_u, c[0], 0, 0);
            // Eight vertices mean a single box drawn as its eight corners; vertex 0 is its lowest
            // corner and vertex 7 its highest.
            assertEquals(8, vertices.size());
            float[] low = vertices.get(0), high = vertices.get(7);
            // For size 5 the edge is 10, so the low corner is at -10 / 2 * 0.666 = -3.33, the box
            // spans 6.66, and row 76 over the 208-pixel texture height gives a v of about 0.365.
            assertEquals(-c[1] / 2F * 0.666F, low[0], 1e-4);
            assertEquals(c[1] * 0.666F, high[0] - low[0], 1e-4);
            assertEquals(c[1] * 0.666F, high[1] - low[1], 1e-4);
            assertEquals(c[2] / 208F, low[8], 1e-6);
        }
        // A negative size draws no vertices.
        assertTrue(draw(EntityType.field_200807_u, -1, 0, 0).isEmpty());
    }

    @Test
    public void colourPulsesOverAgeAndClumpsPinsBlue() throws Exception {
        start();
        // The phase is (age + partialTicks) / 2, here (7 + 0.5) / 2 = 3.75; red swings between 0
        // and 1, green and alpha stay at 1, and blue uses the phase shifted by 4.1887903 and stays
        // between 0 and 0.2.
        float phase = (7 + 0.5F) / 2;
        float[] vertex = draw(EntityType.field_200807_u, 0, 7, 0.5F).get(0);
        assertEquals((Math.sin(phase) + 1) / 2, vertex[3], 1e-6);
        assertEquals(1F, vertex[4], 0);
        assertEquals((Math.sin(phase + 4.1887903F) + 1) / 10, vertex[5], 1e-6);
        assertEquals(1F, vertex[6], 0);

        start("clumps");
        // With no config file the flag defaults to true, so the big orb's blue is pinned at 1.
        assertEquals(1F, draw(Clumps.BIG_ORB_ENTITY_TYPE, 0, 7, 0.5F).get(0)[5], 0);

        // The file name follows the host's mod id, type and .toml pattern; turning the flag off
        // makes the big orb's blue match the plain orb's pulsing value.
        Files.write(configDir.getRoot().toPath().resolve("xp3d-client.toml"), "useClumpsColor = false\n".getBytes());
        start("clumps");
        assertEquals(vertex[5], draw(Clumps.BIG_ORB_ENTITY_TYPE, 0, 7, 0.5F).get(0)[5], 0);
    }

    @Test
    public void configEventForAnotherSpecLeavesBakedValue() throws Exception {
        start();
        assertTrue(XP3DConfig.useClumpsColor);
        // Set false so the test can tell whether the event overwrites it: the event carries a
        // different spec, so the value must stay false even though that spec defines the key as
        // true.
        XP3DConfig.useClumpsColor = false;
        ForgeConfigSpec other = new ForgeConfigSpec.Builder().configure(builder -> builder.define("useClumpsColor", true)).getRight();
        XP3DConfig.onModConfigEvent(new ModConfig.ModConfigEvent(new ModConfig(ModConfig.Type.CLIENT, other)));
        assertFalse(XP3DConfig.useClumpsColor);
    }

    @Test
    public void textureAndModsTomlShipAsResources() throws Exception {
        start();
        // Null is passed as the orb, so the texture must be found without one.
        ResourceLocation texture = ExampleHost.renderer(EntityType.field_200807_u).func_110775_a(null);
        BufferedImage image = ImageIO.read(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
        // The 208-pixel height is the divisor of the v values in the size test.
        assertEquals(48, image.getWidth());
        assertEquals(208, image.getHeight());
        // The first mods entry must carry the same id as the @Mod annotation.
        List<Config> mods = new TomlParser().parse(getClass().getResource("/META-INF/mods.toml")).get("mods");
        assertEquals(XP3D.class.getAnnotation(Mod.class).value(), mods.get(0).get("modId"));
    }
}
