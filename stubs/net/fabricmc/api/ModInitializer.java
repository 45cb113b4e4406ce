// Stand-in for Fabric Loader's entrypoint interface of a mod's main initializer.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
