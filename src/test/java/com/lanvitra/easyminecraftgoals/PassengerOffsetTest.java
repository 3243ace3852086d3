/*
 * Checks the three version-specific passenger-offset setters against the stub Entity. Each test
 * runs once for each pair from versions, which holds a setter and the name of the field it writes.
 * Each test builds an entity, calls the setter, reads the size back from that field by reflection
 * and checks its passenger point list.
 */
package com.lanvitra.easyminecraftgoals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityAttachment;
import net.minecraft.world.entity.EntityAttachments;
import net.minecraft.world.entity.EntitySize;
import net.minecraft.world.phys.Vec3D;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class PassengerOffsetTest {

    /**
     * Shared shape of the three static setPassengerOffset methods, so one parameterized test can
     * take any of them as a method reference.
     */
    interface Setter {
        boolean set(Entity entity, double x, double y, double z);
    }

    static Stream<Arguments> versions() {
        return Stream.of(
            Arguments.of((Setter) com.lanvitra.easyminecraftgoals.v1_20_R4.passenger.PassengerOffset::setPassengerOffset, "bf"),
            Arguments.of((Setter) com.lanvitra.easyminecraftgoals.v1_21_R1.passenger.PassengerOffset::setPassengerOffset, "bd"),
            Arguments.of((Setter) com.lanvitra.easyminecraftgoals.v1_21_R2.passenger.PassengerOffset::setPassengerOffset, "bb"));
    }

    /**
     * Same point the default attachments give a box 1.8 high, so the tests can tell whether the
     * old size was changed.
     */
    private static final Vec3D OLD_POINT = new Vec3D(0, 1.8, 0);

    /** A size with a mutable attachments map, so a change in place would show. */
    private static EntitySize size() {
        return new EntitySize(0.6f, 1.8f, 1.62f,
            new EntityAttachments(new HashMap<>(Map.of(EntityAttachment.a, List.of(OLD_POINT)))), true);
    }

    private static EntitySize sizeField(Entity entity, String field) throws Exception {
        // getField finds only public fields, so a wrong name throws NoSuchFieldException and fails
        // the test.
        return (EntitySize) Entity.class.getField(field).get(entity);
    }

    private static List<Vec3D> passengerPoints(EntitySize size) {
        return size.d().attachments().get(EntityAttachment.a);
    }

    @ParameterizedTest
    @MethodSource("versions")
    void setsPassengerPointAndKeepsTheRestOfTheSize(Setter setter, String field) throws Exception {
        EntitySize old = size();
        Entity entity = new Entity(old);

        assertTrue(setter.set(entity, 0.5, 2.5, -0.3));

        EntitySize now = sizeField(entity, field);
        // The setter must put in a new size instead of editing the old one.
        assertNotSame(old, now);
        assertEquals(List.of(new Vec3D(0.5, 2.5, -0.3)), passengerPoints(now));
        // Width, height, eye height and the fixed flag must pass from the old size unchanged.
        assertEquals(0.6f, now.a());
        assertEquals(1.8f, now.b());
        assertEquals(1.62f, now.c());
        assertTrue(now.e());
    }

    @ParameterizedTest
    @MethodSource("versions")
    void secondCallReplacesThePointAndOldSizeIsUntouched(Setter setter, String field) throws Exception {
        EntitySize old = size();
        Entity entity = new Entity(old);

        setter.set(entity, 1, 2, 3);
        assertTrue(setter.set(entity, 4, 5, 6));

        assertEquals(List.of(new Vec3D(4, 5, 6)), passengerPoints(sizeField(entity, field)));
        // The old size's map is mutable and still holds OLD_POINT, so neither call wrote into it.
        assertEquals(List.of(OLD_POINT), passengerPoints(old));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void missingAttachmentsStartFromTheDefaults(Setter setter, String field) throws Exception {
        // Null attachments must not stop the setter, and the result holds only the new point.
        Entity entity = new Entity(new EntitySize(0.6f, 1.8f, 1.62f, null, false));

        assertTrue(setter.set(entity, 0, 3, 0));

        assertEquals(List.of(new Vec3D(0, 3, 0)), passengerPoints(sizeField(entity, field)));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void failureReturnsFalseAndLeavesTheEntityAsItWas(Setter setter, String field) throws Exception {
        // With a null size the setter must return false instead of throwing, and must leave the
        // field null.
        Entity entity = new Entity(null);

        assertFalse(setter.set(entity, 1, 2, 3));

        assertNull(sizeField(entity, field));
    }
}
