// Stands in for Minecraft's player-list entry: its latency in ms.
package net.minecraft;

public record class_640(int method_2959) {
}
