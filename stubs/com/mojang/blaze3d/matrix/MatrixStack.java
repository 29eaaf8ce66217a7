// Stand-in for the game's matrix stack: a stack of scales.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

/**
 * Holds scales only, unlike the game's stack of full matrices.
 */
public class MatrixStack {
    private final Deque<float[]> stack = new ArrayDeque<>(Collections.singleton(new float[] {1, 1, 1}));

    public void func_227860_a_() {
        stack.push(stack.peek().clone());
    }

    public void func_227862_a_(float x, float y, float z) {
        float[] top = stack.peek();
        top[0] *= x;
        top[1] *= y;
        top[2] *= z;
    }

    public void func_227865_b_() {
        stack.pop();
    }

    /** Places a point with the top transform. */
    public float[] place(float x, float y, float z) {
        float[] top = stack.peek();
        return new float[] {x * top[0], y * top[1], z * top[2]};
    }
}
