// Stands in for Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, false); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }

    /** The plain text: literals as written, translatable ones by key, siblings appended. */
    String getString();
}
