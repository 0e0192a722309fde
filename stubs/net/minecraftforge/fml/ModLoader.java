// Stand-in for ModLoader.
package net.minecraftforge.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static final List<String> files = new ArrayList<>();
    public static void load(Dist dist) throws Exception {
        if (!files.isEmpty()) return;
        ClassLoader loader = ModLoader.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        // Only the first modId in mods.toml is read, so any further mods listed there are never
        // constructed, whereas Forge loads every mod.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(new String(toml.openStream().readAllBytes()));
        id.find();
        if (toml.getProtocol().equals("jar"))
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) { jar.stream().forEach(e -> files.add(e.getName())); }
        else {
            Path root = Path.of(toml.toURI()).resolve("../..").normalize();
            try (Stream<Path> walk = Files.walk(root)) { walk.forEach(p -> files.add(root.relativize(p).toString())); }
        }
        IEventBus modBus = FMLJavaModLoadingContext.modBus = new EventBus();
        for (String f : files) {
            if (!f.endsWith(".class")) continue;
            Class<?> c = Class.forName(f.replace(".class", "").replace('/', '.'), false, loader);
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id.group(1))) c.getConstructor().newInstance();
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber with an empty modid is skipped here, whereas Forge assigns it to the
            // mod being loaded.
            if (s != null && s.modid().equals(id.group(1)) && List.of(s.value()).contains(dist))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Posts only these five registry events, the attribute event and, on the client, two
        // renderer events, while Forge's loader also posts setup and other lifecycle events.
        for (ResourceKey<?> key : List.<ResourceKey<?>>of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.MOB_EFFECTS.getRegistryKey(),
                ForgeRegistries.ENTITY_TYPES.getRegistryKey(), Registries.f_279569_))
            modBus.post(new RegisterEvent(key));
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
    }
}
