// Stands in for Minecraft's FriendlyByteBuf: a growable byte buffer; strings are a VarInt byte length and UTF-8, as the game writes them.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int readerIndex;

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            out.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    public int m_130242_() {
        byte[] bytes = out.toByteArray();
        int value = 0;
        // No length cap here; the game's reader throws once a VarInt runs past five bytes.
        for (int shift = 0; ; shift += 7) {
            byte b = bytes[readerIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public FriendlyByteBuf m_130070_(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        out.writeBytes(bytes);
        return this;
    }

    /**
     * No maximum-length check here, unlike the game's 32767-character limit.
     */
    public String m_130277_() {
        int length = m_130242_();
        byte[] bytes = Arrays.copyOfRange(out.toByteArray(), readerIndex, readerIndex + length);
        readerIndex += length;
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
