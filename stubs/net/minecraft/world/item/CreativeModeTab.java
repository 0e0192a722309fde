// Stand-in for CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    public final Builder built;
    CreativeModeTab(Builder built) { this.built = built; }
    public static Builder builder() { return new Builder(); }
    /**
     * Calls the supplier every time; Minecraft caches the icon.
     */
    public ItemStack icon() { return built.icon.get(); }
    public List<Item> items() {
        List<Item> items = new ArrayList<>();
        built.generator.accept(new ItemDisplayParameters(), item -> items.add(item.asItem()));
        return items;
    }
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }
    public interface Output {
        void m_246326_(ItemLike item);
    }
    public static class ItemDisplayParameters {}
    public static class Builder {
        public Component title;
        public List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();
        Supplier<ItemStack> icon;
        DisplayItemsGenerator generator;
        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { tabsBefore = List.of(tabs); return this; }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        /**
         * The tab shares this builder, so later edits reach it; Minecraft copies at build.
         */
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
