/*
 * Runs the three passenger-offset setters on separate entities with the coordinates from the
 * command line, and prints each result with the passenger point left in the size field that setter
 * writes. It then prints a bone model and a bone mapping built from the model and bone names.
 */
import java.io.File;

import com.lanvitra.resourcepackmanager.bedrock.converter.FmmGeyserMappingBuilder;
import com.lanvitra.resourcepackmanager.bedrock.model.FmmBoneModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityAttachment;
import net.minecraft.world.entity.EntityAttachments;
import net.minecraft.world.entity.EntitySize;

/** Usage: java -cp target/classes example/Example.java x y z modelName boneName */
public class Example {
    public static void main(String[] args) {
        // Fewer than five arguments throws ArrayIndexOutOfBoundsException, and a coordinate that
        // is not a number throws NumberFormatException.
        double x = Double.parseDouble(args[0]), y = Double.parseDouble(args[1]), z = Double.parseDouble(args[2]);
        String model = args[3], bone = args[4];

        // Each setter gets its own entity, so no call sees a size that another call left behind.
        Entity e1 = entity(), e2 = entity(), e3 = entity();
        print("v1_20_R4", com.lanvitra.easyminecraftgoals.v1_20_R4.passenger.PassengerOffset.setPassengerOffset(e1, x, y, z), e1.bf);
        print("v1_21_R1", com.lanvitra.easyminecraftgoals.v1_21_R1.passenger.PassengerOffset.setPassengerOffset(e2, x, y, z), e2.bd);
        print("v1_21_R2", com.lanvitra.easyminecraftgoals.v1_21_R2.passenger.PassengerOffset.setPassengerOffset(e3, x, y, z), e3.bb);

        // For dragon and wing the key is dragon/wing, and it fills both the first and the last
        // mapping field.
        String itemModelKey = model + "/" + bone;
        System.out.println(new FmmBoneModel(model, bone, new File(model + ".bbmodel"), itemModelKey));
        System.out.println(new FmmGeyserMappingBuilder.BoneMapping(itemModelKey, model + "_" + bone, model + " " + bone, itemModelKey));
    }

    private static Entity entity() {
        return new Entity(new EntitySize(0.6f, 1.8f, 1.62f, EntityAttachments.a(0.6f, 1.8f), false));
    }

    private static void print(String version, boolean ok, EntitySize size) {
        System.out.println(version + " " + ok + " passenger point " + size.d().attachments().get(EntityAttachment.a));
    }
}
