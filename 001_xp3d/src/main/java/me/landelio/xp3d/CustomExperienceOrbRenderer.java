/*
 * Draws each experience orb as a textured 6×6×6 cube whose colour pulses over time. Each render
 * call builds a fresh model and cube part, picks a texture row from the entity, tints the cube,
 * draws it into the shared buffer, and then hands over to the base renderer.
 */
package me.landelio.xp3d;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public class CustomExperienceOrbRenderer extends EntityRenderer<ExperienceOrbEntity>
{
    private static final ResourceLocation EXPERIENCE_ORB_TEXTURES = new ResourceLocation("xp3d:textures/entity/custom_experience_orb.png");
    /**
     * Built once from the texture, so every orb draws into the same buffer type.
     */
    private static final RenderType RENDER_TYPE = RenderType.func_228644_e_(EXPERIENCE_ORB_TEXTURES);
    private ExperienceOrbModel experienceOrbModel;

    protected CustomExperienceOrbRenderer(EntityRendererManager rendererManager)
    {
        super(rendererManager);
    }

    @Override
    public void func_225623_a_(ExperienceOrbEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        this.experienceOrbModel = new ExperienceOrbModel();
        matrixStackIn.func_227860_a_();
        // Red and blue tint pulse over the orb's age
        float phase = ((float)entityIn.field_70533_a + partialTicks)/2;
        float red = (MathHelper.func_76126_a(phase) + 1.0F) / 2.0F;
        float blue = (MathHelper.func_76126_a(phase + 4.1887903F) + 1.0F) / 10.0F;
        // The box spans 1..7 pixels, which is 0.0625..0.4375 blocks, so shifting by -0.25 centres
        // it on the entity at -0.1875..0.1875.
        matrixStackIn.func_227861_a_(-0.25, 0, -0.25);
        IVertexBuilder iVertexBuilder = bufferIn.getBuffer(RENDER_TYPE);
        // A 6×6×6 box unwraps to 24×12 texels, so each entity value selects one 12-texel row, and
        // the 192-tall texture holds 16 rows.
        ModelRenderer experienceOrb = new ModelRenderer(this.experienceOrbModel, 0, entityIn.func_70528_g() * 12);
        // Must match the texture file's pixel size so the texel offsets map correctly.
        experienceOrb.func_78787_b(24, 192);
        experienceOrb.func_228303_a_(1, 0, 1, 6, 6, 6, 0, false);
        // Green and alpha stay at 1, so only red and blue vary.
        experienceOrb.func_228309_a_(matrixStackIn, iVertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, red, 1.0F, blue, 1.0F);
        // Paired with the earlier push so the offset does not leak into the base call.
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(ExperienceOrbEntity entity) {
        return EXPERIENCE_ORB_TEXTURES;
    }
}
