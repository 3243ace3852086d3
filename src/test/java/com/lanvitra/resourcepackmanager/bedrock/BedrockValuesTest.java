/*
 * Checks that FmmBoneModel and BoneMapping compare by value. Two instances built from the same
 * arguments are equal, and changing the bone name and the values built from it makes them unequal.
 */
package com.lanvitra.resourcepackmanager.bedrock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.File;

import com.lanvitra.resourcepackmanager.bedrock.converter.FmmGeyserMappingBuilder.BoneMapping;
import com.lanvitra.resourcepackmanager.bedrock.model.FmmBoneModel;
import org.junit.jupiter.api.Test;

class BedrockValuesTest {

    @Test
    void valuesAreEqualByTheirParts() {
        File file = new File("dragon.bbmodel");
        assertEquals(new FmmBoneModel("dragon", "wing", file, "dragon/wing"),
            new FmmBoneModel("dragon", "wing", file, "dragon/wing"));
        // The two unequal values differ in several parts at once, so this does not show whether
        // one part alone breaks equality.
        assertNotEquals(new FmmBoneModel("dragon", "wing", file, "dragon/wing"),
            new FmmBoneModel("dragon", "tail", file, "dragon/tail"));

        assertEquals(new BoneMapping("dragon/wing", "dragon_wing", "Wing", "dragon/wing"),
            new BoneMapping("dragon/wing", "dragon_wing", "Wing", "dragon/wing"));
        assertNotEquals(new BoneMapping("dragon/wing", "dragon_wing", "Wing", "dragon/wing"),
            new BoneMapping("dragon/tail", "dragon_tail", "Tail", "dragon/tail"));
    }
}
