// Stand-in for Style.
package net.minecraft.network.chat;

public record Style(Boolean bold) {
    public static final Style f_131099_ = new Style(null);
    public Style m_131136_(Boolean bold) { return new Style(bold); }
}
