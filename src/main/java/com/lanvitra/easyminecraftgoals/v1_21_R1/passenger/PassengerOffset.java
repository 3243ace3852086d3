/*
 * Swaps the EntitySize in an entity's reflected field bd for a copy whose attachments hold the
 * given offset as the one vector under EntityAttachment.a. The old size supplies the attachments,
 * whose private map is copied and patched. A private Map constructor then builds new
 * EntityAttachments, and the new size reuses the remaining old components. Errors are printed and
 * yield false instead of propagating.
 */
package com.lanvitra.easyminecraftgoals.v1_21_R1.passenger;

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

    @SuppressWarnings("unchecked")
    public static boolean setPassengerOffset(Entity entity, double offsetX, double offsetY, double offsetZ) {
        try {
            Field sizeField = Entity.class.getDeclaredField("bd");
            sizeField.setAccessible(true);
            EntitySize oldSizeObj = (EntitySize) sizeField.get(entity);

            EntityAttachments oldAttachments = oldSizeObj.d();

            // A null from d() is replaced by attachments built from a() and b() before the private
            // map is read.
            if (oldAttachments == null) {
                oldAttachments = EntityAttachments.a(oldSizeObj.a(), oldSizeObj.b());
            }


            Field attachmentsField = EntityAttachments.class.getDeclaredField("attachments");
            attachmentsField.setAccessible(true);
            Map<EntityAttachment, List<Vec3D>> oldAttachmentsMap = (Map<EntityAttachment, List<Vec3D>>) attachmentsField.get(oldAttachments);

            HashMap<EntityAttachment, List<Vec3D>> newAttachmentsMap = new HashMap<>(oldAttachmentsMap);
            // Every other attachment key keeps its copied list; this key's list is replaced, so
            // only the latest call's offset survives.
            newAttachmentsMap.put(EntityAttachment.a, List.of(new Vec3D(offsetX, offsetY, offsetZ)));

            Constructor<EntityAttachments> newAttachmentsConstructor = EntityAttachments.class.getDeclaredConstructor(Map.class);
            newAttachmentsConstructor.setAccessible(true);
            EntityAttachments newAttachments = newAttachmentsConstructor.newInstance(newAttachmentsMap);

            EntitySize newSizeObj = new EntitySize(
                    oldSizeObj.a(), oldSizeObj.b(), oldSizeObj.c(),
                    newAttachments,
                    oldSizeObj.e()
            );
            // Nothing is written to the entity before this step, so a failure earlier leaves it
            // untouched.
            sizeField.set(entity, newSizeObj);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
