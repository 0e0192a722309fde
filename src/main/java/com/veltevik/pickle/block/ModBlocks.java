/*
 * Declares the veltevik registers for blocks, items and creative tabs, and queues one entry in
 * each: the pickle_block block, a BlockItem for it, and a tab that shows that item. Every entry is
 * a supplier that its register calls later, so nothing is built while this class loads. The item
 * supplier reads PICKLE_BLOCK and the tab suppliers read PICKLE_BLOCK_ITEM, which fixes the order
 * in which the entries can be resolved. ThePickleEntity also reads PICKLE_BLOCK when it drops
 * items.
 */
package com.veltevik.pickle.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * All three registers use the "veltevik" namespace, the same one as the resource locations in
     * the capability, dimension and entity classes.
     */
    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "veltevik");

    /**
     * Uses the same id, pickle_block, as the block entry; the two ids live in separate registries,
     * so they do not clash.
     */
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "veltevik");

    /**
     * Nothing is created in any of these registers until each DeferredRegister has been registered
     * with an event bus.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(Registries.f_279569_, "veltevik");

    /* ─── Blocks ──────────────────────────────────────────────────────── */

    public static final RegistryObject<Block> PICKLE_BLOCK = BLOCKS.register("pickle_block",
        () -> new PickleBlock(
            BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283915_)
                .m_60913_(1.5f, 6.0f)
                .m_60918_(SoundType.f_56750_)
                .m_60999_()
        ));

    /* ─── Items ────────────────────────────────────────────────────────── */

    public static final RegistryObject<Item> PICKLE_BLOCK_ITEM = ITEMS.register("pickle_block",
        () -> new BlockItem(PICKLE_BLOCK.get(), new Item.Properties()));

    /* ─── Creative Tab ─────────────────────────────────────────────────── */

    public static final RegistryObject<CreativeModeTab> PICKLE_TAB = TABS.register("pickle_tab",
        () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257941_(Component.m_237113_("The Pickle"))
            .m_257737_(() -> PICKLE_BLOCK_ITEM.get().m_7968_())
            .m_257501_((featureFlags, output) -> {
                // The tab lists exactly one item. Here and in the icon supplier,
                // PICKLE_BLOCK_ITEM.get() runs only when the tab builds its contents, so the item
                // entry must exist by then.
                output.m_246326_(PICKLE_BLOCK_ITEM.get());
            })
            .m_257652_());
}
