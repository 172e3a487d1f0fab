package net.minecraft;

/** Stand-in for Minecraft's ActionResult: pass, fail, consume. */
public enum class_1269 {
    field_5811, field_5814, field_21466
}
