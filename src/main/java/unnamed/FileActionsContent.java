/*
 * Composes a scrollable sheet for one download with these parts in order: a header with the file
 * type icon, title and subtitle, an optional error message, an optional checksum notice, and one
 * clickable row per entry in actions. Each layout node is opened with startNode, then created or
 * reused depending on composer.inserting. It is given its measure policy, locals, key hash and
 * materialized modifier, and later closed with endGroup(true). Tapping a row passes its
 * DownloadAction to actionHandler through a remembered ActionLambda. The errorText color from
 * settings marks the failure message, the checksum mismatch and the delete row.
 */
package unnamed;

import kotlin.Unit;

import app.dortalio.android.R;

import java.util.List;

/**
 * The fields are captured once at construction and read on every invocation. fileName is shown as
 * the subtitle, separate from the transfer's own file name, which feeds the title.
 */
public final class FileActionsContent implements TriFunction {
    public final DownloadItem transfer;
    public final AppColors settings;
    public final List actions;
    public final String fileName;
    public final UnaryFunction actionHandler;

    public FileActionsContent(DownloadItem transfer, AppColors settings, List actions, String fileName, UnaryFunction actionHandler) {
        this.transfer = transfer;
        this.settings = settings;
        this.actions = actions;
        this.fileName = fileName;
        this.actionHandler = actionHandler;
    }

