// Stand-in for the game's renderer manager.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
