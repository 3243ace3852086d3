// Stand-in for the Minecraft server's EntitySize (Spigot-mapped name), for builds and tests only.
package net.minecraft.world.entity;

/** a: width, b: height, c: eye height, d: attachments, e: fixed. */
public record EntitySize(float a, float b, float c, EntityAttachments d, boolean e) {}
