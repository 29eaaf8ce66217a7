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
import net.minecraftforge.fml.ModList;

public class CustomExperienceOrbRenderer extends EntityRenderer<ExperienceOrbEntity>
{

    /**
     * Texture sheet is 48 wide by 208 tall (set in the render method); each size range uses its own row band.
     */
    private static final ResourceLocation EXPERIENCE_ORB_TEXTURES = new ResourceLocation("xp3d:textures/entity/custom_experience_orb.png");
    private static final RenderType RENDER_TYPE = RenderType.func_228644_e_(EXPERIENCE_ORB_TEXTURES);

        protected CustomExperienceOrbRenderer(EntityRendererManager rendererManager){
            super(rendererManager);
        }
        /**
         * Returns RGBA in 0..1; red and blue pulse with the orb's age so orbs shimmer, green and
         * alpha stay at 1.
         */
        private float[] getColor(ExperienceOrbEntity entity, float partialTicks) {
        	// Adding partialTicks to the tick count keeps the pulse smooth between ticks.
        	float phase = (entity.field_70533_a + partialTicks) / 2.0F;
            
        	float red = (MathHelper.func_76126_a(phase) + 1.0F) / 2.0F;
        	float green = 1.0F;
            // Offset of 4.1887903 (about 4*pi/3) puts blue out of phase with red; dividing by 10
            // keeps blue within 0..0.2.
            float blue = (MathHelper.func_76126_a(phase + 4.1887903F) + 1.0F) / 10.0F;
            // With clumps loaded and the option on, blue is pinned to full.
            if(ModList.get().isLoaded("clumps") && XP3DConfig.useClumpsColor) blue = 1.0F;
            return new float[] {red, green, blue, 1.0F};
        }

         /**
         * Renders the given experience orb as a cube.
         *
         * @param entityIn The entity
         * @param entityYaw The yaw of the entity around its own y-axis.
         * @param partialTicks The amount of time elapsed since the last tick
         * @param matrixStackIn The matrix transformation stack
         * @param bufferIn The buffer source
         * @param packedLightIn The current light in the entity's location
         */
        @Override
        public void func_225623_a_(ExperienceOrbEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            final ExperienceOrbModel experienceOrbModel = new ExperienceOrbModel();
            // Push is paired with the pop below so the scale does not leak into the shared
            // stack.
            matrixStackIn.func_227860_a_();
            matrixStackIn.func_227862_a_(0.666F, 0.666F, 0.666F);
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RENDER_TYPE);
            ModelRenderer experienceOrb = new ModelRenderer(experienceOrbModel, 0, 0);
            experienceOrb.func_78787_b(48, 208);
            // the orb's size picks the cube dimensions and its row in the texture
            int size = entityIn.func_70528_g();
            // Size 0 keeps texture offset 0,0 and a 6-unit cube.
            if(size == 0){
                experienceOrb.func_228303_a_(-3F, 0, -3F, 6F, 6F, 6F,0F, false);
            }else if(size > 0 && size < 5){
                // Rows step by 16: size 1 starts at v=12, size 4 at v=60. Negative sizes match no
                // branch and get an empty model.
                experienceOrb.func_78784_a(0, size * 16 - 4);
                experienceOrb.func_228303_a_(-4F, 0, -4F, 8F, 8F, 8F, 0F, false);
            }else if(size > 4 && size < 8){
                // Rows step by 20: size 5 starts at v=76, size 7 at v=116.
                experienceOrb.func_78784_a(0, size * 20 - 24);
                experienceOrb.func_228303_a_(-5F, 0, -5F, 10F, 10F, 10F, 0F, false);
            }else if(size > 7){
                // Rows step by 24: size 8 starts at v=136, size 10 at v=184; above 10 the row
                // starts past the 208-tall sheet.
                experienceOrb.func_78784_a(0, size * 24 - 56);
                experienceOrb.func_228303_a_(-6F, 0, -6F, 12F, 12F, 12F, 0F, false);
            }
            float[] colors = getColor(entityIn, partialTicks);
            experienceOrb.func_228309_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, colors[0],
                    colors[1],colors[2],colors[3]);
            matrixStackIn.func_227865_b_();
            // Called after the pop so the parent renders with the unscaled matrix.
            super.func_225623_a_(entityIn,  entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }


        @Override
        public ResourceLocation func_110775_a(ExperienceOrbEntity entity) {
            return EXPERIENCE_ORB_TEXTURES;
        }
}
