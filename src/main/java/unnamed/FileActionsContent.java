package unnamed;

import app.dortalio.android.R;

import java.util.List;

/**
 * Builds the action sheet for one transfer: a header (type icon, title, file name), an optional
 * error line, an optional checksum note, then one clickable row per entry in actions.
 */
public final class FileActionsContent implements TriFunction {
    public final TransferItem transfer;
    public final ColorPalette settings;
    public final List actions;
    public final String fileName;
    public final UnaryCallback actionHandler;

    public FileActionsContent(TransferItem transfer, ColorPalette settings, List actions, String fileName, UnaryCallback actionHandler) {
        this.transfer = transfer;
        this.settings = settings;
        this.actions = actions;
        this.fileName = fileName;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeSetter setModifier = TransferHandler.setModifier;
        NodeSetter setKeyHash = TransferHandler.setKeyHash;
        NodeSetter setLocals = TransferHandler.setLocals;
        NodeSetter setPolicy = TransferHandler.setPolicy;
        ContentScope scope = (ContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        Integer copyIcon = R.drawable.ic_copy;
        HorizontalArrangement arrangement = LayoutHelpers.startArrangement;
        VerticalAlignment centerVertically = TransferHandler.centerVertically;
        scope.getClass();
        // The body runs unless the composer allows skipping. The skip path must still call
        // skipToGroupEnd so the group structure stays balanced.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ScrollPosition scrollState = LayoutHelpers.rememberScroll(composer);
            EmptyModifier base = EmptyModifier.instance;
            // The column scrolls vertically. Only the 24 padding value is non-zero, so the other
            // sides get none.
            UiModifier columnModifier = PaddingModifiers.paddingSides(LayoutHelpers.scrollable(base, scrollState), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            HorizontalAlignment start = TransferHandler.start;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierSupport.materialize(composer, columnModifier);
            NodeCompanion.instance.getClass();
            // Every startReusableNode must be closed by composer.end(true). The column closes at
            // the very end, the header row and its text column close right after the subtitle, and
            // each action row closes at the bottom of its loop pass.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.create;
            // A node is created on first composition and reused on later passes. Both paths must
            // be followed by the same setter calls.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(setPolicy, composer, columnPolicy);
            NodeUpdater.apply(setLocals, composer, columnLocals);
            NodeUpdater.apply(setKeyHash, composer, columnHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.apply(setModifier, composer, columnMaterialized);
            // Header row: file type icon followed by the title and subtitle column
            UiModifier headerModifier = PaddingModifiers.paddingAxesDefault(base, 24.0f, 0.0f, 2);
            RowPolicy headerPolicy = RowPolicies.rowPolicy(arrangement, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierSupport.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(setPolicy, composer, headerPolicy);
            NodeUpdater.apply(setLocals, composer, headerLocals);
            NodeUpdater.apply(setKeyHash, composer, headerHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.apply(setModifier, composer, headerMaterialized);
            TransferItem transfer = this.transfer;
            DownloadUi.FileTypeIcon(transfer, 40, composer, 48, 0);
            SpacerUi.spacer(composer, SizeModifiers.width(base, 16.0f));
            WeightSpec weight = new WeightSpec(1.0f, true);
            ColumnPolicy textPolicy = ColumnPolicies.columnPolicy(start, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap textLocals = composer.currentLocals();
            UiModifier textMaterialized = ModifierSupport.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(setPolicy, composer, textPolicy);
            NodeUpdater.apply(setLocals, composer, textLocals);
            NodeUpdater.apply(setKeyHash, composer, textHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.apply(setModifier, composer, textMaterialized);
            String displayName = transfer.displayName;
            TransferStatus status = transfer.status;
            // The title falls back to the transfer name when there is no display name.
            String title = displayName == null ? transfer.name : displayName;
            LocalKey typographyKey = ThemeLocals.typography;
            // The title may wrap to two lines. The file name below it stays on one line.
            TextUi.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, ((TypographySet) composer.readLocal(typographyKey)).titleMedium, composer, 0, 24960, 110590);
            TextStyleSpec subtitleStyle = ((TypographySet) composer.readLocal(typographyKey)).bodyMedium;
            ColorPalette palette = this.settings;
            long mutedColor = palette.mutedColor;
            TextUi.text(this.fileName, null, mutedColor, 0L, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
            composer.end(true);
            composer.end(true);
            TransferStatus failed = TransferStatus.Failed;
            // The error text shows only for a Failed transfer that has a message. A failed
            // transfer with a null message shows nothing here.
            if (status == failed && transfer.errorMessage != null) {
                composer.startGroup(-1764990470);
                String errorMessage = transfer.errorMessage;
                TextStyleSpec errorStyle = ((TypographySet) composer.readLocal(typographyKey)).bodyMedium;
                long errorColor = palette.errorColor;
                TextUi.text(errorMessage, PaddingModifiers.paddingAxes(base, 24.0f, 8.0f), errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                // The empty group with its own key keeps each branch in a distinct slot, so
                // switching branches replaces content instead of misaligning it.
                composer.startGroup(-1764843189);
                composer.end(false);
            }
            // The Boolean has three states: TRUE shows the shield note, FALSE shows the red
            // warning, and null shows nothing.
            Boolean checksumMatches = transfer.checksumMatches;
            if (ObjectUtils.areEqual(checksumMatches, Boolean.TRUE)) {
                composer.startGroup(497260755);
                UiModifier checksumModifier = PaddingModifiers.paddingAxes(base, 24.0f, 8.0f);
                RowPolicy checksumPolicy = RowPolicies.rowPolicy(arrangement, centerVertically, composer, 48);
                int checksumHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap checksumLocals = composer.currentLocals();
                UiModifier checksumMaterialized = ModifierSupport.materialize(composer, checksumModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.apply(setPolicy, composer, checksumPolicy);
                NodeUpdater.apply(setLocals, composer, checksumLocals);
                NodeUpdater.apply(setKeyHash, composer, checksumHash);
                NodeUpdater.applyPending(composer);
                NodeUpdater.apply(setModifier, composer, checksumMaterialized);
                IconUi.icon(ResourceLoader.painter(R.drawable.ic_shield_check, 0, composer), null, SizeModifiers.sizeOf(18.0f), ((ColorHolder) composer.readLocal(ColorLocals.contentColor)).value, composer, 440, 0);
                SpacerUi.spacer(composer, SizeModifiers.width(base, 8.0f));
                TextUi.text("Checksum matches. The file is what you expected.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.readLocal(typographyKey)).bodyMedium, composer, 6, 0, 131070);
                composer.end(true);
                composer.end(false);
            } else if (ObjectUtils.areEqual(checksumMatches, Boolean.FALSE)) {
                composer.startGroup(-1764394898);
                TextStyleSpec mismatchStyle = ((TypographySet) composer.readLocal(typographyKey)).bodyMedium;
                long errorColor = palette.errorColor;
                TextUi.text("The checksum does not match. The file may be damaged or not the one you meant to get.", PaddingModifiers.paddingAxes(base, 24.0f, 8.0f), errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, mismatchStyle, composer, 54, 0, 131064);
                composer.end(false);
            } else {
                // A Boolean that is neither TRUE, FALSE nor null cannot occur. If it ever does,
                // failNoBranch is called and the method returns null instead of Unit.
                if (checksumMatches != null) {
                    composer.startGroup(497259844);
                    composer.end(false);
                    SharedCallbacks.failNoBranch();
                    return null;
                }
                composer.startGroup(-1764134839);
                composer.end(false);
            }
            SpacerUi.spacer(composer, SizeModifiers.height(base, 8.0f));
            // A single group wraps all action rows and is closed after the loop.
            composer.startGroup(497284913);
            for (FileAction action : (List<FileAction>) this.actions) {
                ValuePair entry;
                // Labels and icons are chosen by ordinal, so the order of the FileAction constants
                // must stay 0 to 10 as listed. Any other ordinal ends composition through
                // failNoBranch.
                switch (action.ordinal()) {
                    case 0:
                        entry = new ValuePair(R.drawable.ic_pause, "Pause");
                        break;
                    case 1:
                        // The same action reads "Try again" with the rotate icon for a Failed
                        // transfer, and "Resume" otherwise.
                        entry = new ValuePair(status == failed ? R.drawable.ic_rotate_cw : R.drawable.ic_play, status == failed ? "Try again" : "Resume");
                        break;
                    case 2:
                        entry = new ValuePair(R.drawable.ic_zap, "Download now");
                        break;
                    case 3:
                        entry = new ValuePair(R.drawable.ic_rotate_cw, "Restart from scratch");
                        break;
                    case 4:
                        entry = new ValuePair(R.drawable.ic_external_link, "Open");
                        break;
                    case 5:
                        entry = new ValuePair(R.drawable.ic_share, "Share file");
                        break;
                    case 6:
                        entry = new ValuePair(R.drawable.ic_link, "Share link");
                        break;
                    case 7:
                        entry = new ValuePair(copyIcon, "Copy link");
                        break;
                    case 8:
                        entry = new ValuePair(copyIcon, "Copy error");
                        break;
                    case 9:
                        entry = new ValuePair(R.drawable.ic_x, "Remove from list");
                        break;
                    case 10:
                        entry = new ValuePair(R.drawable.ic_trash_2, "Delete file");
                        break;
                    default:
                        SharedCallbacks.failNoBranch();
                        return null;
                }
                int iconRes = ((Number) entry.first).intValue();
                String label = (String) entry.second;
                long tint;
                // Only DeleteFile is drawn in the error color. Every other action uses the accent
                // color.
                if (action == FileAction.DeleteFile) {
                    tint = palette.errorColor;
                } else {
                    tint = palette.accentColor;
                }
                FillSpec fillWidth = SizeModifiers.fillMaxWidth;
                UnaryCallback handler = this.actionHandler;
                // The non-short-circuit | makes both changed checks run every time, so the
                // composer records both values. The click lambda is rebuilt only when the handler
                // or the action changes; otherwise the remembered one is reused.
                boolean changed = composer.changed(handler) | composer.changedInt(action.ordinal());
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerSentinels.empty) {
                    onClick = new ActionLambda(handler, action, (byte) 16);
                    composer.updateRememberedValue(onClick);
                }
                // Each row fills the width, has 24 of horizontal padding and is 56 tall. The whole
                // row is the click target.
                UiModifier rowModifier = SizeModifiers.height(PaddingModifiers.paddingAxesDefault(ClickModifiers.clickable(fillWidth, false, null, (NoArgCallback) onClick, 15), 24.0f, 0.0f, 2), 56.0f);
                RowPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ModifierSupport.materialize(composer, rowModifier);
                NodeCompanion.instance.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.apply(setPolicy, composer, rowPolicy);
                NodeUpdater.apply(setLocals, composer, rowLocals);
                NodeUpdater.apply(setKeyHash, composer, rowHash);
                NodeUpdater.applyPending(composer);
                NodeUpdater.apply(setModifier, composer, rowMaterialized);
                IconUi.icon(ResourceLoader.painter(iconRes, 0, composer), null, SizeModifiers.sizeOf(22.0f), tint, composer, 440, 0);
                SpacerUi.spacer(composer, SizeModifiers.width(base, 20.0f));
                TextUi.text(label, null, tint, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.readLocal(ThemeLocals.typography)).bodyLarge, composer, 0, 0, 131066);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            // Even when skipped, the method returns Unit, never null.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
