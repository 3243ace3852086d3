/*
 * Rebuilds the EntitySize held in an entity's field bf through reflection so that its attachments
 * carry a given offset. The method reads that size and copies its private attachments map, with
 * the offset as the sole vector under EntityAttachment.a. It builds new EntityAttachments through
 * the private Map constructor and writes back a new size that keeps every other component. Any
 * failure is printed and returns false.
 */
package com.lanvitra.easyminecraftgoals.v1_20_R4.passenger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityAttachment;
import net.minecraft.world.entity.EntityAttachments;
import net.minecraft.world.entity.EntitySize;
import net.minecraft.world.phys.Vec3D;

public class PassengerOffset {
    private PassengerOffset() {}

    public static boolean setPassengerOffset(Entity entity, double offsetX, double offsetY, double offsetZ) {
        try {
            Field dimensionsField = Entity.class.getDeclaredField("bf");
            dimensionsField.setAccessible(true);
            EntitySize currentDimensions = (EntitySize) dimensionsField.get(entity);

            EntityAttachments currentAttachments = currentDimensions.d();
            // When d() gives null, attachments are built from a() and b() so the map read below
            // still has a source.
            if (currentAttachments == null) {
                currentAttachments = EntityAttachments.a(currentDimensions.a(), currentDimensions.b());
            }

            Field mapField = EntityAttachments.class.getDeclaredField("attachments");
            mapField.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<EntityAttachment, List<Vec3D>> existingMap =
                (Map<EntityAttachment, List<Vec3D>>) mapField.get(currentAttachments);

            HashMap<EntityAttachment, List<Vec3D>> newMap = new HashMap<>(existingMap);
            // put replaces the whole list for this key, so calling with (0, 1.5, 0) then (0, 2, 0)
            // leaves just (0, 2, 0).
            newMap.put(EntityAttachment.a, List.of(new Vec3D(offsetX, offsetY, offsetZ)));

            Constructor<EntityAttachments> ctor =
                EntityAttachments.class.getDeclaredConstructor(Map.class);
            ctor.setAccessible(true);
            EntityAttachments newAttachments = ctor.newInstance(newMap);

            EntitySize newDimensions = new EntitySize(
                currentDimensions.a(),
                currentDimensions.b(),
                currentDimensions.c(),
                newAttachments,
                currentDimensions.e()
            );
            // Only this line writes to the entity, so an exception on any earlier step leaves its
            // size as it was.
            dimensionsField.set(entity, newDimensions);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
