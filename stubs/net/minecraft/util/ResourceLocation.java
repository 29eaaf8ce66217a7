// Stand-in for the game's "namespace:path" resource name.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String location) {
        String[] parts = location.split(":", 2);
        namespace = parts[0];
        // Without a colon this throws; the game assumes the minecraft namespace.
        path = parts[1];
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
