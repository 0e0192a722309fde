/*
 * Loads the mod once, then gives each test a new server, overworld and player, since JUnit makes a
 * new instance of the class for every test method. Helpers do the shared steps: spawning The
 * Pickle at y 64, ticking the server, placing blocks above POS, and reading the titles, chat and
 * pickups that reach the player. Each test then checks a feature only by what ends up in the
 * level, on the player or in the packets sent to it: registry entries, block and effect
 * properties, the entity's stats, goals, aura, rage and drops, the altar countdown, the flagged
 * chest, the grindstone swap, the death curse and the renderer.
 */
package com.veltevik.pickle;

import static org.junit.jupiter.api.Assertions.*;
import com.mojang.blaze3d.vertex.*;
import com.veltevik.pickle.capability.PickleDataCapability;
import com.veltevik.pickle.entity.ThePickleEntity;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

/** A test a job of the mod, then the rules they rest on; the mod is loaded as the game loads it. */
class PickleTest {
    /**
     * Bottom block of every built column; place(block, n) puts a block n above it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * The mod's dimension; the server only has this level if a matching dimension data file was
     * loaded, otherwise m_129880_(HOME) gives null.
     */
    static final ResourceKey<Level> HOME = ResourceKey.m_135785_(Registries.f_256858_, id("pickle_dimension"));
    /**
     * Per-instance fields, so level contents, chat, effects and sent packets start empty in every
     * test.
     */
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = server.overworld();
    final ServerPlayer player = new ServerPlayer(level);
    { player.m_6034_(0.5, 64, 4.5); }

    /**
     * Dist.CLIENT lets the client-only ClientSetup register the layer and renderer that the
     * renderer test reads back.
     */
    @BeforeAll
    static void load() throws Exception { ModLoader.load(Dist.CLIENT); }

    /**
     * Every lookup helper goes through this, so all tested entries must sit in the veltevik
     * namespace.
     */
    static ResourceLocation id(String path) { return new ResourceLocation("veltevik", path); }
    static Block pickle() { return ForgeRegistries.BLOCKS.getValue(id("pickle_block")); }
    static MobEffect fear() { return ForgeRegistries.MOB_EFFECTS.getValue(id("fear")); }
    static CreativeModeTab tab() { return ForgeRegistry.get(Registries.f_279569_).getValue(id("pickle_tab")); }
    @SuppressWarnings("unchecked")
    static EntityType<ThePickleEntity> type() { return (EntityType<ThePickleEntity>) ForgeRegistries.ENTITY_TYPES.getValue(id("the_pickle")); }
    /**
     * GENERIC damage from the given entity; with null there is no attacker, which the curse tests
     * use for a death not caused by The Pickle.
     */
    static DamageSource hit(Entity by) { return new DamageSource(DamageTypes.GENERIC, by); }
    static List<String> text(List<Component> lines) { return lines.stream().map(Component::getString).toList(); }

    /**
     * Works on any Level, including the client-side one in the aura test; y is always 64.
     */
    static ThePickleEntity spawn(Level level, double x, double z) {
        ThePickleEntity pickle = type().m_20615_(level);
        pickle.m_6034_(x, 64, z);
        level.m_7967_(pickle);
        return pickle;
    }

    <T extends Entity> List<T> all(Class<T> type) { return level.m_45976_(type, new AABB(-99, -99, -99, 99, 400, 99)); }
    void ticks(int n) { for (int i = 0; i < n; i++) server.tick(); }
    void place(Block block, int above) { player.placeBlock(POS.m_6630_(above), block.defaultState()); }

    /**
     * Drops the two-character formatting code that starts each title, so the lists compare against
     * bare text.
     */
    List<String> titles() {
        return player.f_8906_.sent.stream().filter(p -> p instanceof ClientboundSetTitleTextPacket)
            .map(p -> ((ClientboundSetTitleTextPacket) p).text().getString().substring(2)).toList();
    }

