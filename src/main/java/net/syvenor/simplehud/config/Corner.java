/*
 * Screen corners the HUD block can anchor to, read by SimpleHudClient.
 */
package net.syvenor.simplehud.config;

public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;
}
