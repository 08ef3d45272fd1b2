// Stand-in for Material3's HorizontalDivider: a full-width line of the given thickness (0 for the default hairline) and colour.
package unnamed;

public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        float height = thickness > 0.0F ? thickness : 1.0F;
        BoxPolicies.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), height), color, Shapes.rectangle), composer, 0);
    }
}
