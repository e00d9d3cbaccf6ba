// Stands in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null);
    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /**
     * Reads Count as an int, where Minecraft reads a byte and also turns any runtime error while
     * reading into the empty stack.
     */
    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = BuiltInRegistries.ITEM.getValue(new ResourceLocation(tag.m_128461_("id")));
        ItemStack stack = new ItemStack(item == null ? Items.f_41852_ : item, tag.m_128451_("Count"));
        if (tag.m_128425_("tag", 10)) stack.tag = tag.m_128469_("tag");
        return stack;
    }

    /**
     * Writes Count as an int, so large counts survive here, while Minecraft narrows it to a byte.
     */
    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128359_("id", BuiltInRegistries.ITEM.getKey(m_41720_()).toString());
        tag.m_128405_("Count", count);
        if (this.tag != null) tag.m_128365_("tag", this.tag);
        return tag;
    }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41774_(int amount) { count -= amount; }

    @Nullable
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /**
     * Ignores any custom name in the display tag, while Minecraft shows that name first.
     */
    public Component m_41786_() { return m_41720_().m_7626_(this); }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && a.m_41613_() == b.m_41613_() && Objects.equals(a.tag, b.tag);
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
