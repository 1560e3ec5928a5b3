/*
 * Posts Forge events straight to the bus with stub players and levels to check the mod's bolt
 * handling. Login and respawn hand out a bolt only when one is missing. A server-side main-hand
 * right-click or attack with the bolt is cancelled and throws a copy as an item entity, at most
 * once per 8 ticks. The client side, the off hand, other items and left-clicks on air throw
 * nothing.
 */
package de.zalsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

class BoltEventsTest {
    private Level level;
    private Player player;

    /** A player on the server side, logged in and so holding a bolt in slot 0. */
    @BeforeEach
    void login() throws Exception {
        // Boots the shared client, and with it the mod, before any event is posted; later calls
        // reuse the same instance.
        Host.mc();
        // false makes this a server-side level; the client-side case below builds Level(true).
        level = new Level(false);
        player = new Player(level);
        player.yRot = -90;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    private static int bolts(Player p) {
        int n = 0;
        // Sums the counts of the main-inventory stacks for which m_41782_ holds; after a login the
        // tests expect exactly one.
        for (ItemStack s : p.m_150109_().f_35974_) n += s.m_41782_() ? s.m_41613_() : 0;
        return n;
    }

    /**
     * Returns the posted event so callers can read its cancellation and result.
     */
    private PlayerInteractEvent.RightClickItem rightClick() {
        PlayerInteractEvent.RightClickItem e = new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND);
        MinecraftForge.EVENT_BUS.post(e);
        return e;
    }

    /** The world that the client creates gives its player a bolt, which a right-click throws. */
    @Test
    void joinedPlayerGetsABoltAndThrowsIt() throws Exception {
        // Entity 0 of the server level is the server player that join() added and logged in.
        Player p = (Player) Host.world().serverLevel.entities.get(0);
        assertEquals(1, bolts(p));
        player = p;
        PlayerInteractEvent.RightClickItem e = rightClick();
        assertTrue(e.isCanceled());
        assertEquals(InteractionResult.SUCCESS, e.getCancellationResult());
        // The player plus the one thrown item entity.
        assertEquals(2, p.level.entities.size());
        ItemEntity thrown = (ItemEntity) p.level.entities.get(1);
        Vec3 look = p.m_20154_(), v = thrown.m_20184_();
        assertEquals(look.f_82479_, v.f_82479_, 1e-9);
        // The throw velocity is the look vector with 0.12 added upward.
        assertEquals(look.f_82480_ + 0.12, v.f_82480_, 1e-9);
        assertEquals(look.f_82481_, v.f_82481_, 1e-9);
        // Short.MAX_VALUE is the pickup delay that Minecraft never counts down, so the thrown bolt
        // can't be picked up.
        assertEquals(Short.MAX_VALUE, thrown.pickupDelay);
        assertTrue(thrown.m_32055_().m_41783_().m_128441_("StalkerBolt"));
        // The held bolt is still one after the throw, so throwing does not use it up.
        assertEquals(1, p.m_21205_().m_41613_());
        assertEquals(1, p.swings);
    }

    @Test
    void loginAndRespawnGiveOnlyAMissingBolt() {
        // A second login while the bolt is still held must not add another.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(1, bolts(player));
        // Clears slot 0 so that the respawn has a missing bolt to replace.
        player.m_150109_().m_6836_(0, ItemStack.f_41583_);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(1, bolts(player));
    }

    @Test
    void oneThrowIn8Ticks() {
        rightClick();
        // At tick count 7 the second click throws nothing; at 8 it throws. Because swings is 2
        // afterwards, the refused click did not swing the arm.
        player.f_19797_ = 7;
        rightClick();
        assertEquals(1, level.entities.size());
        player.f_19797_ = 8;
        rightClick();
        assertEquals(2, level.entities.size());
        assertEquals(2, player.swings);
    }

    @Test
    void onlyServerSideMainHandBoltsThrow() {
        Player client = new Player(new Level(true));
        client.m_150109_().m_6836_(0, BoltEvents.makeBolt(1));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(client, InteractionHand.MAIN_HAND));
        assertTrue(client.level.entities.isEmpty());

        // Moves the bolt into the off-hand list and empties slot 0, so only the off hand holds a
        // bolt.
        player.m_150109_().f_35976_.set(0, player.m_21205_());
        player.m_150109_().m_6836_(0, ItemStack.f_41583_);
        PlayerInteractEvent.RightClickItem offhand = new PlayerInteractEvent.RightClickItem(player, InteractionHand.OFF_HAND);
        MinecraftForge.EVENT_BUS.post(offhand);
        assertFalse(offhand.isCanceled());

        player.m_150109_().m_6836_(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "iron_nugget"))));
        assertFalse(rightClick().isCanceled());
        // A left-click on air throws nothing either; the empty level covers all three cases above.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
        assertTrue(level.entities.isEmpty());
    }

    @Test
    void attackWithABoltIsCancelledAndThrows() {
        // The target is not added to the level, so the single entity counted afterwards is the
        // thrown bolt.
        AttackEntityEvent e = new AttackEntityEvent(player, new Player(level));
        MinecraftForge.EVENT_BUS.post(e);
        assertTrue(e.isCanceled());
        assertEquals(1, level.entities.size());
    }
}
