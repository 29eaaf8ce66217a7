/*
 * Minimal segmented model for experience orbs with one public part and no animation.
 */
package me.landelio.xp3d;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.item.ExperienceOrbEntity;

public class ExperienceOrbModel extends SegmentedModel<ExperienceOrbEntity>
{
    public ModelRenderer experienceOrb;

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        // Exposes the single part as the model's only segment.
        return ImmutableList.of(this.experienceOrb);
    }

    @Override
    public void func_225597_a_(ExperienceOrbEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
