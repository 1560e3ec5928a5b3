/*
 * Turns a tagged iron nugget into a reusable throwing bolt. makeBolt builds the marked stack and
 * isBolt recognises it by the TAG key. The click and attack handlers send any use of a held bolt
 * into throwBolt, which spawns a fresh bolt in the world in place of the normal action. Login and
 * respawn hand out one bolt when neither inventory list that hasBolt scans holds one. LAST is the
 * only shared state: a per-player record of the last throw, which throwBolt reads and updates to
 * space out throws.
 */
package de.zalsatra;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "zalsatra", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BoltEvents {

    /**
     * Marker key. isBolt only tests that this key exists, so the value makeBolt writes under it
     * does not matter.
     */
    private static final String TAG = "StalkerBolt";
    // throw cooldown per player (ticks) — prevents the rapid thrown-item spam
    private static final Map<Player, Integer> LAST = new WeakHashMap<>();

    /**
     * Each call builds a new stack, so throwBolt never takes anything from the player's hand and
     * the held bolt stays as it is.
     */
    public static ItemStack makeBolt(int count) {
        Item iron = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "iron_nugget"));
        ItemStack s = new ItemStack(iron, count);
        CompoundTag t = s.m_41784_();
        t.m_128405_("CustomModelData", 1);
        t.m_128405_(TAG, 1);
        s.m_41714_(Component.m_237113_("Болт"));
        return s;
    }

    private static boolean isBolt(ItemStack s) {
        return s != null && s.m_41782_() && s.m_41783_().m_128441_(TAG);
    }

    /**
     * Only the f_35974_ and f_35976_ lists are scanned, so a bolt kept anywhere else is not
     * counted and giveIfMissing adds another one.
     */
    private static boolean hasBolt(Player p) {
        for (ItemStack v : p.m_150109_().f_35974_){
            if (isBolt(v)){
                return true;
            }
        }
        for (ItemStack v : p.m_150109_().f_35976_){
            if (isBolt(v)){
                return true;
            } 
        }
        return false;
    }

    private static void giveIfMissing(Player p) {
        if (p == null || hasBolt(p)) {
            return;
        }
        p.m_150109_().m_36054_(makeBolt(1));
    }

    private static void throwBolt(Player p, Level level) {
        if (level.f_46443_){
            return;
        }
        Integer last = LAST.get(p);
        // cooldown so a held click can't dupe dozens of projectiles in one go
        if (last != null && p.f_19797_ - last < 8 && p.f_19797_ >= last) {
            return;
        }
        // The time is stored before spawning, so the next click within eight ticks is refused.
        LAST.put(p, p.f_19797_);
        Vec3 look = p.m_20154_();
        Vec3 eye = p.m_146892_();
        // gentle toss the moment you click, scales down while crouching
        double s = p.m_6047_() ? 0.35 : 1.0;
        // single tossed item — ItemEntity IS the projectile: it arcs under gravity
        ItemEntity e = new ItemEntity(level, eye.f_82479_ + look.f_82479_ * 0.4, eye.f_82480_ - 0.15 + look.f_82480_ * 0.4, eye.f_82481_ + look.f_82481_ * 0.4, makeBolt(1));
        // Looking level along x gives a velocity of (1, 0.12, 0) when standing and (0.35, 0.12, 0)
        // when crouched. The +0.12 is added after scaling, so every toss gets the same lift.
        e.m_20334_(look.f_82479_ * s, look.f_82480_ * s + 0.12, look.f_82481_ * s);
        e.m_32010_(Short.MAX_VALUE); // can never be picked back up
        level.m_7967_(e);
        p.m_6674_(InteractionHand.MAIN_HAND);
    }

    @SubscribeEvent
    public static void rightClick(PlayerInteractEvent.RightClickItem e) {
        // The off-hand event is ignored, so one right-click throws at most once here.
        if (e.getHand() != InteractionHand.MAIN_HAND){
            return;
        }
        if (isBolt(e.getItemStack())) {
            // Cancelling with SUCCESS replaces the item's normal use with the throw.
            e.setCanceled(true);
            e.setCancellationResult(InteractionResult.SUCCESS);
            throwBolt(e.getEntity(), e.getLevel());
        }
    }

    @SubscribeEvent
    public static void leftClickBlock(PlayerInteractEvent.LeftClickBlock e) {
        if (!isBolt(e.getItemStack())) {
            return;
        }
        e.setCanceled(true);
        throwBolt(e.getEntity(), e.getLevel());
    }

    @SubscribeEvent
    public static void leftClickAir(PlayerInteractEvent.LeftClickEmpty e) {
        if (!isBolt(e.getItemStack())) {
            return;
        }
        // Unlike the other handlers, this one does not cancel the event; it only throws.
        throwBolt(e.getEntity(), e.getLevel());
    }

    @SubscribeEvent
    public static void attack(AttackEntityEvent e) {
        Player p = e.getEntity();
        // The check uses the stack from p.m_21205_() because this event carries no item stack of
        // its own.
        if (!isBolt(p.m_21205_())) {
            return;
        }
        e.setCanceled(true);
        throwBolt(p, p.m_9236_()); // left-click just tosses it
    }

    @SubscribeEvent
    public static void login(PlayerEvent.PlayerLoggedInEvent e) {
        giveIfMissing(e.getEntity());
    }

    @SubscribeEvent
    public static void respawn(PlayerEvent.PlayerRespawnEvent e) {
        giveIfMissing(e.getEntity());
    }
}
