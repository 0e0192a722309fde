// Example: raises The Pickle at an altar, doing the game's part through the stand-in host.
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

public class Altar {
    public static void main(String[] args) throws Exception {
        // Must run before the registry lookup below, which reads the pickle block that loading
        // registers.
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 4.5);

        var pickle = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("veltevik", "pickle_block")).defaultState();
        BlockPos base = new BlockPos(0, 64, 0);
        // Two stacked pickle blocks capped by Blocks.f_50652_ make the altar; the tests show the
        // countdown starts on the placement that completes the column.
        player.placeBlock(base, pickle);
        player.placeBlock(base.m_7494_(), pickle);
        player.placeBlock(base.m_6630_(2), Blocks.f_50652_.defaultState());
        // 100 ticks cover the whole countdown: the tests see titles 4 to 1 within 99 ticks and the
        // awakening on the 100th.
        for (int tick = 0; tick < 100; tick++) server.tick();

        // The replaceAll removes each section sign with the formatting character after it.
        for (Object p : player.f_8906_.sent)
            if (p instanceof ClientboundSetTitleTextPacket title) System.out.println("Title: " + title.text().getString().replaceAll("\u00A7.", ""));
        for (Entity e : level.m_45976_(Entity.class, new AABB(base)))
            System.out.println(e.getClass().getSimpleName() + " stands at " + e.m_20183_());
    }
}
