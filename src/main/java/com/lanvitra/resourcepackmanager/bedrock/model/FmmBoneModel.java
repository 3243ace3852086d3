/*
 * Lombok @Data gives these four final fields getters, a constructor taking all four, plus equals,
 * hashCode and toString.
 */
package com.lanvitra.resourcepackmanager.bedrock.model;

import java.io.File;

import lombok.Data;

@Data
public class FmmBoneModel {
    private final String modelName;
    private final String boneName;
    private final File modelFile;
    private final String itemModelKey;
}
