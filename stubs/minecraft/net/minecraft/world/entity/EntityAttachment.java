// Stand-in for the Minecraft server's EntityAttachment (Spigot-mapped name), for builds and tests only.
package net.minecraft.world.entity;

/**
 * The server's enum has more constants than this one.
 */
public enum EntityAttachment {
    /** The passenger attachment point. */
    a
}
