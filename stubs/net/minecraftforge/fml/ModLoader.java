// Stand-in for Forge's mod loader: reads META-INF/mods.toml and starts the mod as Forge does.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.List;
import java.util.regex.*;
import net.minecraft.locale.Language;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static String modId;

    /**
     * Registers every @Mod.EventBusSubscriber class of the mod on its bus, constructs the @Mod class,
     * then fires the mod bus events. Once per JVM; returns the mod id.
     */
    public static synchronized String load() {
        if (modId != null) return modId;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Path toml = Paths.get(loader.getResource("META-INF/mods.toml").toURI());
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
            String found = id.find() ? id.group(1) : null;
            EventBus modBus = new EventBus();
            FMLJavaModLoadingContext.get().setModEventBus(modBus);
            Path root = toml.getParent().getParent();
            Class<?> modClass = null;
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, loader);
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(found)) modClass = type;
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Dist values are ignored, and an empty modid is skipped, where Forge reads it as
                // this mod's id.
                if (subscriber != null && subscriber.modid().equals(found)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            Language.getInstance().load(found);
            modClass.getDeclaredConstructor().newInstance();
            // Only these three registries get a RegisterEvent; Forge fires one for every registry.
            List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS).forEach(r -> modBus.post(new RegisterEvent(r)));
            modBus.post(new EntityAttributeCreationEvent());
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            modBus.post(setup);
            setup.runEnqueuedWork();
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            return modId = found;
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }
}
