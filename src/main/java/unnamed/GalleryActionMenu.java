/*
 * Composable content bodies packed into one Function2 and picked by the byte id fixed at
 * construction. Every id except 0 takes a UiComposer and an Integer of bits, asks shouldExecute
 * whether to emit, and otherwise calls skipToGroupEnd; each of these returns Unit.INSTANCE. The
 * emitting ids either draw an icon from a drawable with a localized description through IconViews,
 * or draw a text label from a string resource through TextViews. Id 19 builds a menu state kept
 * through the composer and shows it, and id 20 renders MenuContent. Ids 1, 28 and every unlisted
 * id emit nothing, while id 0 is a separate equality predicate that returns a Boolean.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.EnterExitState;

import asia.oneway.onecamera.R;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Holds no state besides the final $id, so one instance can be invoked any number of times with
 * the same branch each time.
 */
public final class GalleryActionMenu implements Function2 {
    /**
     * Chooses the switch branch in invoke. Every value other than 0 through 28, negative bytes
     * included, reaches the default branch, which emits nothing.
     */
    public final byte $id;

    /**
     * Any byte is accepted here with no range check; an id outside the listed cases only shows up
     * as the empty default branch when invoke runs.
     */
    public GalleryActionMenu(byte id) {
        this.$id = id;
    }

