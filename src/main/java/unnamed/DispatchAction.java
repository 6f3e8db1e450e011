/*
 * Turns a byte kind into one zero-argument action run on the receiver held by
 * FunctionReferenceImpl. Each constructor fixes the receiver and kind and fills the reference's
 * owner class, name and signature, choosing the name with targetName or receiverActionName. invoke
 * switches on the final kind, so an instance does the same thing on every call. The actions run a
 * Runnable, flush pending focus events through a FocusInvalidationManager, call dialog methods on
 * FoldersViewModel, or read and replace FolderViewModel's uiState or start tasks from it.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.collection.MutableScatterSet;

public final class DispatchAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 15 have their own cases and any other value
     * reaches default, which casts the receiver to FolderViewModel.
     */
    public final byte kind;

    /**
     * The first argument goes to FunctionReferenceImpl as the arity, and every shown constructor
     * passes 0, matching Function0. The class, name and signature only describe the reference;
     * invoke never reads them.
     */
    public DispatchAction(int ip, Object sp, Class clazz, String fmt, String varargs, int key, byte kind) {
        super(ip, sp, clazz, fmt, varargs, key);
        this.kind = kind;
    }

    /**
     * Kind 0 makes invoke call run() on the task and return Unit.
     */
    public DispatchAction(Runnable task) { this(0, task, Runnable.class, "run", "run()V", 0, (byte) 0); }

    /**
     * The name comes from targetName, for example kind 8 gives "dismissCreateDialog" and signature
     * "dismissCreateDialog()V".
     */
    public DispatchAction(FoldersViewModel viewModel, byte kind) { this(0, viewModel, FoldersViewModel.class, targetName(kind), targetName(kind) + "()V", 0, kind); }

    public DispatchAction(Object receiver, byte kind) {
        // Only kind 11 records FolderViewModel as the receiver class.
        this(0, receiver, kind == 11 ? FolderViewModel.class : FoldersViewModel.class, receiverActionName(kind),
                receiverActionName(kind) + "()V", 0, kind);
    }

    /**
     * Kind 2 selects the focus branch of invoke, which takes this manager as the receiver.
     */
    public DispatchAction(FocusInvalidationManager self) { this(0, self, FocusInvalidationManager.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 2); }

    private static String targetName(byte kind) {
        switch (kind) {
            case 4: return "dismissDeleteFileDialog";
            case 6: return "dismissMoveSheet";
            case 8: return "dismissCreateDialog";
            case 9: return "dismissRenameDialog";
            case 10: return "dismissDeleteDialog";
            // Any kind not listed, such as 3, gets this name.
            default: return "dismissRenameFileDialog";
        }
    }

    private static String receiverActionName(byte kind) {
        switch (kind) {
            case 7: return "showCreateDialog";
            case 11: return "clearSelection";
            // Any kind other than 7 and 11 gets this name.
            default: return "dismissDeleteFileDialog";
        }
    }

    @Override
    public final Object invoke() {
        // Every branch returns this Unit except kind 1, which returns whatever K0 returns.
        Unit unit = Unit.INSTANCE;
        // receiver holds the one passed to the constructor, and each case casts it to its own type.
        Object g = this.receiver;
        switch (kind) {
            case 0: ((Runnable) g).run(); return unit;
            case 1: return ((ReceiverFunction) g).K0();
            case 2: {
                FocusInvalidationManager manager = (FocusInvalidationManager) g;
                // Both sets hold nodes waiting for a focus event, and both are emptied at the end
                // of this branch.
                MutableScatterSet targetNodes = manager.focusTargetNodes;
                MutableScatterSet eventNodes = manager.focusEventNodes;
                FocusOwner owner = manager.owner;
                FocusTargetNode target = owner.getActiveFocusTargetNode();
                FocusStateImpl inactive = FocusStateImpl.Inactive;
                if (target == null) {
                    // without a focused target every pending event node becomes inactive
                    Object[] array = eventNodes.elements;
                    // ScatterSet keeps one control byte per slot, packed eight to a long, and
                    // elements holds the slot values at the same indexes.
                    long[] metadata = eventNodes.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The group is skipped when this masked value has every high bit set,
                            // meaning none of its eight slots is full.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For groups before lastIndex the shifted value is 0 and count is
                                // 8. At group == lastIndex, ~0 is -1, >>> 31 gives 1, and count
                                // becomes 7.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A control byte below 128 marks a full slot. Slot 3 of group
                                    // 2 reads element (2 << 3) + 3 = 19.
                                    if ((word & 0xffL) < 128L) {
                                        ((FocusEventModifierNode) array[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    // Moves the next slot's control byte into the low eight bits.
                                    word >>= 8;
                                }
                                // Only the last group has a count below 8, so this ends the scan
                                // there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (target.isAttached) {
                    // invalidateFocus runs only when the target was queued, and before getFocusState reads the state
                    // applied below.
                    if (targetNodes.contains(target)) {
                        target.invalidateFocus();
                    }
                    FocusStateImpl state = target.getFocusState();
                    // This checks target.node.isAttached, which is a different flag from
                    // target.isAttached tested above.
                    if (!target.node.isAttached) {
                        InlineClassHelper.throwIllegalStateException("visitAncestors called on an unattached node");
                    }
                    ModifierNode node = target.node;
                    LayoutNode layoutNode = target.layoutNode;
                    // Counts nodes whose kindSet has bit 0x400, starting from the target's own
                    // node. Event nodes found while the count is 1 or less get the target's state,
                    // and those higher up get ActiveParent.
                    int activeDepth = 0;
                    while (layoutNode != null) {
                        // If the head's aggregate set has neither 0x1400 bit, this layout node's
                        // modifier chain is not walked at all.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                            // On the first layout node the walk starts at target.node. After that
                            // it starts at the tail set further down.
                            for (; node != null; node = node.parent) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        activeDepth++;
                                    }
                                    // Only nodes still in eventNodes are notified. Removing them
                                    // here keeps the sweep after the walk from sending them
                                    // Inactive as well.
                                    if (node instanceof FocusEventModifierNode && eventNodes.contains(node)) {
                                        if (activeDepth <= 1) {
                                            ((FocusEventModifierNode) node).onFocusEvent(state);
                                        } else {
                                            ((FocusEventModifierNode) node).onFocusEvent(FocusStateImpl.ActiveParent);
                                        }
                                        eventNodes.remove(node);
                                    }
                                }
                            }
                        }
                        // The walk moves to the parent layout node and restarts at its chain's tail
                        // node; a null parent or chain ends it.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                node = chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Event nodes the ancestor walk did not reach are left in the set, and each of
                    // them is sent Inactive here.
                    Object[] array2 = eventNodes.elements;
                    long[] metadata2 = eventNodes.metadata;
                    int lastIndex2 = metadata2.length - 2;
                    if (lastIndex2 >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata2[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastIndex2) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) ((FocusEventModifierNode) array2[(group << 3) + slot]).onFocusEvent(inactive);
                                    word >>= 8;
                                }
                                if (count != 8) break;
                            }
                            if (group == lastIndex2) break;
                            group++;
                        }
                    }
                }
                // clearOwnerFocus runs when there is no target or the root focus node reports Inactive.
                if (owner.getActiveFocusTargetNode() == null || owner.rootFocusNode.getFocusState() == inactive) owner.clearOwnerFocus();
                // Both sets are cleared and invalidationScheduled is reset, so the next call starts with nothing
                // pending.
                targetNodes.clear();
                eventNodes.clear();
                manager.invalidationScheduled = false;
                return unit;
            }
            case 3: ((FoldersViewModel) g).dismissRenameFileDialog(); return unit;
            case 4: ((FoldersViewModel) g).dismissDeleteFileDialog(); return unit;
            case 5: ((FoldersViewModel) g).dismissDeleteFileDialog(); return unit;
            case 6: {
                UiStateFlow state = ((FoldersViewModel) g).uiState;
                // The copy is built from the value read at this call, and the new state replaces
                // it through updateState.
                state.updateState(null, FoldersUiState.copy$default((FoldersUiState) state.getValue(), null, null, false, null, false, null, null, null, null, null, 0.0F, 0.0F, null, null, false, 64511));
                return unit;
            }
            case 7: ((FoldersViewModel) g).showCreateDialog(); return unit;
            case 8: ((FoldersViewModel) g).dismissCreateDialog(); return unit;
            case 9: ((FoldersViewModel) g).dismissRenameDialog(); return unit;
            case 10: ((FoldersViewModel) g).dismissDeleteDialog(); return unit;
            case 11: {
                FolderViewModel viewModel = (FolderViewModel) g;
                // Collections.emptySet() is immutable, so the copied state cannot gain items
                // through this set.
                Set cleared = Collections.emptySet();
                UiStateFlow state = viewModel.uiState;
                state.updateState(null, FolderState.copy((FolderState) state.getValue(), null, null, null, null, null, false, null, cleared, null, null, null, null, 0.0F, 0.0F, false, false, null, 262015));
                return unit;
            }
            case 12: ((FolderViewModel) g).refresh(); return unit;
            case 13: {
                FolderViewModel viewModel = (FolderViewModel) g;
                UiStateFlow state = viewModel.uiState;
                String uriString = ((FolderState) state.getValue()).folderUri;
                // With no folderUri nothing is launched and Unit is returned.
                if (uriString != null) {
                    Uri uri = Uri.parse(uriString);
                    if (uri != null) {
                        String name = ((FolderState) state.getValue()).title;
                        // When the name is blank, "photos" is used as the folder name.
                        String folderName = Strings.isBlank(name) ? "photos" : name;
                        // selectedFiles is a holder, and its current List is read once and passed
                        // to the task.
                        List selected = (List) ((FolderState) state.getValue()).selectedFiles.getValue();
                        // The task is handed the view model, the parsed uri, the chosen folder
                        // name and the selection read above.
                        Dispatch.launch(Scopes.viewModelScope(viewModel), null, new FolderTransferTask(viewModel, uri, folderName, selected, null), 3);
                    }
                }
                return unit;
            }
            case 14: {
                FolderViewModel viewModel = (FolderViewModel) g;
                UiStateFlow state = viewModel.uiState;
                List selected = (List) ((FolderState) state.getValue()).selectedFiles.getValue();
                // An empty selection leaves the state untouched. Otherwise the operation state is
                // set before openItem is called.
                if (!selected.isEmpty()) {
                    // The picker state is built from the same selected list that is then passed to
                    // openItem.
                    state.updateState(null, FolderState.copy((FolderState) state.getValue(), null, null, null, null, null, false, null, null, null, new FolderPickerState(null, selected, null, 125), null, null, 0.0F, 0.0F, false, false, null, 261631));
                    viewModel.openItem(new i50(selected, (byte) 2), new FilesViewModelCallback(viewModel, (byte) 0));
                }
                return unit;
            }
            case 15: {
                FolderViewModel viewModel = (FolderViewModel) g;
                List selected = (List) ((FolderState) viewModel.uiState.getValue()).selectedFiles.getValue();
                // The failure message travels with the task, and an empty selection starts no
                // task.
                if (!selected.isEmpty()) Dispatch.launch(Scopes.viewModelScope(viewModel), null, new DeleteFilesTask(viewModel, selected, "Failed to delete some files", null), 3);
                return unit;
            }
            default: {
                // Keeps only MediaType.Photo items. One photo fills a single-item field of the
                // state, several fill a list field, and none leaves the state alone. For example,
                // a selection of three items with two photos takes the list path with two
                // converted items.
                UiStateFlow state = ((FolderViewModel) g).uiState;
                Iterable selected = (List) ((FolderState) state.getValue()).selectedFiles.getValue();
                ArrayList photos = new ArrayList<>();
                for (Object item : selected) {
                    if (((MediaItem) item).type == MediaType.Photo) photos.add(item);
                }
                if (!photos.isEmpty()) {
                    if (photos.size() == 1) {
                        state.updateState(null, FolderState.copy((FolderState) state.getValue(), null, null, null, null, null, false, null, null, null, null, FolderViewModel.toMediaItem((MediaItem) CollectionsKt.first(photos)), null, 0.0F, 0.0F, false, false, null, 261119));
                    } else {
                        FolderState current = (FolderState) state.getValue();
                        // photos is a Collection, so the capacity is its size and the list does
                        // not grow during the copy.
                        ArrayList photoItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
                        int size = photos.size();
                        int index = 0;
                        while (index < size) {
                            Object photo = photos.get(index);
                            index++;
                            photoItems.add(FolderViewModel.toMediaItem((MediaItem) photo));
                        }
                        state.updateState(null, FolderState.copy(current, null, null, null, null, null, false, null, null, null, null, null, photoItems, 0.0F, 0.0F, false, false, null, 260095));
                    }
                }
                return unit;
            }
        }
    }

}
