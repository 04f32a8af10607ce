/*
 * Packs one composable call and its captured values into a two-argument function that can be
 * invoked later with a composer and a change mask. The kind byte, fixed at construction, chooses
 * which call invoke makes. Target and argument hold captured values whose types depend on the
 * kind, and flags carries the caller's changed bits. Each branch casts its inputs, calls the
 * matching renderer and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableWrapper implements BinaryFunction {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final int flags;

    /**
     * Builds a kind 4 wrapper, with the handler as target and the label as argument, which is what
     * the kind 4 branch of invoke casts them to.
     */
    public ComposableWrapper(final int flags, final String label, final TriFunction handler, final int unused) {
        this.kind = 4;
        this.flags = flags;
        this.argument = label;
        this.target = handler;
    }

    /**
     * The caller must pair each kind with target and argument types that match the casts in
     * invoke, or invoke throws ClassCastException.
     */
    public ComposableWrapper(final byte kind, final int flags, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final int flags = this.flags;
        final Object argument = this.argument;
        final Object target = this.target;
        // Any kind other than 0 to 4 takes the default branch, which treats target as a
        // TriFunction and renders argument through it.
        switch (kind) {
            case 4: {
                final String s = (String)argument;
                final TriFunction actionHandler = (TriFunction)target;
                final UiComposer composer = (UiComposer)first;
                ((Integer)second).getClass();
                // The mask in second is only cast and null-checked. The stored flags go first to
                // ActionRows.row, and the fixed 433 is what passes through updateChangedFlags.
                ActionRows.row(flags, s, actionHandler, composer, ResourceUtils.updateChangedFlags(433));
                return unit;
            }
            default: {
                final TriFunction slot = (TriFunction)target;
                final UiComposer composer = (UiComposer)first;
                ((Integer)second).intValue();
                slot.render(argument, composer, ResourceUtils.updateChangedFlags(flags | 0x1));
                return unit;
            }
            case 0: {
                final TriFunction actionHandler = (TriFunction)target;
                final UiComposer composer = (UiComposer)first;
                ((Integer)second).getClass();
                // Unlike the default branch, bit 0 is set on the result of updateChangedFlags, not
                // on flags before the call.
                actionHandler.render(argument, composer, ResourceUtils.updateChangedFlags(flags) | 0x1);
                return unit;
            }
            case 3: {
                final ScreenModel model = (ScreenModel)target;
                final ScreenHandler handler = (ScreenHandler)argument;
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                // shouldExecute gets bit 0 of the mask and whether its low two bits differ from 2.
                // For example, changed 2 passes (0, false), and on false the group is skipped.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Backdrop.show(null, 0L, 0L, null, Helpers.composableLambda(1041109139, new ScreenContent(model, handler, flags), composer), composer, 196608);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final ProvidedEntry[] array = (ProvidedEntry[])target;
                final BinaryFunction content = (BinaryFunction)argument;
                final UiComposer composer = (UiComposer)first;
                ((Integer)second).getClass();
                // Kind 2 provides every entry of an array around the content, while kind 1
                // provides a single entry.
                RegexUtils.provideAll(array, content, composer, ResourceUtils.updateChangedFlags(flags | 0x1));
                return unit;
            }
            case 1: {
                final ProvidedEntry entry = (ProvidedEntry)target;
                final BinaryFunction content = (BinaryFunction)argument;
                final UiComposer composer = (UiComposer)first;
                ((Integer)second).intValue();
                RegexUtils.provide(entry, content, composer, ResourceUtils.updateChangedFlags(flags | 0x1));
                return unit;
            }
        }
    }
}
