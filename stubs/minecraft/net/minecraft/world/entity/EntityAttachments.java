// Stand-in for the Minecraft server's EntityAttachments (Spigot-mapped name), for builds and tests only.
package net.minecraft.world.entity;

import java.util.List;
import java.util.Map;

import net.minecraft.world.phys.Vec3D;

public record EntityAttachments(Map<EntityAttachment, List<Vec3D>> attachments) {

    /** Default attachments of a box of the given size: the passenger point sits on top. */
    public static EntityAttachments a(float width, float height) {
        // Only the passenger point is set here, while the server's default also sets the other
        // attachment points.
        return new EntityAttachments(Map.of(EntityAttachment.a, List.of(new Vec3D(0, height, 0))));
    }
}
