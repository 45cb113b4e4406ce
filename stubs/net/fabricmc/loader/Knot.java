// Stand-in for Fabric Loader's launcher: weaves the mod's mixins, calls its entrypoints and starts the client stand-in.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.lenni0451.classtransform.TransformerManager;
import net.lenni0451.classtransform.mixinstranslator.MixinsTranslator;
import net.lenni0451.classtransform.utils.loader.InjectionClassLoader;
import net.lenni0451.classtransform.utils.tree.BasicClassProvider;

public class Knot {
    public static void main(String[] args) throws Exception {
        ClassLoader parent = Knot.class.getClassLoader();
        JsonObject mod = new JsonParser().parse(new InputStreamReader(parent.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        TransformerManager manager = new TransformerManager(new BasicClassProvider());
        manager.addTransformerPreprocessor(new MixinsTranslator());
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = new JsonParser().parse(new InputStreamReader(parent.getResourceAsStream(config.getAsString()))).getAsJsonObject();
            // Only each config's client list is applied; Fabric Loader on a client also applies
            // the common mixins list.
            for (JsonElement name : mixins.getAsJsonArray("client")) {
                manager.addTransformer(mixins.get("package").getAsString() + "." + name.getAsString());
            }
        }
        InjectionClassLoader loader = new InjectionClassLoader(manager, parent, Knot.class.getProtectionDomain().getCodeSource().getLocation());
        loader.addProtectedPackage("net.fabricmc");
        // Only main entrypoints run; a real client also runs client entrypoints.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) loader.loadClass(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        loader.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
