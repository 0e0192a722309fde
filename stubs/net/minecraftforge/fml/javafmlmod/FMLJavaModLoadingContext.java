// Stand-in for FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public class FMLJavaModLoadingContext {
    static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    public static IEventBus modBus;
    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    /**
     * Returns the single bus that ModLoader.load sets, so it is null until load runs.
     */
    public IEventBus getModEventBus() { return modBus; }
}