    /**
     * Expects a ContentScope, a UiComposer and an Integer flags value, and the casts fail on
     * anything else. Returns Unit.INSTANCE after composing or skipping.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY;
        NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        ContentScope scope = (ContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        Integer copyIcon = R.drawable.ic_copy;
        HorizontalArrangement arrangement = SharedDefinitions.START_ARRANGEMENT;
        VerticalAlignment centerVertically = NodeSetters.CENTER_VERTICALLY;
        scope.getClass();
        // The body runs unless the composer allows skipping. The second argument is true unless
        // bits 0 and 4 of flags read exactly 16: for example, flags 16 gives false, while 17 or 0
        // give true.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ScrollPosition scrollState = LayoutHelpers.rememberScroll(composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Scrolling is applied before the padding. The padding call passes 0 for the first
            // three values and 24 for the last.
            UiModifier columnModifier = ModifierUtils.paddingWithDefaults(LayoutHelpers.scrollable(base, scrollState), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            HorizontalAlignment start = NodeSetters.START_ALIGNMENT;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKey);
            LocalMap columnLocals = composer.localMap();
            UiModifier columnMaterialized = Materializer.materialize(composer, columnModifier);
            NodeFactory.COMPANION.getClass();
            // Every startReusableNode must be closed by composer.endGroup(true). The column closes at
            // the very end, the header row and its text column close right after the subtitle, and
            // each action row closes at the bottom of its loop pass.
            composer.startNode();
            // inserting decides whether a fresh node is built with the TreeNode CONSTRUCTOR
            // factory or the existing node at this position is reused. Every node below repeats
            // the same check.
            boolean inserting = composer.inserting;
            FactoryLambda factory = TreeNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The policy, locals and key hash are set before applyPending, and the modifier after
            // it; every node in this method follows that order.
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.set(setKeyHash, composer, columnHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // Header row: file type icon followed by the title and subtitle column
            UiModifier headerModifier = ModifierUtils.paddingSymmetricDefault(base, 24.0f, 0.0f, 2);
            RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKey);
            LocalMap headerLocals = composer.localMap();
            UiModifier headerMaterialized = Materializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            NodeUpdater.set(setKeyHash, composer, headerHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            DownloadItem transfer = this.transfer;
            // The type icon is drawn at size 40, followed by a 16-wide spacer. The text column
            // after it is materialized from a WeightModifier built with 1.0 and true rather than
            // from base.
            DownloadUi.FileTypeIcon(transfer, 40, composer, 48, 0);
            Spacers.spacer(composer, SizeModifiers.width(base, 16.0f));
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy textPolicy = ColumnPolicies.columnMeasurePolicy(start, composer, 0);
            int textHash = Long.hashCode(composer.compoundKey);
            LocalMap textLocals = composer.localMap();
            UiModifier textMaterialized = Materializer.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            NodeUpdater.set(setKeyHash, composer, textHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(setModifier, composer, textMaterialized);
            String displayName = transfer.fileName;
            DownloadStatus status = transfer.status;
            // The title falls back to transfer.url when the transfer has no file name, so a
            // transfer whose fileName is null still shows a line of text. status is read here
            // because the failure check and the Resume or Try again choice below both need it.
            String title = displayName == null ? transfer.url : displayName;
            LocalKey typographyKey = TypographyLocal.LOCAL_TYPOGRAPHY;
            Texts.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, ((TypeScale) composer.readLocal(typographyKey)).titleMedium, composer, 0, 24960, 110590);
            TextStyleSpec subtitleStyle = ((TypeScale) composer.readLocal(typographyKey)).bodyMedium;
            AppColors palette = this.settings;
            long mutedColor = palette.mutedText;
            Texts.text(this.fileName, null, mutedColor, 0L, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
            composer.endGroup(true);
            composer.endGroup(true);
            DownloadStatus failed = DownloadStatus.Failed;
            // An error message appears only when status is Failed and the transfer carries a
            // non-null errorMessage. A failed transfer without a message shows nothing here.
            if (status == failed && transfer.errorMessage != null) {
                // Each branch opens and closes its own keyed replace group, even when it emits
                // nothing, so the start and end calls stay paired whichever branch runs.
                composer.startReplaceGroup(-1764990470);
                String errorMessage = transfer.errorMessage;
                TextStyleSpec errorStyle = ((TypeScale) composer.readLocal(typographyKey)).bodyMedium;
                long errorColor = palette.errorText;
                Texts.text(errorMessage, ModifierUtils.paddingSymmetric(base, 24.0f, 8.0f), errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1764843189);
                composer.endGroup(false);
            }
            // checksumMatches has three values here. TRUE shows a row with a shield icon and a
            // confirmation, FALSE shows an error-colored warning, and null shows nothing.
            Boolean checksumMatches = transfer.checksumMatches;
            if (ObjectUtils.areEqual(checksumMatches, Boolean.TRUE)) {
                composer.startReplaceGroup(497260755);
                UiModifier checksumModifier = ModifierUtils.paddingSymmetric(base, 24.0f, 8.0f);
                RowPolicy checksumPolicy = RowPolicies.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
                int checksumHash = Long.hashCode(composer.compoundKey);
                LocalMap checksumLocals = composer.localMap();
                UiModifier checksumMaterialized = Materializer.materialize(composer, checksumModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, checksumPolicy);
                NodeUpdater.set(setLocals, composer, checksumLocals);
                NodeUpdater.set(setKeyHash, composer, checksumHash);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(setModifier, composer, checksumMaterialized);
                // The shield icon is tinted with the content color read from the composer's
                // locals, not with a palette color.
                IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_shield_check, 0, composer), null, SizeModifiers.size(18.0f), ((ColorHolder) composer.readLocal(ColorLocals.contentColor)).value, composer, 440, 0);
                Spacers.spacer(composer, SizeModifiers.width(base, 8.0f));
                Texts.text("Checksum matches. The file is what you expected.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.readLocal(typographyKey)).bodyMedium, composer, 6, 0, 131070);
                // Closes the checksum row node, then the replace group opened for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (ObjectUtils.areEqual(checksumMatches, Boolean.FALSE)) {
                composer.startReplaceGroup(-1764394898);
                TextStyleSpec mismatchStyle = ((TypeScale) composer.readLocal(typographyKey)).bodyMedium;
                long errorColor = palette.errorText;
                Texts.text("The checksum does not match. The file may be damaged or not the one you meant to get.", ModifierUtils.paddingSymmetric(base, 24.0f, 8.0f), errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, mismatchStyle, composer, 54, 0, 131064);
                composer.endGroup(false);
            } else {
                if (checksumMatches != null) {
                    composer.startReplaceGroup(497259844);
                    composer.endGroup(false);
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
                }
                composer.startReplaceGroup(-1764134839);
                composer.endGroup(false);
            }
            // An 8-high spacer separates the notices from the action rows. All the rows sit inside
            // one replace group, which is closed after the loop.
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0f));
            composer.startReplaceGroup(497284913);
            // Rows appear in the order of actions. An empty list leaves the group empty, and a
            // repeated action yields a repeated row.
            for (DownloadAction action : (List<DownloadAction>) this.actions) {
                ValuePair entry;
                // Labels and icons are chosen by ordinal, so the order of the DownloadAction constants
                // must stay 0 to 10 as listed. Any other ordinal ends composition through
                // failNoBranch.
                switch (action.ordinal()) {
                    case 0:
                        entry = new ValuePair(R.drawable.ic_pause, "Pause");
                        break;
                    case 1:
                        // This case depends on status: a Failed transfer gets the rotate icon and
                        // "Try again", while any other status gets the play icon and "Resume".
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
                        ThrowHelpers.noWhenBranchMatched();
                        return null;
                }
                int iconRes = ((Number) entry.first).intValue();
                String label = (String) entry.second;
                long tint;
                // Only DeleteFile is tinted with errorText. Every other action, including Remove
                // from list, uses palette.primary for both its icon and its label.
                if (action == DownloadAction.DeleteFile) {
                    tint = palette.errorText;
                } else {
                    tint = palette.primary;
                }
                FillSpec fillWidth = SizeModifiers.FILL_WIDTH;
                UnaryFunction handler = this.actionHandler;
                // The click lambda is rebuilt only when the handler or the action's ordinal
                // changed, or when nothing has been remembered yet. Using | rather than || makes
                // both checks run on every pass.
                boolean changed = composer.changed(handler) | composer.changedInt(action.ordinal());
                Object onClick = composer.rememberedValue();
                if (changed || onClick == Composers.EMPTY) {
                    onClick = new ActionLambda(handler, action, (byte) 16);
                    composer.updateRememberedValue(onClick);
                }
                // The modifiers are applied in the written order: full width, then clickable, then
                // 24 horizontal padding, then a height of 56.
                UiModifier rowModifier = SizeModifiers.height(ModifierUtils.paddingSymmetricDefault(ClickModifiers.clickable(fillWidth, false, null, (Thunk) onClick, 15), 24.0f, 0.0f, 2), 56.0f);
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKey);
                LocalMap rowLocals = composer.localMap();
                UiModifier rowMaterialized = Materializer.materialize(composer, rowModifier);
                NodeFactory.COMPANION.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                NodeUpdater.set(setKeyHash, composer, rowHash);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // The icon and the label share the same tint, so the DeleteFile row is
                // error-colored end to end.
                IconDrawing.icon(ResourceHelpers.painterResource(iconRes, 0, composer), null, SizeModifiers.size(22.0f), tint, composer, 440, 0);
                Spacers.spacer(composer, SizeModifiers.width(base, 20.0f));
                Texts.text(label, null, tint, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.readLocal(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyLarge, composer, 0, 0, 131066);
                composer.endGroup(true);
            }
            // Closes the replace group around the rows, then the outer column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
