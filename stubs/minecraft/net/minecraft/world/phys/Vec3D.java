// Stand-in for the Minecraft server's Vec3D (Spigot-mapped name), for builds and tests only.
package net.minecraft.world.phys;

public record Vec3D(double x, double y, double z) {}
