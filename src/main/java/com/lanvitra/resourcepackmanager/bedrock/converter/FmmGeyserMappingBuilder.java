/*
 * Defines the record pairing an item model key with a Bedrock identifier, display name and icon
 * key.
 */
package com.lanvitra.resourcepackmanager.bedrock.converter;

public class FmmGeyserMappingBuilder {

    /**
     * A single bone-to-item mapping entry.
     */
    public record BoneMapping(String itemModelKey, String bedrockIdentifier, String displayName, String iconKey) {}
}
