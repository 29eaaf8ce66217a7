// Stand-in for the game's model part: boxes whose corners go to the vertex builder.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.model.SegmentedModel;

public class ModelRenderer {
    private final List<float[]> boxes = new ArrayList<>();
    private int textureOffsetX, textureOffsetY;
    private float textureWidth = 64, textureHeight = 32;

    public ModelRenderer(SegmentedModel<?> model, int textureOffsetX, int textureOffsetY) {
        func_78784_a(textureOffsetX, textureOffsetY);
    }

    public void func_78784_a(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
    }

    public void func_78787_b(int width, int height) {
        textureWidth = width;
        textureHeight = height;
    }

    /**
     * Delta and mirror are ignored, and a box keeps only its corners and texture offset, unlike
     * the game, which builds six textured faces.
     */
    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        boxes.add(new float[] {x, y, z, width, height, depth, textureOffsetX, textureOffsetY});
    }

    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder builder, int light, int overlay, float red, float green, float blue, float alpha) {
        for (float[] box : boxes) {
            for (int corner = 0; corner < 8; corner++) {
                float[] p = matrixStack.place(box[0] + (corner & 1) * box[3], box[1] + (corner >> 1 & 1) * box[4], box[2] + (corner >> 2) * box[5]);
                // Every corner gets the box's texture offset as its uv, where the game gives each
                // face vertex its own uv.
                builder.vertex(p[0], p[1], p[2], red, green, blue, alpha, box[6] / textureWidth, box[7] / textureHeight, overlay, light);
            }
        }
    }
}
