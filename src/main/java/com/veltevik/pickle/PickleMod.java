package com.veltevik.pickle;

import com.veltevik.pickle.block.ModBlocks;
import com.veltevik.pickle.capability.PickleDataCapability;
import com.veltevik.pickle.effect.ModEffects;
import com.veltevik.pickle.entity.ModEntities;
import com.veltevik.pickle.entity.ThePickleEntity;
import com.veltevik.pickle.event.ChestOpenHandler;
import com.veltevik.pickle.event.GrindstonePickleEvent;
import com.veltevik.pickle.event.PlayerDeathHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The start. Forge constructs it once, before the registry events fire on the mod bus.
 */
@Mod("veltevik")
public class PickleMod {

    public PickleMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModBlocks.ITEMS.register(modBus);
        ModBlocks.TABS.register(modBus);
        ModEffects.EFFECTS.register(modBus);
        ModEntities.ENTITIES.register(modBus);

        PickleDataCapability.register();
        // These handlers listen through instance methods, so Forge needs an object of each.
        MinecraftForge.EVENT_BUS.register(new ChestOpenHandler());
        MinecraftForge.EVENT_BUS.register(new GrindstonePickleEvent());
        MinecraftForge.EVENT_BUS.register(new PlayerDeathHandler());
    }

    @Mod.EventBusSubscriber(modid = "veltevik", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        // The game refuses to spawn a living entity whose type has no attributes.
        @SubscribeEvent
        public static void onAttributes(EntityAttributeCreationEvent event) {
            event.put(ModEntities.THE_PICKLE.get(), ThePickleEntity.createAttributes().m_22265_());
        }
    }
}
