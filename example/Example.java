import java.io.File;
import java.lang.reflect.Field;

import com.lanvitra.resourcepackmanager.bedrock.converter.FmmGeyserMappingBuilder;
import com.lanvitra.resourcepackmanager.bedrock.model.FmmBoneModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityAttachment;
import net.minecraft.world.entity.EntityAttachments;
import net.minecraft.world.entity.EntitySize;

/** Usage: java -cp target/classes example/Example.java x y z modelName boneName */
public class Example {
    public static void main(String[] args) throws Exception {
        double x = Double.parseDouble(args[0]), y = Double.parseDouble(args[1]), z = Double.parseDouble(args[2]);
        String model = args[3], bone = args[4];

        String[][] versions = {{"v1_20_R4", "bf"}, {"v1_21_R1", "bd"}, {"v1_21_R2", "bb"}};
        for (String[] version : versions) {
            Entity entity = new Entity(new EntitySize(0.6f, 1.8f, 1.62f, EntityAttachments.a(0.6f, 1.8f), false));
            boolean ok = switch (version[0]) {
                case "v1_20_R4" -> com.lanvitra.easyminecraftgoals.v1_20_R4.passenger.PassengerOffset.setPassengerOffset(entity, x, y, z);
                case "v1_21_R1" -> com.lanvitra.easyminecraftgoals.v1_21_R1.passenger.PassengerOffset.setPassengerOffset(entity, x, y, z);
                default -> com.lanvitra.easyminecraftgoals.v1_21_R2.passenger.PassengerOffset.setPassengerOffset(entity, x, y, z);
            };
            Field sizeField = Entity.class.getField(version[1]);
            EntitySize size = (EntitySize) sizeField.get(entity);
            System.out.println(version[0] + " " + ok + " passenger point " + size.d().attachments().get(EntityAttachment.a));
        }

        String itemModelKey = model + "/" + bone;
        System.out.println(new FmmBoneModel(model, bone, new File(model + ".bbmodel"), itemModelKey));
        System.out.println(new FmmGeyserMappingBuilder.BoneMapping(itemModelKey, model + "_" + bone, model + " " + bone, itemModelKey));
    }
}
