package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult: a block hit, or a miss. */
public class class_3965 extends class_239 {
    private final class_240 type;

    public class_3965(class_240 type, class_243 pos) {
        super(pos);
        this.type = type;
    }

    @Override
    public class_240 method_17783() {
        return type;
    }
}
