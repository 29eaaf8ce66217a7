// Stand-in for the game's model made of parts.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;

public abstract class SegmentedModel<T> {
    public abstract Iterable<ModelRenderer> func_225601_a_();

    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
