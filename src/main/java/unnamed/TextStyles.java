/*
 * Builds fifteen text styles once, when the class is initialized. Each is a copy of
 * BaseTypography.defaultStyle with five values taken from TypeTokens: size, weight, font, tracking
 * and line height. The styles form five groups of three, and every copy passes 0L, null and
 * 16645977 in the same remaining slots.
 */
package unnamed;

public abstract class TextStyles {
    /**
     * All fifteen fields are final and are assigned exactly once in the static block below, in
     * declaration order. They are therefore set before any other class can read them.
     */
    public static final TextStyleSpec displayLarge;
    public static final TextStyleSpec displayMedium;
    public static final TextStyleSpec displaySmall;
    public static final TextStyleSpec headlineLarge;
    public static final TextStyleSpec headlineMedium;
    public static final TextStyleSpec headlineSmall;
    public static final TextStyleSpec titleLarge;
    public static final TextStyleSpec titleMedium;
    public static final TextStyleSpec titleSmall;
    public static final TextStyleSpec bodyLarge;
    public static final TextStyleSpec bodyMedium;
    public static final TextStyleSpec bodySmall;
    public static final TextStyleSpec labelLarge;
    public static final TextStyleSpec labelMedium;
    public static final TextStyleSpec labelSmall;

    static {
        // Every style copies this one base, so a change to BaseTypography.defaultStyle reaches all
        // fifteen styles.
        TextStyleSpec base = BaseTypography.defaultStyle;
        FontFamilySpec displayLargeFont = TypeTokens.displayLargeFont;
        FontWeightSpec displayLargeWeight = TypeTokens.displayLargeWeight;
        // In copyOf, size comes third, weight fourth and font fifth, ahead of tracking and line
        // height. displayLarge reads its font and weight into locals first but still passes them
        // in that order.
        displayLarge = TextStyleSpec.copyOf(base, 0L, TypeTokens.displayLargeSize, displayLargeWeight, displayLargeFont, TypeTokens.displayLargeTracking, TypeTokens.displayLargeLineHeight, null, 16645977);
        displayMedium = TextStyleSpec.copyOf(base, 0L, TypeTokens.displayMediumSize, TypeTokens.displayMediumWeight, TypeTokens.displayMediumFont, TypeTokens.displayMediumTracking, TypeTokens.displayMediumLineHeight, null, 16645977);
        displaySmall = TextStyleSpec.copyOf(base, 0L, TypeTokens.displaySmallSize, TypeTokens.displaySmallWeight, TypeTokens.displaySmallFont, TypeTokens.displaySmallTracking, TypeTokens.displaySmallLineHeight, null, 16645977);
        // The headline styles follow the same pattern, with each token name joining the style name
        // to Size, Weight, Font, Tracking or LineHeight.
        headlineLarge = TextStyleSpec.copyOf(base, 0L, TypeTokens.headlineLargeSize, TypeTokens.headlineLargeWeight, TypeTokens.headlineLargeFont, TypeTokens.headlineLargeTracking, TypeTokens.headlineLargeLineHeight, null, 16645977);
        headlineMedium = TextStyleSpec.copyOf(base, 0L, TypeTokens.headlineMediumSize, TypeTokens.headlineMediumWeight, TypeTokens.headlineMediumFont, TypeTokens.headlineMediumTracking, TypeTokens.headlineMediumLineHeight, null, 16645977);
        headlineSmall = TextStyleSpec.copyOf(base, 0L, TypeTokens.headlineSmallSize, TypeTokens.headlineSmallWeight, TypeTokens.headlineSmallFont, TypeTokens.headlineSmallTracking, TypeTokens.headlineSmallLineHeight, null, 16645977);
        // To add a style, add its five tokens to TypeTokens and copy one of these lines, keeping
        // the argument order unchanged.
        titleLarge = TextStyleSpec.copyOf(base, 0L, TypeTokens.titleLargeSize, TypeTokens.titleLargeWeight, TypeTokens.titleLargeFont, TypeTokens.titleLargeTracking, TypeTokens.titleLargeLineHeight, null, 16645977);
        titleMedium = TextStyleSpec.copyOf(base, 0L, TypeTokens.titleMediumSize, TypeTokens.titleMediumWeight, TypeTokens.titleMediumFont, TypeTokens.titleMediumTracking, TypeTokens.titleMediumLineHeight, null, 16645977);
        titleSmall = TextStyleSpec.copyOf(base, 0L, TypeTokens.titleSmallSize, TypeTokens.titleSmallWeight, TypeTokens.titleSmallFont, TypeTokens.titleSmallTracking, TypeTokens.titleSmallLineHeight, null, 16645977);
        bodyLarge = TextStyleSpec.copyOf(base, 0L, TypeTokens.bodyLargeSize, TypeTokens.bodyLargeWeight, TypeTokens.bodyLargeFont, TypeTokens.bodyLargeTracking, TypeTokens.bodyLargeLineHeight, null, 16645977);
        bodyMedium = TextStyleSpec.copyOf(base, 0L, TypeTokens.bodyMediumSize, TypeTokens.bodyMediumWeight, TypeTokens.bodyMediumFont, TypeTokens.bodyMediumTracking, TypeTokens.bodyMediumLineHeight, null, 16645977);
        bodySmall = TextStyleSpec.copyOf(base, 0L, TypeTokens.bodySmallSize, TypeTokens.bodySmallWeight, TypeTokens.bodySmallFont, TypeTokens.bodySmallTracking, TypeTokens.bodySmallLineHeight, null, 16645977);
        // labelSmall is the last field assigned, so every public style is ready once this line
        // completes.
        labelLarge = TextStyleSpec.copyOf(base, 0L, TypeTokens.labelLargeSize, TypeTokens.labelLargeWeight, TypeTokens.labelLargeFont, TypeTokens.labelLargeTracking, TypeTokens.labelLargeLineHeight, null, 16645977);
        labelMedium = TextStyleSpec.copyOf(base, 0L, TypeTokens.labelMediumSize, TypeTokens.labelMediumWeight, TypeTokens.labelMediumFont, TypeTokens.labelMediumTracking, TypeTokens.labelMediumLineHeight, null, 16645977);
        labelSmall = TextStyleSpec.copyOf(base, 0L, TypeTokens.labelSmallSize, TypeTokens.labelSmallWeight, TypeTokens.labelSmallFont, TypeTokens.labelSmallTracking, TypeTokens.labelSmallLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altDisplayLargeSize, TypeTokens.altDisplayLargeWeight, TypeTokens.altDisplayLargeFont, TypeTokens.altDisplayLargeTracking, TypeTokens.altDisplayLargeLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altDisplayMediumSize, TypeTokens.altDisplayMediumWeight, TypeTokens.altDisplayMediumFont, TypeTokens.altDisplayMediumTracking, TypeTokens.altDisplayMediumLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altDisplaySmallSize, TypeTokens.altDisplaySmallWeight, TypeTokens.altDisplaySmallFont, TypeTokens.altDisplaySmallTracking, TypeTokens.altDisplaySmallLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altHeadlineLargeSize, TypeTokens.altHeadlineLargeWeight, TypeTokens.altHeadlineLargeFont, TypeTokens.altHeadlineLargeTracking, TypeTokens.altHeadlineLargeLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altHeadlineMediumSize, TypeTokens.altHeadlineMediumWeight, TypeTokens.altHeadlineMediumFont, TypeTokens.altHeadlineMediumTracking, TypeTokens.altHeadlineMediumLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altHeadlineSmallSize, TypeTokens.altHeadlineSmallWeight, TypeTokens.altHeadlineSmallFont, TypeTokens.altHeadlineSmallTracking, TypeTokens.altHeadlineSmallLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altTitleLargeSize, TypeTokens.altTitleLargeWeight, TypeTokens.altTitleLargeFont, TypeTokens.altTitleLargeTracking, TypeTokens.altTitleLargeLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altTitleMediumSize, TypeTokens.altTitleMediumWeight, TypeTokens.altTitleMediumFont, TypeTokens.altTitleMediumTracking, TypeTokens.altTitleMediumLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altTitleSmallSize, TypeTokens.altTitleSmallWeight, TypeTokens.altTitleSmallFont, TypeTokens.altTitleSmallTracking, TypeTokens.altTitleSmallLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altBodyLargeSize, TypeTokens.altBodyLargeWeight, TypeTokens.altBodyLargeFont, TypeTokens.altBodyLargeTracking, TypeTokens.altBodyLargeLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altBodyMediumSize, TypeTokens.altBodyMediumWeight, TypeTokens.altBodyMediumFont, TypeTokens.altBodyMediumTracking, TypeTokens.altBodyMediumLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altBodySmallSize, TypeTokens.altBodySmallWeight, TypeTokens.altBodySmallFont, TypeTokens.altBodySmallTracking, TypeTokens.altBodySmallLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altLabelLargeSize, TypeTokens.altLabelLargeWeight, TypeTokens.altLabelLargeFont, TypeTokens.altLabelLargeTracking, TypeTokens.altLabelLargeLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altLabelMediumSize, TypeTokens.altLabelMediumWeight, TypeTokens.altLabelMediumFont, TypeTokens.altLabelMediumTracking, TypeTokens.altLabelMediumLineHeight, null, 16645977);
        TextStyleSpec.copyOf(base, 0L, TypeTokens.altLabelSmallSize, TypeTokens.altLabelSmallWeight, TypeTokens.altLabelSmallFont, TypeTokens.altLabelSmallTracking, TypeTokens.altLabelSmallLineHeight, null, 16645977);
    }
}
