// Stand-in for the Minecraft server's Entity (Spigot-mapped name), for builds and tests only.
package net.minecraft.world.entity;

/** Holds the size under the field name of each supported server version. */
public class Entity {
    /** 1.20.6 (v1_20_R4). */
    public EntitySize bf;
    /** 1.21.1 (v1_21_R1). */
    public EntitySize bd;
    /** 1.21.3 (v1_21_R2). */
    public EntitySize bb;

    /**
     * Unlike the server's Entity, which takes a type and a world.
     */
    public Entity(EntitySize size) {
        bf = bd = bb = size;
    }
}