    /**
     * Returns what the player actually received on its latest pickup, which differs from the
     * stack's item when the grindstone swap fires.
     */
    Item pickUp(ItemStack stack) {
        new ItemEntity(level, 0, 64, 0, stack).playerTouch(player);
        return player.picked.get(player.picked.size() - 1).item;
    }

    /**
     * A 1000 hit far exceeds the 150 health, so the fresh Pickle dies at once; every item entity
     * then in the level is returned, pickle blocks first, then Items.f_42415_.
     */
    List<ItemStack> dropsAtLooting(int looting) {
        player.looting = looting;
        spawn(level, 0.5, 0.5).m_6469_(hit(player), 1000);
        return all(ItemEntity.class).stream().map(ItemEntity::m_32055_).toList();
    }

    /**
     * The swap flag is only set during a server tick with this menu open and an Items.f_42619_ in
     * slot 0, so the tick here is needed before the first pickup.
     */
    GrindstoneMenu openGrindstoneWithCarrot() {
        GrindstoneMenu menu = new GrindstoneMenu();
        menu.m_38853_(0).stack = new ItemStack(Items.f_42619_, 1);
        player.openMenu(menu);
        server.tick();
        return menu;
    }

    /* ─── Jobs ─── */

    @Test
    void loadingRegistersTheModsEntries() {
        // The block id also holds a BlockItem, so the item was registered with the block.
        assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id("pickle_block")));
        // Non-null attributes show the mod-bus attribute event ran for this type.
        assertNotNull(type().attributes);
        assertTrue(player.getCapability(PickleDataCapability.CAPABILITY).isPresent());
    }

    @Test
    void pickleBlockKeepsItsPropertiesAndSitsInItsTab() {
        // Destroy time 1.5, blast resistance 6 and the right tool required, plus map colour and
        // sound type.
        var p = pickle().properties;
        assertEquals(List.of(1.5f, 6f, true, MapColor.f_283915_, SoundType.f_56750_),
            List.of(p.destroyTime, p.explosionResistance, p.requiresCorrectToolForDrops, p.mapColor, p.soundType));
        place(pickle(), 0);
        assertTrue(level.m_8055_(POS).m_60713_(pickle()));
        assertEquals("The Pickle", tab().built.title.getString());
        assertSame(pickle().asItem(), tab().icon().item);
        assertEquals(List.of(pickle().asItem()), tab().items());
        // The tab is ordered after CreativeModeTabs.f_256797_.
        assertEquals(List.of(CreativeModeTabs.f_256797_), tab().built.tabsBefore);
    }

    @Test
    void fearIsHarmfulAndRunsOut() {
        assertEquals(List.of(MobEffectCategory.HARMFUL, 0x1A5C00), List.of(fear().category, fear().color));
        // A two-tick effect: still present after the first tick, gone after the second, so fear
        // counts down like any other effect.
        player.m_7292_(new MobEffectInstance(fear(), 2, 0));
        server.tick();
        assertTrue(player.effects.containsKey(fear()));
        server.tick();
        assertFalse(player.effects.containsKey(fear()));
    }

    @Test
    void thePickleSpawnsWithItsStatsGoalsAndSounds() {
        ThePickleEntity pickle = spawn(level, 0.5, 0.5);
        assertEquals(List.of(150.0, 0.32, 8.0, 64.0, 0.8), List.of(Attributes.f_22276_, Attributes.f_22279_,
            Attributes.f_22281_, Attributes.f_22277_, Attributes.f_22278_).stream().map(pickle::attribute).toList());
        // Health starts at the maximum of 150.
        assertEquals(150, pickle.health);
        StringBuilder goals = new StringBuilder();
        // Lists each goal with its priority in insertion order; the first selector holds the
        // movement and attack goals, the second only the target goal.
        for (GoalSelector selector : List.of(pickle.f_21345_, pickle.f_21346_))
            selector.goals.forEach((goal, priority) -> goals.append(priority).append(goal.getClass().getSimpleName()).append(' '));
        assertEquals("1FloatGoal 2MeleeAttackGoal 5WaterAvoidingRandomStrollGoal 6LookAtPlayerGoal 7RandomLookAroundGoal 1NearestAttackableTargetGoal ", goals.toString());
        assertEquals(Player.class, ((NearestAttackableTargetGoal<?>) pickle.f_21346_.goals.keySet().iterator().next()).target);
        assertTrue(pickle.m_5825_());
        ticks(80);
        // 200 is over the 150 health, so this hit kills; the level then holds exactly three
        // sounds, all at volume 2, in this order.
        pickle.m_6469_(hit(player), 200);
        assertEquals(List.of(Map.entry(SoundEvents.f_12388_, 2f), Map.entry(SoundEvents.f_12386_, 2f), Map.entry(SoundEvents.f_12385_, 2f)), level.sounds);
    }

    @Test
    void fearAuraPulsesEveryTwentyTicks() {
        // The player stands at z 4.5, four blocks from The Pickle at z 0.5.
        spawn(level, 0.5, 0.5);
        ticks(19);
        assertTrue(player.effects.isEmpty());
        // The 20th tick is the first pulse: fear for 40 ticks at amplifier 0, and
        // MobEffects.f_19604_ and f_19597_ for 80 ticks at amplifier 1.
        server.tick();
        assertEquals(List.of("40/0", "80/1", "80/1"), List.of(fear(), MobEffects.f_19604_, MobEffects.f_19597_).stream()
            .map(e -> player.effects.get(e).duration + "/" + player.effects.get(e).amplifier).toList());
    }

    @Test
    void everyFourPointsOfDamageFireARageThatSurvivesASave() {
        ThePickleEntity pickle = spawn(level, 10.5, 0.5);
        // 3 points stay below the threshold of 4, so no bolt yet.
        pickle.m_6469_(hit(player), 3);
        assertTrue(all(LightningBolt.class).isEmpty());
        // The fourth point fires the rage: a bolt at The Pickle's block (10, 64, 0), one to three
        // summoned zombies at y 64 within 5 blocks on x and z, and one action-bar line.
        pickle.m_6469_(hit(player), 1);
        assertEquals(new BlockPos(10, 64, 0), all(LightningBolt.class).get(0).m_20183_());
        List<Zombie> zombies = all(Zombie.class);
        assertTrue(zombies.size() >= 1 && zombies.size() <= 3 && zombies.stream().allMatch(z -> z.m_20186_() == 64
            && Math.abs(z.m_20185_() - 10.5) <= 5 && Math.abs(z.m_20189_() - 0.5) <= 5 && z.spawnType == MobSpawnType.MOB_SUMMONED));
        assertEquals(List.of("\u00A72The Pickle grows stronger..."), text(player.actionBar));

        pickle.m_6469_(hit(player), 3);
        // The second Pickle takes the first one's saved 3 points, so a single point brings it to 4
        // and a second bolt proves the count was saved.
        ThePickleEntity loaded = spawn(level, 10.5, 0.5);
        loaded.load(pickle.save(new CompoundTag()));
        loaded.m_6469_(hit(player), 1);
        assertEquals(2, all(LightningBolt.class).size());
    }

    @Test
    void killedItDropsPicklesAndDiamonds() {
        // Looting 3 gives a full stack of 64 pickle blocks and 11 to 16 of Items.f_42415_.
        List<ItemStack> drops = dropsAtLooting(3);
        assertEquals(List.of(pickle().asItem(), 64, Items.f_42415_), List.of(drops.get(0).item, drops.get(0).count, drops.get(1).item));
        assertTrue(drops.get(1).count >= 11 && drops.get(1).count <= 16);
    }

    @Test
    void altarCountsDownAndRaisesThePickle() {
        place(pickle(), 0);
        place(Blocks.f_50652_, 2);
        // The placement that completes the column strikes a visual-only bolt at the top block
        // straight away, whatever the order of placing.
        place(pickle(), 1);
        LightningBolt bolt = all(LightningBolt.class).get(0);
        assertTrue(bolt.visualOnly);
        assertEquals(POS.m_6630_(2), bolt.m_20183_());
        // 99 ticks give titles 4 to 1 and no Pickle yet.
        ticks(99);
        assertEquals(List.of("4", "3", "2", "1"), titles());
        assertTrue(all(ThePickleEntity.class).isEmpty());
        // The 100th tick sends the fifth title, clears all three blocks to air and spawns The
        // Pickle at POS.
        server.tick();
        assertEquals("THE PICKLE AWAKENS", titles().get(4));
        for (int i = 0; i < 3; i++) assertTrue(level.m_8055_(POS.m_6630_(i)).m_60713_(Blocks.AIR));
        assertEquals(POS, all(ThePickleEntity.class).get(0).m_20183_());

        // The same altar in HOME, built bottom up, also works: the first five titles came from the
        // overworld run, so its awakening is the tenth, at index 9.
        player.m_8999_(server.m_129880_(HOME), 0.5, 64, 4.5, 0, 0);
        place(pickle(), 0);
        place(pickle(), 1);
        place(Blocks.f_50652_, 2);
        ticks(100);
        assertEquals("THE PICKLE AWAKENS", titles().get(9));
    }

    @Test
    void cursedChestSummonsThePickleOnce() {
        place(Blocks.CHEST, 0);
        // Only the PickleChest flag in the chest's persistent data makes it summon.
        level.m_7702_(POS).getPersistentData().m_128379_("PickleChest", true);
        player.useBlock(POS);
        // The Pickle appears one block above the chest, the flag is cleared so the chest fires
        // once, and the block entity is marked changed.
        assertEquals(new BlockPos(0, 65, 0), all(ThePickleEntity.class).get(0).m_20183_());
        assertEquals(List.of("\u00A72You should not have opened that."), text(player.chat));
        assertFalse(level.m_7702_(POS).getPersistentData().m_128471_("PickleChest"));
        assertTrue(level.m_7702_(POS).changed);
    }

    @Test
    void grindstoneCarrotTurnsTheNextPickupIntoAPickleBlock() {
        openGrindstoneWithCarrot();
        ItemStack gem = new ItemStack(Items.f_42415_, 5);
        // The flagged pickup turns a stack of 5 into one pickle block; the next pickup of the same
        // stack comes through unchanged, so each swap uses up the flag.
        assertSame(pickle().asItem(), pickUp(gem));
        assertEquals(1, player.picked.get(0).count);
        assertSame(Items.f_42415_, pickUp(gem));
    }

    @Test
    void killedByThePickleRespawnsInThePickleDimensionUntilDyingThere() {
        // A 100 hit from The Pickle is lethal and curses the player.
        player.m_6469_(hit(spawn(level, 0.5, 0.5)), 100);
        assertEquals(List.of("\u00A72You belong to The Pickle now."), text(player.chat));
        // With a block at (0, 70, 0) in HOME, the respawned player stands at (0.5, 71, 0.5) there
        // and keeps HOME as its respawn dimension.
        server.m_129880_(HOME).setBlock(new BlockPos(0, 70, 0), Blocks.f_50652_.defaultState());
        ServerPlayer cursed = server.respawn(player);
        assertEquals(List.of(HOME, 0.5, 71.0, 0.5, HOME), List.of(cursed.m_9236_().m_46472_(), cursed.m_20185_(), cursed.m_20186_(), cursed.m_20189_(), cursed.respawnDimension));
        assertEquals(List.of("\u00A72Welcome home."), text(cursed.chat));

        // Dying in HOME to no attacker lifts the curse; chat index 1 because "Welcome home." is
        // index 0, and the next respawn is in the overworld with no message.
        cursed.m_6469_(hit(null), 100);
        assertEquals("\u00A7aYou have escaped The Pickle's grasp.", text(cursed.chat).get(1));
        ServerPlayer freed = server.respawn(cursed);
        assertTrue(freed.chat.isEmpty() && freed.m_9236_() == level);
    }

    @Test
    void rendererAnimatesTheBoneAndDrawsItWithItsTexture() {
        var context = new EntityRendererProvider.Context();
        @SuppressWarnings("unchecked")
        var renderer = (MobRenderer<ThePickleEntity, ?>) EntityRenderersEvent.RENDERERS.get(type()).create(context);
        ThePickleEntity pickle = spawn(level, 0, 0);
        // Tick count 10 plus partial tick 0.5 gives an age of 10.5, so f_104205_ is sin(10.5 ×
        // 0.05) × 0.08 while f_104203_ stays 0 with no walking.
        pickle.f_19797_ = 10;
        List<List<Float>> vertices = new ArrayList<>();
        // render also throws when the texture file is not on the classpath, so getting past it
        // shows the texture exists.
        renderer.render(pickle, 0.5f, new PoseStack(), (x, y, z) -> vertices.add(List.of(x, y, z)));
        ModelPart bone = context.baked.get(0).m_171324_("bone");
        assertEquals(Math.sin(10.5f * 0.05f) * 0.08f, bone.f_104205_, 1e-6);
        assertEquals(0, bone.f_104203_);
        // At eight corners per cube, 24 vertices mean three cubes; the first corner (-4, -7, -4)
        // is the first cube's origin plus the part's pose.
        assertEquals(24, vertices.size());
        assertEquals(List.of(-4f, -7f, -4f), vertices.get(0));

        // With limbSwing 2 and amount 1, f_104203_ becomes sin(2 × 0.6662) × 0.3 and f_104205_
        // adds cos(2 × 0.6662 + π) × 0.2 to the idle sway.
        pickle.limbSwing = 2;
        pickle.limbSwingAmount = 1;
        renderer.render(pickle, 0.5f, new PoseStack(), (x, y, z) -> {});
        assertEquals(Math.sin(2 * 0.6662f) * 0.3f, bone.f_104203_, 1e-6);
        assertEquals(Math.sin(10.5f * 0.05f) * 0.08f + Math.cos(2 * 0.6662f + Math.PI) * 0.2f, bone.f_104205_, 1e-6);
    }

    /* ─── Rules ─── */

    @Test
    void refusedDamageTypesBuildNoRageAndARageDropsTheExcess() {
        ThePickleEntity pickle = spawn(level, 0.5, 0.5);
        // These four damage types are refused: hurt returns false and health stays 150, so they
        // build no rage.
        for (var type : List.of(DamageTypes.f_268450_, DamageTypes.f_268468_, DamageTypes.f_268631_, DamageTypes.f_268546_))
            assertFalse(pickle.m_6469_(new DamageSource(type, player), 10));
        assertEquals(150, pickle.health);
        // The rage at 10 resets the count to 0 instead of keeping the 6 over the threshold, so the
        // following 3 stay below 4 and only one bolt exists.
        pickle.m_6469_(hit(player), 10);
        pickle.m_6469_(hit(player), 3);
        assertEquals(1, all(LightningBolt.class).size());
    }

    @Test
    void lootingIsCappedAtOneStack() {
        // Looting 30 still gives exactly one stack of 64.
        assertEquals(64, dropsAtLooting(30).get(1).count);
    }

    @Test
    void auraSicknessEndsAtEightBlocksAndAClientCopyDoesNothing() {
        // At 8 blocks, z 8.5 against 0.5, the pulse still gives fear but neither sickness effect,
        // so their range ends below 8.
        player.m_6034_(0.5, 64, 8.5);
        spawn(level, 0.5, 0.5);
        ticks(20);
        assertEquals(Set.of(fear()), player.effects.keySet());

        // A level built as client side: the copy's ticks give the watcher no effects, and its hit
        // brings no bolt or zombies, leaving only the two entities.
        Level client = new Level(Level.f_46428_, true);
        Player watcher = new Player(client);
        watcher.m_6034_(0.5, 64, 2.5);
        client.m_7967_(watcher);
        ThePickleEntity copy = spawn(client, 0.5, 0.5);
        for (int i = 0; i < 20; i++) copy.m_8119_();
        copy.m_6469_(hit(watcher), 10);
        assertTrue(watcher.effects.isEmpty());
        assertEquals(2, client.entities.size());
    }

    @Test
    void placingAgainKeepsTheCountdownAndBreakingStopsIt() {
        for (int run = 0; run < 2; run++) {
            place(pickle(), 0);
            place(pickle(), 1);
            place(Blocks.f_50652_, 2);
            ticks(30);
            // Re-placing the top block after 30 ticks keeps the countdown; breaking the block at
            // POS in the second run stops it after the title "4" and spawns no second Pickle.
            if (run == 0) place(Blocks.f_50652_, 2);
            else level.m_7471_(POS, false);
            ticks(70);
        }
        assertEquals(List.of("4", "3", "2", "1", "THE PICKLE AWAKENS", "4"), titles());
        assertEquals(1, all(ThePickleEntity.class).size());
    }

    @Test
    void onlyAFlaggedChestSummons() {
        place(Blocks.CHEST, 0);
        // An unflagged chest and a block that is no chest both summon nothing and send no chat.
        player.useBlock(POS);
        place(Blocks.f_50652_, 1);
        player.useBlock(POS.m_7494_());
        assertTrue(all(ThePickleEntity.class).isEmpty());
        assertTrue(player.chat.isEmpty());
    }

    @Test
    void grindstoneFlagOutlivesAnEmptyPickupAndEndsOnCloseOrWithoutTheCarrot() {
        GrindstoneMenu menu = openGrindstoneWithCarrot();
        // An empty pickup leaves the flag set, so the following gem pickup is still swapped.
        pickUp(ItemStack.EMPTY);
        ItemStack gem = new ItemStack(Items.f_42415_, 5);
        assertSame(pickle().asItem(), pickUp(gem));
        server.tick();
        // The swap used up the flag and the tick set it again; closing clears it, and reopening
        // without a tick does not restore it.
        player.closeContainer();
        player.openMenu(menu);
        assertSame(Items.f_42415_, pickUp(gem));
        server.tick();
        // Emptying slot 0 clears the flag on the next tick even with the menu open.
        menu.m_38853_(0).stack = ItemStack.EMPTY;
        server.tick();
        assertSame(Items.f_42415_, pickUp(gem));
    }

    @Test
    void onlyThePickleCursesOnlyACurseIsLiftedAndTheCurseIsSaved() {
        // Death to a zombie curses nothing, so the respawn is in the overworld; dying in HOME
        // uncursed sends no release message.
        player.m_6469_(hit(new Zombie(EntityType.f_20501_, level)), 100);
        ServerPlayer back = server.respawn(player);
        assertSame(level, back.m_9236_());
        back.m_8999_(server.m_129880_(HOME), 0, 64, 0, 0, 0);
        back.m_6469_(hit(null), 100);
        assertTrue(player.chat.isEmpty() && back.chat.isEmpty());

        // The curse is kept in the player's saved data.
        ServerPlayer victim = new ServerPlayer(level), loaded = new ServerPlayer(level);
        victim.m_6469_(hit(spawn(level, 0.5, 0.5)), 100);
        // The loaded player was never hit, so its greeting on respawn can only come from the
        // victim's saved tag.
        loaded.load(victim.save(new CompoundTag()));
        assertEquals(List.of("\u00A72Welcome home."), text(server.respawn(loaded).chat));
    }
}
