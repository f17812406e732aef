package net.minecraft.resources;

// Stand-in for the game.
public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation parse(String id) {
        // A bad id throws NullPointerException here, not ResourceLocationException as in the game.
        return java.util.Objects.requireNonNull(tryParse(id), id);
    }

    public static ResourceLocation tryParse(String id) {
        int colon = id.indexOf(':');
        return !id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? null : colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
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