    /**
     * Except for id 0, first must be a UiComposer and second an Integer; other argument types fail with
     * ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Shared pattern for ids 1 to 28 and default: bit 0 of the Integer is the first argument
        // to shouldExecute, and the second argument is false only when the low two bits are
        // exactly 2. For example 2 gives (0, false), 3 gives (1, true), and 6 gives (0, false)
        // because 6 & 3 is 2.
        switch (this.$id) {
            // No casts happen in this branch, so it accepts arguments of any type, including null,
            // without throwing.
            case 0:
                // Returns a Boolean, not Unit.INSTANCE: true only when both arguments are the same
                // reference and that reference is EnterExitState.PostExit.
                return first == second && second == EnterExitState.PostExit;
            // Runs only the skip check and draws nothing; ids 28 and default have the same body.
            case 1:
                UiComposer composer0 = (UiComposer) first;
                // A null second argument fails here with NullPointerException when intValue is
                // called.
                int intValue0 = ((Integer) second).intValue();
                // Negated test: the only work in this branch is the skipToGroupEnd call when
                // shouldExecute returns false.
                if (!composer0.shouldExecute(intValue0 & 1, (intValue0 & 3) != 2)) {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                UiComposer composer = (UiComposer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Camera icon. The painter and the description are both resolved through the
                    // same composer, and this is the only IconViews call in this class that passes
                    // a size, built from Sizes.size(Dimens.base, 28.0f), where the others pass
                    // null.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_photo_camera, composer), MutableStateFactory.stringResource(R.string.camera_take_photo, composer), Sizes.size(Dimens.base, 28.0f), 0L, composer, 392, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                UiComposer composer2 = (UiComposer) first;
                int intValue2 = ((Integer) second).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Overflow icon with no size and the 8, 12 trailing arguments; id 21 draws
                    // exactly the same.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_more_vert, composer2), MutableStateFactory.stringResource(R.string.action_more_options, composer2), null, 0L, composer2, 8, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                UiComposer composer3 = (UiComposer) first;
                int intValue3 = ((Integer) second).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Text label from R.string.action_zip, passing 0, 0L, false or null for every
                    // other parameter and the same trailing int arguments as every TextViews call
                    // here; id 22 draws the same label.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_zip, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                UiComposer composer4 = (UiComposer) first;
                int intValue4 = ((Integer) second).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Same text call as id 4 but with action_jpeg_zip; id 23 repeats it.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_jpeg_zip, composer4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                UiComposer composer5 = (UiComposer) first;
                int intValue5 = ((Integer) second).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Rename label; id 25 draws the same.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_rename, composer5), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                UiComposer composer6 = (UiComposer) first;
                int intValue6 = ((Integer) second).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Delete label; id 27 draws the same, and id 15 uses this string as an icon
                    // description instead.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_delete, composer6), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                UiComposer composer7 = (UiComposer) first;
                int intValue7 = ((Integer) second).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Move label; id 26 draws the same.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_move, composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                UiComposer composer8 = (UiComposer) first;
                int intValue8 = ((Integer) second).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Label from R.string.app_name; no other id uses this string.
                    TextViews.text(MutableStateFactory.stringResource(R.string.app_name, composer8), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                UiComposer composer9 = (UiComposer) first;
                int intValue9 = ((Integer) second).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Create-folder icon described by folders_create; id 13 uses the same drawable
                    // with gallery_create_subfolder as its description.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_create_new_folder, composer9), MutableStateFactory.stringResource(R.string.folders_create, composer9), null, 0L, composer9, 8, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                UiComposer composer10 = (UiComposer) first;
                int intValue10 = ((Integer) second).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Settings icon; no other id uses this drawable.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_settings, composer10), MutableStateFactory.stringResource(R.string.settings_title, composer10), null, 0L, composer10, 8, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                UiComposer composer11 = (UiComposer) first;
                int intValue11 = ((Integer) second).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Delete-photo title text; id 16 is identical.
                    TextViews.text(MutableStateFactory.stringResource(R.string.gallery_delete_photo_title, composer11), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                UiComposer composer12 = (UiComposer) first;
                int intValue12 = ((Integer) second).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // Same drawable as id 10 but described by gallery_create_subfolder.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_create_new_folder, composer12), MutableStateFactory.stringResource(R.string.gallery_create_subfolder, composer12), null, 0L, composer12, 8, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                UiComposer composer13 = (UiComposer) first;
                int intValue13 = ((Integer) second).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Close icon that passes a nonzero long in the fourth position and trailing
                    // arguments 3080, 4 instead of 8, 12. Id 15 uses the same pair, while id 17
                    // uses this drawable with the plain 0L and 8, 12 arguments.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_close, composer13), MutableStateFactory.stringResource(R.string.action_close, composer13), null, -4294967296L, composer13, 3080, 4);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                UiComposer composer14 = (UiComposer) first;
                int intValue14 = ((Integer) second).intValue();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Delete icon with the same extra arguments as id 14.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_delete, composer14), MutableStateFactory.stringResource(R.string.action_delete, composer14), null, -4294967296L, composer14, 3080, 4);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                UiComposer composer15 = (UiComposer) first;
                int intValue15 = ((Integer) second).intValue();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Same delete-photo title text as id 12.
                    TextViews.text(MutableStateFactory.stringResource(R.string.gallery_delete_photo_title, composer15), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                UiComposer composer16 = (UiComposer) first;
                int intValue16 = ((Integer) second).intValue();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // Close drawable again, described by gallery_clear_selection and drawn with
                    // the plain arguments.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_close, composer16), MutableStateFactory.stringResource(R.string.gallery_clear_selection, composer16), null, 0L, composer16, 8, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                UiComposer composer17 = (UiComposer) first;
                int intValue17 = ((Integer) second).intValue();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // Back-arrow icon; no other id uses this drawable.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_arrow_back, composer17), MutableStateFactory.stringResource(R.string.action_back, composer17), null, 0L, composer17, 8, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                UiComposer composer18 = (UiComposer) first;
                int intValue18 = ((Integer) second).intValue();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // The input array is empty, so the copy passed to rememberSaveable has length 0.
                    Item[] itemArr = new Item[0];
                    // The same consumed context feeds the dispatcher, the changed check and the
                    // new initializer, so all three see one instance.
                    Context context = (Context) composer18.consume(LocalContext.KEY);
                    Object[] inputs = Arrays.copyOf(itemArr, 0);
                    // The save callback (id 20) and the dispatcher (the context with id 25) are
                    // combined into the handler given to rememberSaveable. They are created anew
                    // on every execution, unlike the initializer, which is kept in the composer's
                    // remembered slot.
                    SaveCallback saveCallback = new SaveCallback((byte) 20);
                    ActionDispatcher dispatcher = new ActionDispatcher(context, (byte) 25);
                    SelectionHandler handler = new SelectionHandler(saveCallback, dispatcher);
                    // Evaluated even when a value is already stored, so a different context
                    // replaces the kept initializer instead of reusing it.
                    boolean changed = composer18.changed(context);
                    Object init = composer18.rememberedValue();
                    // Recreate the remembered initializer when the context changed or nothing is stored yet.
                    if (changed || init == Composer.Companion.getEmpty()) {
                        init = new InitCallback(context, (byte) 0);
                        composer18.updateRememberedValue(init);
                    }
                    // rememberSaveable always gets either the stored initializer or the one just stored,
                    // and its result is cast to MenuState.
                    ComposeUtils.showMenu((MenuState) MathUtils.rememberSaveable(inputs, handler, (Function0) init, composer18, 0), composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                UiComposer composer19 = (UiComposer) first;
                int intValue19 = ((Integer) second).intValue();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // Renders the menu content with both flags false and trailing int 384; it is
                    // the only emitting branch that goes through neither IconViews nor TextViews.
                    MenuContent.render(false, false, composer19, 384);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                UiComposer composer20 = (UiComposer) first;
                int intValue20 = ((Integer) second).intValue();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    // Same overflow icon as id 3.
                    IconViews.icon(ComposeUtils.painter(R.drawable.ic_symbol_more_vert, composer20), MutableStateFactory.stringResource(R.string.action_more_options, composer20), null, 0L, composer20, 8, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                UiComposer composer21 = (UiComposer) first;
                int intValue21 = ((Integer) second).intValue();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    // Same zip label as id 4.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_zip, composer21), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                UiComposer composer22 = (UiComposer) first;
                int intValue22 = ((Integer) second).intValue();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // Same jpeg-zip label as id 5.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_jpeg_zip, composer22), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                UiComposer composer23 = (UiComposer) first;
                int intValue23 = ((Integer) second).intValue();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // Share label; no other id uses this string.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_share, composer23), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                UiComposer composer24 = (UiComposer) first;
                int intValue24 = ((Integer) second).intValue();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    // Same rename label as id 6.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_rename, composer24), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                UiComposer composer25 = (UiComposer) first;
                int intValue25 = ((Integer) second).intValue();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // Same move label as id 8.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_move, composer25), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                UiComposer composer26 = (UiComposer) first;
                int intValue26 = ((Integer) second).intValue();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // Same delete label as id 7.
                    TextViews.text(MutableStateFactory.stringResource(R.string.action_delete, composer26), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                UiComposer composer27 = (UiComposer) first;
                int intValue27 = ((Integer) second).intValue();
                // Same empty body as id 1: nothing is drawn whichever way the check goes.
                if (!composer27.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2)) {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Covers every id not listed above with the same empty body as ids 1 and 28, so an
                // unknown id neither draws nor fails unless the casts fail.
                UiComposer composer28 = (UiComposer) first;
                int intValue28 = ((Integer) second).intValue();
                if (!composer28.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
