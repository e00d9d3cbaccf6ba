// Example host, not part of Minecraft or Forge: starts a mod on the stand-in the way Forge does, and prints what it loaded.
package example;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ExampleHost {
    public final String modId;
    public final IEventBus modBus = new EventBus();
    public Object mod;
    public final Map<ResourceKey<?>, List<ItemStack>> tabContents = new LinkedHashMap<>();
    public Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    private ExampleHost(String modId) {
        this.modId = modId;
    }

    /** Loads the mod from its jar or classes folder, as a client with its own server side when client is true. */
    public static ExampleHost load(Path modRoot, ClassLoader parent, boolean client) throws Exception {
        boolean jar = Files.isRegularFile(modRoot);
        try (FileSystem fs = jar ? FileSystems.newFileSystem(modRoot) : null) {
            Path root = jar ? fs.getPath("/") : modRoot;
            Config toml;
            try (Reader reader = Files.newBufferedReader(root.resolve("META-INF/mods.toml"))) {
                toml = new TomlParser().parse(reader);
            }
            List<Config> mods = toml.get("mods");
            // Only the first entry under mods is used; Forge loads every mod listed in mods.toml.
            ExampleHost host = new ExampleHost(mods.get(0).get("modId"));
            ClassLoader loader = new URLClassLoader(new URL[] { modRoot.toUri().toURL() }, parent);
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(p).toString().replace(".class", "").replace('/', '.');
                    classes.add(Class.forName(name, false, loader));
                }
            }
            host.start(classes, client);
            return host;
        }
    }

    private void start(List<Class<?>> classes, boolean client) throws Exception {
        Bootstrap.m_135870_();
        Class<?> modClass = null;
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = c;
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // On a client every matching subscriber is registered whatever its Dist; Forge
            // registers only those whose value contains the running side.
            if (sub == null || !sub.modid().equals(modId) || !client && !Arrays.asList(sub.value()).contains(Dist.DEDICATED_SERVER)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
        // Only a constructor taking FMLJavaModLoadingContext is sought, so a mod with just a
        // no-argument constructor throws NoSuchMethodException here; Forge also accepts
        // no-argument constructors.
        Constructor<?> ctor = modClass.getConstructor(FMLJavaModLoadingContext.class);
        mod = ctor.newInstance(new FMLJavaModLoadingContext(modBus));

        for (MappedRegistry<?> registry : BuiltInRegistries.REGISTRIES.values()) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        if (client) {
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        modBus.post(new FMLCommonSetupEvent());
        if (client) modBus.post(new FMLClientSetupEvent());
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.getKeys()) {
            ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(BuiltInRegistries.CREATIVE_MODE_TAB.m_123023_(), id);
            List<ItemStack> contents = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).buildContents();
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
            modBus.post(event);
            contents.addAll(event.entries);
            tabContents.put(key, contents);
        }
        if (client) renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()));
    }

    /** Forge's data run: gathers the mod's providers and runs them into the output folder. */
    public void runData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper()));
        generator.run();
    }

    /** Usage: ExampleHost MOD_JAR_OR_CLASSES [--data OUTPUT_FOLDER] */
    public static void main(String[] args) throws Exception {
        ExampleHost host = load(Path.of(args[0]), ExampleHost.class.getClassLoader(), true);
        System.out.println("Loaded mod: " + host.modId);
        for (MappedRegistry<?> registry : BuiltInRegistries.REGISTRIES.values()) {
            List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(host.modId)).map(Object::toString).toList();
            if (!ids.isEmpty()) System.out.println(registry.m_123023_().m_135782_() + ": " + ids);
        }
        host.tabContents.forEach((key, items) -> {
            if (!items.isEmpty()) System.out.println("tab " + key.m_135782_() + ": " + items.stream().map(s -> s.m_41720_().toString()).toList());
        });
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            AttributeSupplier attributes = DefaultAttributes.m_22297_(type);
            if (attributes != null) System.out.println("attributes " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": max health "
                    + attributes.m_22245_(Attributes.f_22276_) + ", speed " + attributes.m_22245_(Attributes.f_22279_));
        }
        host.renderers.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + renderer.getClass().getSimpleName()));
        if (args.length > 2 && args[1].equals("--data")) {
            host.runData(Path.of(args[2]));
            System.out.println("data written to " + args[2]);
        }
    }
}
