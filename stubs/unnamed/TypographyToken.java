// Stands in for material3 TypographyKeyTokens (the only token read is LabelLarge, the button label style).
package unnamed;

public enum TypographyToken {
    LabelLarge
}
