/*
 * Turns an Android layout resource id plus an inflated root view into the matching
 * ViewDataBinding, and gives the data binding framework BR variable names and the other mappers it
 * should also ask. getDataBinder looks the layout id up in a static SparseIntArray that yields an
 * internal index from 1 to 212. It divides that index into blocks of 50 and passes it to one of
 * five createBindingGroup methods. Each group switches on the index, compares the root view's tag
 * with the layout path strings it accepts, and either constructs a new binding for that view or
 * throws IllegalArgumentException. The table is filled once in the static initializer and only
 * read afterwards, so its index values and the case labels in the groups must stay in step.
 */
package com.lanmenia.app;

import app.databinding.ActionPanelBinding;
import app.databinding.ActionPanelBinding2;
import app.databinding.AppBarButtonsBinding;
import app.databinding.AppBarContentBinding;
import app.databinding.ItemIconBindingImpl;
import app.databinding.AttachmentItemBinding2;
import app.databinding.AttachmentOptionsBinding;
import app.databinding.AutoRemovalBinding;
import app.databinding.AvatarCardBinding;
import app.databinding.AvatarRowBinding;
import app.databinding.BookingItemBinding;
import app.databinding.BookingListBinding;
import app.databinding.BottomNavBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.ButtonsBindingImpl;
import app.databinding.ButtonsCardBinding;
import app.databinding.CalendarDialogBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.CameraPreviewBinding3;
import app.databinding.CardActionBinding;
import app.databinding.CardButtonBinding;
import app.databinding.CardDetailBinding;
import app.databinding.CardListBinding2;
import app.databinding.CardPairBinding;
import app.databinding.CarItemFormBinding;
import app.databinding.CarsharingBinding;
import app.databinding.CarsharingListBinding;
import app.databinding.ChangeTypeBinding;
import app.databinding.ChartCardBinding;
import app.databinding.ChartsContentBinding;
import app.databinding.ChatLayoutBinding;
import app.databinding.ChatScreenBindingImpl;
import app.databinding.CheckboxRowItemBinding;
import app.databinding.ChooseInspectionsListBinding;
import app.databinding.ColorTextItemBinding;
import app.databinding.ContainerAppBarBinding;
import app.databinding.ConversationItemBinding;
import app.databinding.ItemFavoriteBindingImpl;
import app.databinding.DamageListBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DashboardBinding5;
import app.databinding.DashboardDriverBinding;
import app.databinding.DashboardTrackersBinding;
import app.databinding.DashboardWorktimeBinding;
import app.databinding.TitleTextBindingImpl;
import app.databinding.DateTimeRowBinding;
import app.databinding.DestinationBinding;
import app.databinding.DetailFormBinding;
import app.databinding.DetailItemBinding;
import app.databinding.DetailRowBinding;
import app.databinding.DividerCardBinding;
import app.databinding.DrawableTextBinding;
import app.databinding.EvvoLinBinding;
import app.databinding.DriverBehaviorScoreBinding;
import app.databinding.DriverBehaviourBinding;
import app.databinding.DriverListBinding;
import app.databinding.ListBindingImpl;
import app.databinding.EditFieldBinding2;
import app.databinding.EditFieldBindingImpl;
import app.databinding.EditFormBinding;
import app.databinding.EditorInputBinding;
import app.databinding.EditTextOnlyBinding;
import app.databinding.EditTimeBinding;
import app.databinding.TranslatableLinearBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FabLayoutBinding;
import app.databinding.FilterFormBinding2;
import app.databinding.FleetListBinding;
import app.databinding.FormActivityBindingImpl;
import app.databinding.FormConstraintBinding;
import app.databinding.FormEditorBinding;
import app.databinding.FormFragmentBinding;
import app.databinding.LabelBindingImpl;
import app.databinding.FormScreenBindingImpl;
import app.databinding.FormScrollBinding2;
import app.databinding.FormsBinding;
import app.databinding.FragmentNoAssignedDriverBinding;
import app.databinding.FourSectionBinding;
import app.databinding.FragmentHostBinding2;
import app.databinding.GreenButtonCardBinding;
import app.databinding.GreenButtonBinding;
import app.databinding.GreyButtonCardBinding;
import app.databinding.HomeDashboardBinding;
import app.databinding.FloatingActionBindingImpl;
import app.databinding.IconLabelBinding3;
import app.databinding.IconRowBinding;
import app.databinding.IconTextBinding3;
import app.databinding.IconTextBinding4;
import app.databinding.IconTextBindingImpl;
import app.databinding.IconTextRowBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.ImageSubtitleAltBinding;
import app.databinding.ImageSubtitleBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextPairBinding;
import app.databinding.InfoRowBinding2;
import app.databinding.InspectionDelayedItemBinding;
import app.databinding.InspectionDetailBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.ItemRowBinding;
import app.databinding.ItemRowBinding2;
import app.databinding.ItemRowBinding3;
import app.databinding.ItemRowBindingImpl;
import app.databinding.ItemSummaryBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LinearTextBinding;
import app.databinding.LinearTranslatableBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemCardBinding;
import app.databinding.ListPagesAltBindingImpl;
import app.databinding.ListPagesBindingImpl;
import app.databinding.ListScreenBinding2;
import app.databinding.ListScreenBinding3;
import app.databinding.ListWithCarBinding;
import app.databinding.ListWithSearchBinding;
import app.databinding.LoadingAnimationBinding;
import app.databinding.LoadingListBinding4;
import app.databinding.LoadingListBindingImpl;
import app.databinding.LoadingListImplBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginScreenBinding;
import app.databinding.LottieButtonBinding2;
import app.databinding.LottieListLayoutBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainBindingImpl;
import app.databinding.MainContainerBindingImpl;
import app.databinding.MainContentBinding2;
import app.databinding.MainContentImplBinding;
import app.databinding.MainFormBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.MapFilterBinding;
import app.databinding.MeasurementsBinding;
import app.databinding.MenuListBinding;
import app.databinding.MenuListBindingImpl;
import app.databinding.MenuSettingsBinding;
import app.databinding.MenuSettingsDetailBinding;
import app.databinding.MessageCardBinding;
import app.databinding.MessageDetailBinding2;
import app.databinding.MessageDetailBinding3;
import app.databinding.MessageItemBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.MessageItemBinding4;
import app.databinding.MessageItemBinding5;
import app.databinding.MessageItemBinding6;
import app.databinding.PagesActivityBindingImpl;
import app.databinding.PagesContentBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProgressBinding2;
import app.databinding.ProgressCardBinding;
import app.databinding.ProgressIncludeBinding;
import app.databinding.ProgressListBinding2;
import app.databinding.ProgressTextBinding;
import app.databinding.RadioGroupBinding3;
import app.databinding.RadioGroupFormBinding;
import app.databinding.RadioSettingsBinding;
import app.databinding.ReceiptItemBinding;
import app.databinding.ReceiptsActivityBinding;
import app.databinding.ReceiptsBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.ReportSummaryBinding;
import app.databinding.RootRelativeLayoutBinding;
import app.databinding.RouteDetailBinding;
import app.databinding.RouteDetailsBinding;
import app.databinding.RouteDetailsBinding2;
import app.databinding.RouteItemBinding;
import app.databinding.RoutePlanningBinding;
import app.databinding.RoutesHistoryBinding;
import app.databinding.CardItemBinding;
import app.databinding.SamlBinding;
import app.databinding.ScheduleFormBinding;
import app.databinding.ScreenBinding;
import app.databinding.ScrollDetailsBinding;
import app.databinding.ScrollItemBinding;
import app.databinding.SearchListBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.SimpleRowBinding;
import app.databinding.SimpleRowBindingImpl;
import app.databinding.SimpleTextBinding2;
import app.databinding.SingleTextBinding;
import app.databinding.SpinnerBindingImpl;
import app.databinding.SpinnerItemBinding2;
import app.databinding.SpinnerRowBinding;
import app.databinding.SpinnerRowBinding2;
import app.databinding.SpotItemBinding;
import app.databinding.StatusBinding;
import app.databinding.StatusCardBinding;
import app.databinding.StatusCardBinding2;
import app.databinding.TextCardBinding2;
import app.databinding.TextItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextLinearBinding;
import app.databinding.TextOnlyBinding2;
import app.databinding.TextRowBinding;
import app.databinding.TileGridBinding;
import app.databinding.TilePairBinding;
import app.databinding.TilesBinding2;
import app.databinding.TilesBindingImpl;
import app.databinding.TimePickerBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TitleSubtitleImplBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarItemBindingImpl;
import app.databinding.TranslatableTextBinding3;
import app.databinding.TranslatableTextCardBinding;
import app.databinding.TranslatableTextImplBinding;
import app.databinding.TripDetailBinding;
import app.databinding.TripDetailBinding2;
import app.databinding.TripDetailBinding3;
import app.databinding.TripInfoItemBinding;
import app.databinding.TripModeBinding;
import app.databinding.TwoLinearBinding;
import app.databinding.TwoTextBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.MessageItemBinding3Impl;
import app.databinding.VehicleCardsBinding;
import app.databinding.VehicleItemBindingImpl;
import app.databinding.VehicleTrackerBinding;
import app.databinding.WorkTimeLayoutBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.ProfileMenuBindingImpl;
import app.databinding.CardTextBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is the static index table, which class initialization fills before any constructor
 * runs. Instances carry nothing of their own, and any number of them answer every lookup the same
 * way. Each override below answers one question a mapper can be asked: which binding fits a
 * layout, which layout fits a tag, what a BR id is called, and which further mappers exist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal indexes used by the binding groups.
    private static final SparseIntArray layoutIdsByViewId = new SparseIntArray(212);

    static {
        // Values run from 1 to 212 with no gap and no repeat. No key is ever mapped to 0, because
        // getDataBinder reads 0 as "not found" (SparseIntArray.get returns 0 for a missing key).
        // Keys skip some numbers between entries; a layout id that falls in such a gap is simply
        // absent.
        layoutIdsByViewId.put(2131558428, 1);
        // Keys are put in ascending order, so each put lands after every key already held and
        // SparseIntArray never shifts stored entries to make room. The 212 puts in this block
        // equal the capacity the field was created with.
        layoutIdsByViewId.put(2131558429, 2);
        layoutIdsByViewId.put(2131558430, 3);
        // This key is two above the previous one while the index rises only from 3 to 4. Indexes
        // count entries in order rather than key distance, so the number skipped between the two
        // keys maps to nothing: get returns 0 for it and getDataBinder gives null.
        layoutIdsByViewId.put(2131558432, 4);
        layoutIdsByViewId.put(2131558433, 5);
        layoutIdsByViewId.put(2131558434, 6);
        layoutIdsByViewId.put(2131558436, 7);
        layoutIdsByViewId.put(2131558437, 8);
        layoutIdsByViewId.put(2131558439, 9);
        layoutIdsByViewId.put(2131558440, 10);
        layoutIdsByViewId.put(2131558441, 11);
        // Three above the previous key, yet index 12 directly follows 11. A key not put here
        // behaves the same at lookup however close it is to a neighbour, because
        // SparseIntArray.get matches exact keys only and never rounds to the nearest one.
        layoutIdsByViewId.put(2131558444, 12);
        layoutIdsByViewId.put(2131558446, 13);
        layoutIdsByViewId.put(2131558447, 14);
        layoutIdsByViewId.put(2131558449, 15);
        layoutIdsByViewId.put(2131558450, 16);
        layoutIdsByViewId.put(2131558451, 17);
        layoutIdsByViewId.put(2131558452, 18);
        layoutIdsByViewId.put(2131558453, 19);
        layoutIdsByViewId.put(2131558454, 20);
        layoutIdsByViewId.put(2131558455, 21);
        layoutIdsByViewId.put(2131558456, 22);
        layoutIdsByViewId.put(2131558458, 23);
        layoutIdsByViewId.put(2131558459, 24);
        layoutIdsByViewId.put(2131558460, 25);
        // A gap of four between keys is bridged by consecutive indexes 25 and 26. Two keys sharing
        // one index would both reach the same case, where the tag check accepts only one layout's
        // strings, so views of the other layout would throw.
        layoutIdsByViewId.put(2131558464, 26);
        layoutIdsByViewId.put(2131558465, 27);
        layoutIdsByViewId.put(2131558466, 28);
        layoutIdsByViewId.put(2131558467, 29);
        layoutIdsByViewId.put(2131558468, 30);
        layoutIdsByViewId.put(2131558470, 31);
        layoutIdsByViewId.put(2131558472, 32);
        layoutIdsByViewId.put(2131558473, 33);
        layoutIdsByViewId.put(2131558474, 34);
        layoutIdsByViewId.put(2131558475, 35);
        layoutIdsByViewId.put(2131558476, 36);
        layoutIdsByViewId.put(2131558477, 37);
        layoutIdsByViewId.put(2131558481, 38);
        layoutIdsByViewId.put(2131558482, 39);
        layoutIdsByViewId.put(2131558483, 40);
        layoutIdsByViewId.put(2131558484, 41);
        layoutIdsByViewId.put(2131558486, 42);
        layoutIdsByViewId.put(2131558491, 43);
        layoutIdsByViewId.put(2131558492, 44);
        layoutIdsByViewId.put(2131558493, 45);
        layoutIdsByViewId.put(2131558494, 46);
        layoutIdsByViewId.put(2131558495, 47);
        layoutIdsByViewId.put(2131558496, 48);
        layoutIdsByViewId.put(2131558497, 49);
        // Index 50 is the last one handled by createBindingGroup1: getDataBinder computes (50 - 1)
        // / 50, which is 49 / 50 and truncates to 0 in integer division.
        layoutIdsByViewId.put(2131558498, 50);
        // Index 51 opens the second block: (51 - 1) / 50 is exactly 1, so this entry is served by
        // createBindingGroup2, and the switch there must carry a case 51.
        layoutIdsByViewId.put(2131558499, 51);
        layoutIdsByViewId.put(2131558501, 52);
        layoutIdsByViewId.put(2131558502, 53);
        layoutIdsByViewId.put(2131558503, 54);
        layoutIdsByViewId.put(2131558504, 55);
        layoutIdsByViewId.put(2131558505, 56);
        // The key jumps by six from the entry before. Index 57 still falls in block 1, since 56 /
        // 50 truncates to 1, and getDataBinder sends it to createBindingGroup2.
        layoutIdsByViewId.put(2131558511, 57);
        layoutIdsByViewId.put(2131558512, 58);
        layoutIdsByViewId.put(2131558514, 59);
        layoutIdsByViewId.put(2131558515, 60);
        layoutIdsByViewId.put(2131558516, 61);
        layoutIdsByViewId.put(2131558518, 62);
        layoutIdsByViewId.put(2131558519, 63);
        layoutIdsByViewId.put(2131558520, 64);
        layoutIdsByViewId.put(2131558526, 65);
        // Nine separates this key from the previous one. Ids in that range aren't in the table,
        // and a lookup for any of them returns 0, which getDataBinder treats as no binding rather
        // than as an error.
        layoutIdsByViewId.put(2131558535, 66);
        layoutIdsByViewId.put(2131558538, 67);
        layoutIdsByViewId.put(2131558539, 68);
        layoutIdsByViewId.put(2131558540, 69);
        layoutIdsByViewId.put(2131558542, 70);
        layoutIdsByViewId.put(2131558545, 71);
        layoutIdsByViewId.put(2131558546, 72);
        layoutIdsByViewId.put(2131558551, 73);
        layoutIdsByViewId.put(2131558552, 74);
        layoutIdsByViewId.put(2131558553, 75);
        layoutIdsByViewId.put(2131558555, 76);
        layoutIdsByViewId.put(2131558556, 77);
        layoutIdsByViewId.put(2131558557, 78);
        layoutIdsByViewId.put(2131558559, 79);
        layoutIdsByViewId.put(2131558560, 80);
        layoutIdsByViewId.put(2131558561, 81);
        layoutIdsByViewId.put(2131558564, 82);
        layoutIdsByViewId.put(2131558565, 83);
        layoutIdsByViewId.put(2131558566, 84);
        layoutIdsByViewId.put(2131558568, 85);
        // The largest early gap, seventeen, sits between this key and the one before. Index 86
        // gives (86 - 1) / 50 = 1, so its case lives in createBindingGroup2 with the rest of 51 to
        // 100.
        layoutIdsByViewId.put(2131558585, 86);
        layoutIdsByViewId.put(2131558587, 87);
        layoutIdsByViewId.put(2131558588, 88);
        layoutIdsByViewId.put(2131558589, 89);
        layoutIdsByViewId.put(2131558590, 90);
        layoutIdsByViewId.put(2131558591, 91);
        layoutIdsByViewId.put(2131558592, 92);
        layoutIdsByViewId.put(2131558594, 93);
        layoutIdsByViewId.put(2131558595, 94);
        layoutIdsByViewId.put(2131558596, 95);
        layoutIdsByViewId.put(2131558597, 96);
        layoutIdsByViewId.put(2131558598, 97);
        layoutIdsByViewId.put(2131558600, 98);
        layoutIdsByViewId.put(2131558601, 99);
        // Last entry for createBindingGroup2: (100 - 1) / 50 = 99 / 50, which truncates to 1, so
        // index 100 belongs to the second block and not the third.
        layoutIdsByViewId.put(2131558602, 100);
        // First entry of the third block, since (101 - 1) / 50 = 2. createBindingGroup3 starts its
        // switch at case 101 to match.
        layoutIdsByViewId.put(2131558603, 101);
        layoutIdsByViewId.put(2131558604, 102);
        layoutIdsByViewId.put(2131558606, 103);
        layoutIdsByViewId.put(2131558608, 104);
        layoutIdsByViewId.put(2131558609, 105);
        layoutIdsByViewId.put(2131558610, 106);
        layoutIdsByViewId.put(2131558613, 107);
        layoutIdsByViewId.put(2131558615, 108);
        layoutIdsByViewId.put(2131558616, 109);
        layoutIdsByViewId.put(2131558617, 110);
        layoutIdsByViewId.put(2131558618, 111);
        layoutIdsByViewId.put(2131558619, 112);
        layoutIdsByViewId.put(2131558620, 113);
        layoutIdsByViewId.put(2131558621, 114);
        layoutIdsByViewId.put(2131558622, 115);
        layoutIdsByViewId.put(2131558623, 116);
        layoutIdsByViewId.put(2131558624, 117);
        layoutIdsByViewId.put(2131558625, 118);
        layoutIdsByViewId.put(2131558626, 119);
        layoutIdsByViewId.put(2131558627, 120);
        layoutIdsByViewId.put(2131558629, 121);
        layoutIdsByViewId.put(2131558630, 122);
        layoutIdsByViewId.put(2131558631, 123);
        layoutIdsByViewId.put(2131558632, 124);
        layoutIdsByViewId.put(2131558633, 125);
        layoutIdsByViewId.put(2131558634, 126);
        layoutIdsByViewId.put(2131558635, 127);
        layoutIdsByViewId.put(2131558637, 128);
        layoutIdsByViewId.put(2131558638, 129);
        layoutIdsByViewId.put(2131558639, 130);
        layoutIdsByViewId.put(2131558640, 131);
        layoutIdsByViewId.put(2131558641, 132);
        layoutIdsByViewId.put(2131558642, 133);
        layoutIdsByViewId.put(2131558643, 134);
        layoutIdsByViewId.put(2131558645, 135);
        layoutIdsByViewId.put(2131558648, 136);
        layoutIdsByViewId.put(2131558649, 137);
        layoutIdsByViewId.put(2131558651, 138);
        layoutIdsByViewId.put(2131558652, 139);
        layoutIdsByViewId.put(2131558653, 140);
        layoutIdsByViewId.put(2131558654, 141);
        layoutIdsByViewId.put(2131558655, 142);
        layoutIdsByViewId.put(2131558657, 143);
        layoutIdsByViewId.put(2131558658, 144);
        layoutIdsByViewId.put(2131558659, 145);
        layoutIdsByViewId.put(2131558660, 146);
        layoutIdsByViewId.put(2131558662, 147);
        layoutIdsByViewId.put(2131558663, 148);
        layoutIdsByViewId.put(2131558664, 149);
        // Index 150 closes block 2, counting blocks from 0: 149 / 50 truncates to 2, so
        // createBindingGroup3 handles it.
        layoutIdsByViewId.put(2131558665, 150);
        // Index 151 opens block 3: 150 / 50 = 3 sends it to createBindingGroup4, which covers 151
        // to 200.
        layoutIdsByViewId.put(2131558668, 151);
        layoutIdsByViewId.put(2131558669, 152);
        layoutIdsByViewId.put(2131558671, 153);
        layoutIdsByViewId.put(2131558675, 154);
        layoutIdsByViewId.put(2131558676, 155);
        layoutIdsByViewId.put(2131558677, 156);
        layoutIdsByViewId.put(2131558678, 157);
        layoutIdsByViewId.put(2131558679, 158);
        layoutIdsByViewId.put(2131558681, 159);
        layoutIdsByViewId.put(2131558682, 160);
        layoutIdsByViewId.put(2131558683, 161);
        layoutIdsByViewId.put(2131558684, 162);
        layoutIdsByViewId.put(2131558685, 163);
        layoutIdsByViewId.put(2131558686, 164);
        layoutIdsByViewId.put(2131558687, 165);
        layoutIdsByViewId.put(2131558689, 166);
        layoutIdsByViewId.put(2131558691, 167);
        layoutIdsByViewId.put(2131558693, 168);
        layoutIdsByViewId.put(2131558697, 169);
        layoutIdsByViewId.put(2131558698, 170);
        layoutIdsByViewId.put(2131558699, 171);
        layoutIdsByViewId.put(2131558700, 172);
        layoutIdsByViewId.put(2131558701, 173);
        layoutIdsByViewId.put(2131558702, 174);
        layoutIdsByViewId.put(2131558703, 175);
        layoutIdsByViewId.put(2131558708, 176);
        // Twenty-six separates this key from the previous one, yet index 177 simply follows 176.
        // (177 - 1) / 50 = 3 places it in createBindingGroup4.
        layoutIdsByViewId.put(2131558734, 177);
        layoutIdsByViewId.put(2131558735, 178);
        layoutIdsByViewId.put(2131558736, 179);
        layoutIdsByViewId.put(2131558737, 180);
        layoutIdsByViewId.put(2131558738, 181);
        // A step of thirty-four in the key is still one step in the index. A lookup with layoutId
        // 2131558772 returns 182, getDataBinder computes 181 / 50 = 3, and createBindingGroup4
        // then demands the tag that its case 182 lists.
        layoutIdsByViewId.put(2131558772, 182);
        layoutIdsByViewId.put(2131558773, 183);
        layoutIdsByViewId.put(2131558789, 184);
        layoutIdsByViewId.put(2131558809, 185);
        layoutIdsByViewId.put(2131558810, 186);
        layoutIdsByViewId.put(2131558811, 187);
        layoutIdsByViewId.put(2131558812, 188);
        layoutIdsByViewId.put(2131558813, 189);
        layoutIdsByViewId.put(2131558814, 190);
        layoutIdsByViewId.put(2131558816, 191);
        layoutIdsByViewId.put(2131558818, 192);
        layoutIdsByViewId.put(2131558821, 193);
        layoutIdsByViewId.put(2131558834, 194);
        layoutIdsByViewId.put(2131558846, 195);
        layoutIdsByViewId.put(2131558847, 196);
        layoutIdsByViewId.put(2131558852, 197);
        layoutIdsByViewId.put(2131558853, 198);
        layoutIdsByViewId.put(2131558854, 199);
        // Index 200 is the last one createBindingGroup4 receives: 199 / 50 truncates to 3.
        layoutIdsByViewId.put(2131558859, 200);
        // Index 201 moves to the fifth block, since 200 / 50 = 4 selects createBindingGroup5.
        layoutIdsByViewId.put(2131558860, 201);
        layoutIdsByViewId.put(2131558861, 202);
        layoutIdsByViewId.put(2131558862, 203);
        layoutIdsByViewId.put(2131558863, 204);
        layoutIdsByViewId.put(2131558864, 205);
        layoutIdsByViewId.put(2131558865, 206);
        layoutIdsByViewId.put(2131558866, 207);
        layoutIdsByViewId.put(2131558867, 208);
        // Index 209 gives 208 / 50 = 4, in the same block as every index from 201 on.
        layoutIdsByViewId.put(2131558868, 209);
        // 212 is the highest index, routed to createBindingGroup5 since (212 - 1) / 50 = 4. An
        // index of 251 or more gives groupIndex 5, which no branch in getDataBinder handles.
        layoutIdsByViewId.put(2131558869, 210);
        // A layout that the code names by its R field only, so its id is not pinned.
        layoutIdsByViewId.put(R.layout.fragment_no_assigned_driver, 211);
        // Like the entry above, this key comes from an R field rather than a literal.
        // SparseIntArray.put replaces the value of a key it already holds. If this field equalled
        // one of the numeric keys above, that earlier index would become 212, and that layout's
        // views would be checked against the fuel_item_address tag.
        layoutIdsByViewId.put(R.layout.fuel_item_address, 212);
    }

    /**
     * Serves indexes 1 to 50, the block getDataBinder selects when (id - 1) / 50 is 0. Every case
     * ends in a return or a throw, so no case falls through into the next. The component and view
     * pass unchanged from getDataBinder to the binding constructor.
     */
    private final ViewDataBinding createBindingGroup1(
        DataBindingComponent component, View view, int id, Object tag) {

        // id here is the table index, not the layout resource id, so these labels must equal the
        // values put in the static table. An index with no label passes every case and reaches the
        // null at the end.
        switch (id) {

            // Each check calls equals on the string literal, so a tag of any other type simply
            // compares unequal and leads to the throw rather than to a cast error. getDataBinder
            // has already rejected a null tag before this point.
            case 1:
                if (!"layout/activity_about_0".equals(tag)) {
                    // The message concatenates the received tag, so whatever its toString gives
                    // appears in the exception. The layout name in the text has no folder prefix,
                    // even for layouts checked against several folders.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                // A new binding is built on every call; nothing here keeps or reuses an earlier
                // binding for the same view.
                return new ButtonBarBinding(component, view);
            case 2:
                if (!"layout/activity_add_autocomplete_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_autocomplete is invalid. Received: " + tag);
                }
                return new MainContentBinding2(component, view);
            case 3:
                if (!"layout/activity_add_client_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_client is invalid. Received: " + tag);
                }
                return new MainFormBinding(component, view);
            case 4:
                if (!"layout/activity_booking_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_booking_edit is invalid. Received: " + tag);
                }
                return new ProgressIncludeBinding(component, view);
            case 5:
                if (!"layout/activity_calendar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
                }
                return new CalendarDialogBinding(component, view);
            case 6:
                if (!"layout/activity_camera_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
                }
                return new CameraPreviewBinding3(component, view);
            case 7:
                if (!"layout/activity_carsharing_create_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_carsharing_create is invalid. Received: " + tag);
                }
                return new PagesActivityBindingImpl(component, view);
            // Index 8 accepts two tags, one from the default layout folder and one from
            // layout-land, each with its own binding class. The class returned therefore depends
            // on which folder's file was inflated for the view.
            case 8:
                if ("layout/activity_carsharing_main_0".equals(tag)) {
                    return new CarsharingBinding(component, view);
                }
                // Neither test is negated, so both are tried in turn and the throw below is
                // reached only when the tag equals neither string.
                if ("layout-land/activity_carsharing_main_0".equals(tag)) {
                    return new CarsharingListBinding(component, view);
                }
                // Ends the case for any third value, including the tag of some other layout whose
                // view was passed in with this layout id.
                throw new IllegalArgumentException("The tag for activity_carsharing_main is invalid. Received: " + tag);
            case 9:
                if (!"layout/activity_change_type_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_change_type is invalid. Received: " + tag);
                }
                return new DashboardBinding5(component, view);
            case 10:
                if (!"layout/activity_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                return new ChatLayoutBinding(component, view);
            case 11:
                if (!"layout/activity_choose_form_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_choose_form is invalid. Received: " + tag);
                }
                return new MainScreenBinding2(component, view);
            case 12:
                if (!"layout/activity_create_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
                }
                return new ListScreenBinding2(component, view);
            case 13:
                if (!"layout/activity_daily_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_daily is invalid. Received: " + tag);
                }
                return new ListScreenBinding3(component, view);
            case 14:
                if (!"layout/activity_daily_shift_report_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_daily_shift_report is invalid. Received: " + tag);
                }
                return new FragmentHostBinding2(component, view);
            case 15:
                if (!"layout/activity_dashboard_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
                }
                return new MainContainerBindingImpl(component, view);
            case 16:
                if (!"layout/activity_destination_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_destination_details is invalid. Received: " + tag);
                }
                return new DestinationBinding(component, view);
            case 17:
                // Here the landscape tag is tested first and the default tag through a negated
                // check. Because the two strings differ, the order of tests doesn't change the
                // result: each exact tag returns its own class, and any other tag throws.
                if ("layout-land/activity_destination_search_0".equals(tag)) {
                    return new ScreenBinding(component, view);
                }
                if (!"layout/activity_destination_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_destination_search is invalid. Received: " + tag);
                }
                return new ListWithSearchBinding(component, view);
            case 18:
                if (!"layout/activity_distance_change_type_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_distance_change_type is invalid. Received: " + tag);
                }
                return new ChangeTypeBinding(component, view);
            case 19:
                if (!"layout/activity_evvolin_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_evvolin is invalid. Received: " + tag);
                }
                return new DriverBehaviourBinding(component, view);
            case 20:
                if (!"layout/activity_driving_log_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_driving_log is invalid. Received: " + tag);
                }
                return new ListBindingImpl(component, view);
            case 21:
                if (!"layout/activity_edit_inspection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_edit_inspection is invalid. Received: " + tag);
                }
                return new MainActivityBinding(component, view);
            case 22:
                if (!"layout/activity_form_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_form_details is invalid. Received: " + tag);
                }
                return new AppBarContentBinding(component, view);
            case 23:
                // Example: the tag "layout-land/activity_fuel_receipt_list_0" returns at this
                // first test. "layout/activity_fuel_receipt_list_0" fails it, passes the negated
                // check below, and reaches the ReceiptsBinding return. A tag such as
                // "layout/activity_chat_0" fails both and throws.
                if ("layout-land/activity_fuel_receipt_list_0".equals(tag)) {
                    return new ReceiptsActivityBinding(component, view);
                }
                if (!"layout/activity_fuel_receipt_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_fuel_receipt_list is invalid. Received: " + tag);
                }
                return new ReceiptsBinding(component, view);
            case 24:
                if (!"layout/activity_image_fullscreen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_image_fullscreen is invalid. Received: " + tag);
                }
                return new PhotoItemBinding(component, view);
            case 25:
                if (!"layout/activity_instruction_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
                }
                return new ProgressTextBinding(component, view);
            case 26:
                if (!"layout/activity_measurements_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_measurements is invalid. Received: " + tag);
                }
                return new MeasurementsBinding(component, view);
            case 27:
                if (!"layout/activity_navigation_app_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_navigation_app is invalid. Received: " + tag);
                }
                return new MenuListBindingImpl(component, view);
            case 28:
                if (!"layout/activity_new_client_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_new_client is invalid. Received: " + tag);
                }
                return new FormActivityBindingImpl(component, view);
            // Trace: a call with layoutId 2131558467 gets index 29 from the table, (29 - 1) / 50 =
            // 0 selects this method, and the tag must then equal the single string tested here.
            case 29:
                if (!"layout/activity_new_damage_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_new_damage is invalid. Received: " + tag);
                }
                return new FormScreenBindingImpl(component, view);
            case 30:
                if (!"layout/activity_new_form_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_new_form is invalid. Received: " + tag);
                }
                return new PagesContentBinding(component, view);
            case 31:
                if (!"layout/activity_route_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_route_details is invalid. Received: " + tag);
                }
                return new RouteDetailsBinding2(component, view);
            case 32:
                if (!"layout/activity_saml_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_saml is invalid. Received: " + tag);
                }
                return new SamlBinding(component, view);
            case 33:
                if (!"layout/activity_scanner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
                }
                return new CameraPreviewBinding(component, view);
            case 34:
                if (!"layout/activity_select_driver_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_select_driver is invalid. Received: " + tag);
                }
                return new ListWithCarBinding(component, view);
            case 35:
                if (!"layout/activity_send_location_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_send_location is invalid. Received: " + tag);
                }
                return new MainContentImplBinding(component, view);
            case 36:
                if (!"layout/activity_settings_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                return new SettingsMenuBinding(component, view);
            case 37:
                // Index 37 follows the same two-tag pattern as index 8, default folder first and
                // layout-land second, each with a separate binding class.
                if ("layout/activity_start_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                if ("layout-land/activity_start_0".equals(tag)) {
                    return new LoginScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
            case 38:
                if (!"layout/activity_vehicle_removal_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_vehicle_removal is invalid. Received: " + tag);
                }
                return new AutoRemovalBinding(component, view);
            case 39:
                if (!"layout/activity_work_periods_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_work_periods is invalid. Received: " + tag);
                }
                return new FabLayoutBinding(component, view);
            case 40:
                if (!"layout/activity_worktime_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_worktime is invalid. Received: " + tag);
                }
                return new ContainerAppBarBinding(component, view);
            case 41:
                if (!"layout/add_attachment_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for add_attachment_item is invalid. Received: " + tag);
                }
                return new IconLabelBinding3(component, view);
            case 42:
                if (!"layout/add_status_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for add_status_item is invalid. Received: " + tag);
                }
                return new DrawableTextBinding(component, view);
            case 43:
                if (!"layout/appbar_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for appbar_image is invalid. Received: " + tag);
                }
                return new ItemIconBindingImpl(component, view);
            case 44:
                if (!"layout/appbar_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
                }
                return new ToolbarContentBinding(component, view);
            case 45:
                if (!"layout/appbar_layout_no_binding_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for appbar_layout_no_binding is invalid. Received: " + tag);
                }
                return new MenuListBinding(component, view);
            case 46:
                if (!"layout/appbar_layout_simple_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for appbar_layout_simple is invalid. Received: " + tag);
                }
                return new IconTextRowBinding(component, view);
            case 47:
                if (!"layout/appbar_light_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for appbar_light_layout is invalid. Received: " + tag);
                }
                return new TextRowBinding(component, view);
            case 48:
                if (!"layout/appbar_light_selected_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for appbar_light_selected_layout is invalid. Received: " + tag);
                }
                return new IconRowBinding(component, view);
            case 49:
                if (!"layout/appbar_search_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for appbar_search_layout is invalid. Received: " + tag);
                }
                return new EditorInputBinding(component, view);
            // Last case of this block. Index 51 never comes here, because getDataBinder's division
            // already routes it to createBindingGroup2.
            case 50:
                if (!"layout/attachment_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for attachment_item is invalid. Received: " + tag);
                }
                return new AttachmentItemBinding2(component, view);
        }
        // getDataBinder passes only indexes 1 to 50 into this method, and each has a case above,
        // so this null is reached only by a call with some other index.
        return null;
    }

    /**
     * Serves indexes 51 to 100, selected when (id - 1) / 50 is 1. As in the first block, every
     * case either returns a new binding for the tagged view or throws on a tag it doesn't list.
     */
    private final ViewDataBinding createBindingGroup2(
        DataBindingComponent component, View view, int id, Object tag) {

        switch (id) {

            // Trace: a table lookup yielding 51 gives (51 - 1) / 50 = 1 in getDataBinder, which
            // calls this method. The tag must then be exactly "layout/autocompete_item_0", spelled
            // as in the string here, or the call throws.
            case 51:
                if (!"layout/autocompete_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for autocompete_item is invalid. Received: " + tag);
                }
                return new ToolbarItemBindingImpl(component, view);
            case 52:
                if (!"layout/avatar_icon_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for avatar_icon is invalid. Received: " + tag);
                }
                return new StatusCardBinding2(component, view);
            case 53:
                if (!"layout/booking_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for booking_item is invalid. Received: " + tag);
                }
                return new BookingListBinding(component, view);
            case 54:
                if (!"layout/booking_item_active_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for booking_item_active is invalid. Received: " + tag);
                }
                return new BookingItemBinding(component, view);
            case 55:
                if (!"layout/booking_item_active_locks_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for booking_item_active_locks is invalid. Received: " + tag);
                }
                return new ActionPanelBinding2(component, view);
            case 56:
                if (!"layout/booking_item_future_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for booking_item_future is invalid. Received: " + tag);
                }
                return new DriverListBinding(component, view);
            case 57:
                if (!"layout/button_green_rounded_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for button_green_rounded is invalid. Received: " + tag);
                }
                return new GreenButtonBinding(component, view);
            case 58:
                if (!"layout/button_green_rounded_with_bg_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for button_green_rounded_with_bg is invalid. Received: " + tag);
                }
                return new GreenButtonCardBinding(component, view);
            case 59:
                if (!"layout/button_grey_rounded_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for button_grey_rounded is invalid. Received: " + tag);
                }
                return new TranslatableTextCardBinding(component, view);
            case 60:
                if (!"layout/button_grey_rounded_with_bg_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for button_grey_rounded_with_bg is invalid. Received: " + tag);
                }
                return new GreyButtonCardBinding(component, view);
            case 61:
                if (!"layout/button_grey_worktime_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for button_grey_worktime is invalid. Received: " + tag);
                }
                return new TextCardBinding2(component, view);
            case 62:
                if (!"layout/button_inactive_rounded_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for button_inactive_rounded is invalid. Received: " + tag);
                }
                return new ListItemCardBinding(component, view);
            case 63:
                if (!"layout/button_inactive_rounded_with_bg_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for button_inactive_rounded_with_bg is invalid. Received: " + tag);
                }
                return new CardButtonBinding(component, view);
            case 64:
                if (!"layout/button_rectangle_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for button_rectangle is invalid. Received: " + tag);
                }
                return new ProgressCardBinding(component, view);
            case 65:
                if (!"layout/c_nav_bottom_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for c_nav_bottom is invalid. Received: " + tag);
                }
                return new BottomNavBinding(component, view);
            case 66:
                if (!"layout/car_empty_message_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for car_empty_message_item is invalid. Received: " + tag);
                }
                return new SingleTextBinding(component, view);
            case 67:
                if (!"layout/chart_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for chart_item is invalid. Received: " + tag);
                }
                return new ChartCardBinding(component, view);
            case 68:
                if (!"layout/charts_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for charts_view is invalid. Received: " + tag);
                }
                return new ChartsContentBinding(component, view);
            case 69:
                // Index 69 is the one case in this block with two folders. The landscape tag is
                // tested first, and the negated default check after it catches every other value.
                if ("layout-land/chat_message_input_0".equals(tag)) {
                    return new DetailFormBinding(component, view);
                }
                if (!"layout/chat_message_input_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for chat_message_input is invalid. Received: " + tag);
                }
                return new FormEditorBinding(component, view);
            case 70:
                if (!"layout/choosed_car_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for choosed_car is invalid. Received: " + tag);
                }
                return new AvatarCardBinding(component, view);
            case 71:
                if (!"layout/conversation_icon_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for conversation_icon is invalid. Received: " + tag);
                }
                return new CardPairBinding(component, view);
            case 72:
                if (!"layout/conversation_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for conversation_list_item is invalid. Received: " + tag);
                }
                return new ConversationItemBinding(component, view);
            case 73:
                if (!"layout/d_header_manual_tracker_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for d_header_manual_tracker is invalid. Received: " + tag);
                }
                return new DashboardTrackersBinding(component, view);
            case 74:
                if (!"layout/d_header_tracker_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for d_header_tracker_info is invalid. Received: " + tag);
                }
                return new ItemRowBindingImpl(component, view);
            case 75:
                if (!"layout/d_header_vehicle_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for d_header_vehicle is invalid. Received: " + tag);
                }
                return new ProfileBinding(component, view);
            case 76:
                if (!"layout/damage_attachments_container_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for damage_attachments_container is invalid. Received: " + tag);
                }
                return new VehicleCardsBinding(component, view);
            // Trace: layoutId 2131558556 gets index 77, 76 / 50 truncates to 1, and this case
            // accepts one tag only, so a view inflated from any other file throws here.
            case 77:
                if (!"layout/damage_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for damage_list_item is invalid. Received: " + tag);
                }
                return new DamageListBinding(component, view);
            case 78:
                if (!"layout/damage_list_item_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for damage_list_item_empty is invalid. Received: " + tag);
                }
                return new LoadingAnimationBinding(component, view);
            case 79:
                if (!"layout/dashboard_driver_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard_driver is invalid. Received: " + tag);
                }
                return new DashboardDriverBinding(component, view);
            case 80:
                if (!"layout/dashboard_driver_behavior_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard_driver_behavior is invalid. Received: " + tag);
                }
                return new EvvoLinBinding(component, view);
            case 81:
                if (!"layout/dashboard_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard_header is invalid. Received: " + tag);
                }
                return new VehicleTrackerBinding(component, view);
            case 82:
                if (!"layout/dashboard_tracker_counter_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard_tracker_counter_item is invalid. Received: " + tag);
                }
                return new TitleSubtitleImplBinding(component, view);
            case 83:
                if (!"layout/dashboard_tracker_status_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard_tracker_status is invalid. Received: " + tag);
                }
                return new ColorTextItemBinding(component, view);
            case 84:
                if (!"layout/dashboard_trip_mode_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dashboard_trip_mode is invalid. Received: " + tag);
                }
                return new TripModeBinding(component, view);
            case 85:
                if (!"layout/data_list_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for data_list_title is invalid. Received: " + tag);
                }
                return new TitleTextBindingImpl(component, view);
            case 86:
                if (!"layout/destination_address_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for destination_address is invalid. Received: " + tag);
                }
                return new DetailRowBinding(component, view);
            case 87:
                if (!"layout/dialog_add_attachment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_add_attachment is invalid. Received: " + tag);
                }
                return new AttachmentOptionsBinding(component, view);
            case 88:
                if (!"layout/dialog_choose_measurement_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_choose_measurement is invalid. Received: " + tag);
                }
                return new RadioSettingsBinding(component, view);
            case 89:
                if (!"layout/dialog_choose_status_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_choose_status is invalid. Received: " + tag);
                }
                return new StatusBinding(component, view);
            case 90:
                if (!"layout/dialog_confirm_archive_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_confirm_archive is invalid. Received: " + tag);
                }
                return new TwoLinearBinding(component, view);
            case 91:
                if (!"layout/dialog_conversation_options_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_conversation_options is invalid. Received: " + tag);
                }
                return new ItemFavoriteBindingImpl(component, view);
            case 92:
                if (!"layout/dialog_create_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_create_chat is invalid. Received: " + tag);
                }
                return new RouteItemBinding(component, view);
            case 93:
                if (!"layout/dialog_delete_inspection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_delete_inspection is invalid. Received: " + tag);
                }
                return new TileGridBinding(component, view);
            case 94:
                if (!"layout/dialog_delete_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_delete_message is invalid. Received: " + tag);
                }
                return new FourSectionBinding(component, view);
            case 95:
                if (!"layout/dialog_enable_private_routes_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_enable_private_routes is invalid. Received: " + tag);
                }
                return new SimpleRowBinding(component, view);
            case 96:
                if (!"layout/dialog_fixed_damage_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_fixed_damage is invalid. Received: " + tag);
                }
                return new TilesBinding2(component, view);
            case 97:
                if (!"layout/dialog_gps_settings_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_gps_settings is invalid. Received: " + tag);
                }
                return new TilePairBinding(component, view);
            case 98:
                if (!"layout/dialog_inspection_completed_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_inspection_completed is invalid. Received: " + tag);
                }
                return new LottieButtonBinding2(component, view);
            case 99:
                if (!"layout/dialog_location_point_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_location_point is invalid. Received: " + tag);
                }
                return new TilesBindingImpl(component, view);
            // Case 100 closes the second block; index 101 is routed to createBindingGroup3 by (101
            // - 1) / 50 = 2.
            case 100:
                if (!"layout/dialog_no_assigned_driver_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_no_assigned_driver is invalid. Received: " + tag);
                }
                return new ButtonsBindingImpl(component, view);
        }
        // All of 51 to 100 have cases above, so from getDataBinder this null is possible only for
        // an index outside that range.
        return null;
    }

    /**
     * Serves indexes 101 to 150, selected when (id - 1) / 50 is 2. This block holds the most
     * layouts with alternative folders. It includes the one case with three accepted tags and one
     * case whose two tags share a binding class.
     */
    private final ViewDataBinding createBindingGroup3(
        DataBindingComponent component, View view, int id, Object tag) {

        switch (id) {

            // Trace: a lookup returning 101 yields (101 - 1) / 50 = 2, so getDataBinder calls this
            // method and the switch lands here first.
            case 101:
                if (!"layout/dialog_permission_bg_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_permission_bg is invalid. Received: " + tag);
                }
                return new AppBarButtonsBinding(component, view);
            case 102:
                if (!"layout/dialog_time_picker_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
                }
                return new TimePickerBinding(component, view);
            case 103:
                if (!"layout/dialog_uploading_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_uploading is invalid. Received: " + tag);
                }
                return new ProgressBinding2(component, view);
            case 104:
                if (!"layout/driver_behavior_metrics_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for driver_behavior_metrics_item is invalid. Received: " + tag);
                }
                return new TripInfoItemBinding(component, view);
            case 105:
                if (!"layout/driver_behavior_score_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for driver_behavior_score is invalid. Received: " + tag);
                }
                return new DriverBehaviorScoreBinding(component, view);
            case 106:
                if (!"layout/driver_behavior_today_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for driver_behavior_today is invalid. Received: " + tag);
                }
                return new StatusCardBinding(component, view);
            // Trace: layoutId 2131558613 maps to index 107, 106 / 50 truncates to 2, and this case
            // then compares the root view's tag with its one accepted string.
            case 107:
                if (!"layout/edit_time_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for edit_time_item is invalid. Received: " + tag);
                }
                return new TranslatableLinearBinding(component, view);
            case 108:
                if (!"layout/form_attachments_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_attachments_title is invalid. Received: " + tag);
                }
                return new TranslatableTextImplBinding(component, view);
            case 109:
                if (!"layout/form_checkbox_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_checkbox is invalid. Received: " + tag);
                }
                return new CheckboxRowItemBinding(component, view);
            case 110:
                if (!"layout/form_client_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_client is invalid. Received: " + tag);
                }
                return new SpinnerRowBinding(component, view);
            case 111:
                if (!"layout/form_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_edit is invalid. Received: " + tag);
                }
                return new EditFieldBindingImpl(component, view);
            case 112:
                if (!"layout/form_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_empty is invalid. Received: " + tag);
                }
                return new LinearContainerBinding(component, view);
            case 113:
                if (!"layout/form_file_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_file is invalid. Received: " + tag);
                }
                return new MessageItemBinding(component, view);
            case 114:
                // The landscape tag is tried first. The default tag below is accepted through the
                // negated check, so both return a binding, but of different classes.
                if ("layout-land/form_image_0".equals(tag)) {
                    return new ImageSubtitleAltBinding(component, view);
                }
                if (!"layout/form_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_image is invalid. Received: " + tag);
                }
                return new ImageSubtitleBinding(component, view);
            case 115:
                if (!"layout/form_image_upload_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_image_upload is invalid. Received: " + tag);
                }
                return new RootRelativeLayoutBinding(component, view);
            case 116:
                if (!"layout/form_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_item is invalid. Received: " + tag);
                }
                return new LabelBindingImpl(component, view);
            case 117:
                if (!"layout/form_item_sign_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_item_sign is invalid. Received: " + tag);
                }
                return new IconTextBinding4(component, view);
            case 118:
                if (!"layout/form_radio_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_radio_group is invalid. Received: " + tag);
                }
                return new RadioGroupFormBinding(component, view);
            case 119:
                if (!"layout/form_select_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_select is invalid. Received: " + tag);
                }
                return new TwoTextBinding(component, view);
            case 120:
                if (!"layout/form_spinner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for form_spinner is invalid. Received: " + tag);
                }
                return new SpinnerRowBinding2(component, view);
            case 121:
                if (!"layout/forms_list_date_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for forms_list_date_item is invalid. Received: " + tag);
                }
                return new TitleItemBinding(component, view);
            case 122:
                if (!"layout/forms_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for forms_list_item is invalid. Received: " + tag);
                }
                return new ItemRowBinding3(component, view);
            case 123:
                if (!"layout/fragment_activities_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_activities_list is invalid. Received: " + tag);
                }
                return new DashboardWorktimeBinding(component, view);
            case 124:
                if (!"layout/fragment_additional_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_additional_info is invalid. Received: " + tag);
                }
                return new FilterFormBinding2(component, view);
            case 125:
                // Default and landscape tags each return directly, so the throw after them is a
                // separate statement, reached only when both tests fail.
                if ("layout/fragment_available_times_0".equals(tag)) {
                    return new ListPagesBindingImpl(component, view);
                }
                if ("layout-land/fragment_available_times_0".equals(tag)) {
                    return new ListPagesAltBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_available_times is invalid. Received: " + tag);
            case 126:
                if (!"layout/fragment_carsharing_destination_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_carsharing_destination is invalid. Received: " + tag);
                }
                return new CarItemFormBinding(component, view);
            case 127:
                // Index 127 is the only case that accepts three tags: the default folder,
                // layout-large-port and layout-land, each mapped to its own binding class.
                if ("layout/fragment_carsharing_overview_0".equals(tag)) {
                    return new TripDetailBinding2(component, view);
                }
                // The folder prefix must match exactly. A tag naming a folder such as layout-large
                // for this layout would fail all three tests and throw.
                if ("layout-large-port/fragment_carsharing_overview_0".equals(tag)) {
                    return new RouteDetailBinding(component, view);
                }
                if ("layout-land/fragment_carsharing_overview_0".equals(tag)) {
                    return new TripDetailBinding3(component, view);
                }
                // Reached only after all three comparisons fail.
                throw new IllegalArgumentException("The tag for fragment_carsharing_overview is invalid. Received: " + tag);
            case 128:
                // The default tag returns early. The negated check on the landscape tag then
                // throws for anything else, so the landscape layout, which holds the same views,
                // is what the code falls through to.
                if ("layout/fragment_choose_inspections_0".equals(tag)) {
                    return new ChooseInspectionsListBinding(component, view);
                }
                if (!"layout-land/fragment_choose_inspections_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_choose_inspections is invalid. Received: " + tag);
                }
                return new ChooseInspectionsListBinding(component, view);
            case 129:
                if (!"layout/fragment_daily_shift_form_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_daily_shift_form is invalid. Received: " + tag);
                }
                return new FormFragmentBinding(component, view);
            case 130:
                if (!"layout/fragment_dashboard_worktime_time_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_dashboard_worktime_time is invalid. Received: " + tag);
                }
                return new TextLinearBinding(component, view);
            case 131:
                // Example: "layout/fragment_destination_search_0" fails this landscape test,
                // passes the negated check below, and returns the binding at the end of the case.
                if ("layout-land/fragment_destination_search_0".equals(tag)) {
                    return new SearchListBinding(component, view);
                }
                if (!"layout/fragment_destination_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_destination_search is invalid. Received: " + tag);
                }
                return new LoadingListImplBinding(component, view);
            case 132:
                if (!"layout/fragment_edit_worktime_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_edit_worktime is invalid. Received: " + tag);
                }
                return new ScheduleFormBinding(component, view);
            case 133:
                if (!"layout/fragment_form_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
                }
                return new FleetListBinding(component, view);
            case 134:
                if (!"layout/fragment_forms_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_forms is invalid. Received: " + tag);
                }
                return new FormsBinding(component, view);
            case 135:
                if (!"layout/fragment_fuel_item_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_fuel_item_list is invalid. Received: " + tag);
                }
                return new LoadingListBinding4(component, view);
            case 136:
                // Two directly tested tags, default and landscape, with the throw as the fallback
                // for anything else.
                if ("layout/fragment_home_0".equals(tag)) {
                    return new DashboardBinding2(component, view);
                }
                if ("layout-land/fragment_home_0".equals(tag)) {
                    return new HomeDashboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 137:
                if (!"layout/fragment_home_floating_buttons_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_home_floating_buttons is invalid. Received: " + tag);
                }
                return new FloatingActionBindingImpl(component, view);
            case 138:
                if (!"layout/fragment_inspection_checkbox_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_inspection_checkbox is invalid. Received: " + tag);
                }
                return new SettingsFormBinding(component, view);
            case 139:
                if (!"layout/fragment_inspection_editfield_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_inspection_editfield is invalid. Received: " + tag);
                }
                return new EditFormBinding(component, view);
            case 140:
                if (!"layout/fragment_inspection_overview_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_inspection_overview is invalid. Received: " + tag);
                }
                return new InspectionDetailBinding(component, view);
            case 141:
                if (!"layout/fragment_inspection_overview_info_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_inspection_overview_info_item is invalid. Received: " + tag);
                }
                return new TextItemBinding2(component, view);
            case 142:
                if (!"layout/fragment_inspection_overview_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_inspection_overview_item is invalid. Received: " + tag);
                }
                return new ScrollItemBinding(component, view);
            case 143:
                // The same direct two-tag pattern as index 136: each folder gets its own binding
                // class.
                if ("layout/fragment_menu_0".equals(tag)) {
                    return new MenuSettingsBinding(component, view);
                }
                if ("layout-land/fragment_menu_0".equals(tag)) {
                    return new MenuSettingsDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
            case 144:
                // The landscape tag is tested first and returns its own class; the default tag is
                // accepted through the negated check below.
                if ("layout-land/fragment_message_0".equals(tag)) {
                    return new MainBindingImpl(component, view);
                }
                if (!"layout/fragment_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
                return new ChatScreenBindingImpl(component, view);
            case 145:
                if (!"layout/fragment_open_carsharing_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_open_carsharing is invalid. Received: " + tag);
                }
                return new ButtonsCardBinding(component, view);
            case 146:
                if (!"layout/fragment_overview_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
                }
                return new ScrollDetailsBinding(component, view);
            case 147:
                if (!"layout/fragment_route_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
                }
                return new RoutesHistoryBinding(component, view);
            case 148:
                if (!"layout/fragment_route_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_route_header is invalid. Received: " + tag);
                }
                return new EditTimeBinding(component, view);
            case 149:
                if (!"layout/fragment_route_planning_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_route_planning is invalid. Received: " + tag);
                }
                return new RoutePlanningBinding(component, view);
            // Case 150 is the last index this method receives; 151 is sent to createBindingGroup4
            // since (151 - 1) / 50 = 3.
            case 150:
                if (!"layout/fragment_saml_code_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_saml_code is invalid. Received: " + tag);
                }
                return new ActionPanelBinding(component, view);
        }
        // Indexes 101 to 150 all have cases, so this null is reached only by an index outside the
        // block.
        return null;
    }

    /**
     * Serves indexes 151 to 200, selected when (id - 1) / 50 is 3. Two of its layouts accept a
     * landscape tag besides the default one.
     */
    private final ViewDataBinding createBindingGroup4(
        DataBindingComponent component, View view, int id, Object tag) {

        switch (id) {

            // Trace: index 151 gives 150 / 50 = 3, the first index this method receives.
            case 151:
                // The landscape tag returns at once; the default tag passes the negated check and
                // returns the second class; any other tag throws.
                if ("layout-land/fragment_signature_0".equals(tag)) {
                    return new FormConstraintBinding(component, view);
                }
                if (!"layout/fragment_signature_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
                }
                return new FormScrollBinding2(component, view);
            case 152:
                if (!"layout/fragment_sos_button_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_sos_button is invalid. Received: " + tag);
                }
                return new CardActionBinding(component, view);
            case 153:
                if (!"layout/fragment_statuses_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_statuses_list is invalid. Received: " + tag);
                }
                return new LoadingListBindingImpl(component, view);
            case 154:
                if (!"layout/fragment_temperature_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
                }
                return new ProgressListBinding2(component, view);
            case 155:
                // Index 155 repeats the landscape-first pattern with another pair of classes.
                if ("layout-land/fragment_vehicle_select_0".equals(tag)) {
                    return new EmptyStateBinding(component, view);
                }
                if (!"layout/fragment_vehicle_select_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_vehicle_select is invalid. Received: " + tag);
                }
                return new LottieListLayoutBinding(component, view);
            case 156:
                if (!"layout/fragment_weight_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
                }
                return new LinearTranslatableBinding(component, view);
            case 157:
                if (!"layout/fragment_worktime_counter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_worktime_counter is invalid. Received: " + tag);
                }
                return new WorkTimeLayoutBinding(component, view);
            case 158:
                if (!"layout/fuel_add_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_add_list_item is invalid. Received: " + tag);
                }
                return new MapFilterBinding(component, view);
            case 159:
                if (!"layout/fuel_comment_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_comment_item is invalid. Received: " + tag);
                }
                return new EditFieldBinding2(component, view);
            case 160:
                if (!"layout/fuel_date_time_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_date_time_item is invalid. Received: " + tag);
                }
                return new DateTimeRowBinding(component, view);
            case 161:
                if (!"layout/fuel_drop_down_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_drop_down_item is invalid. Received: " + tag);
                }
                return new SpinnerItemBinding2(component, view);
            case 162:
                if (!"layout/fuel_edit_text_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_edit_text_item is invalid. Received: " + tag);
                }
                return new EditTextOnlyBinding(component, view);
            case 163:
                if (!"layout/fuel_photo_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_photo_list_item is invalid. Received: " + tag);
                }
                return new ImageButtonsBinding(component, view);
            case 164:
                if (!"layout/fuel_radio_group_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_radio_group_item is invalid. Received: " + tag);
                }
                return new RadioGroupBinding3(component, view);
            case 165:
                if (!"layout/fuel_select_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_select_list_item is invalid. Received: " + tag);
                }
                return new SpinnerBindingImpl(component, view);
            // Trace: layoutId 2131558689 maps to index 166, and 165 / 50 = 3 selects this method;
            // one exact tag is accepted.
            case 166:
                if (!"layout/fuel_summary_photo_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_summary_photo_list_item is invalid. Received: " + tag);
                }
                return new RecyclerListBinding3(component, view);
            case 167:
                if (!"layout/fuel_summary_title_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_summary_title_item is invalid. Received: " + tag);
                }
                return new SingleTextBinding2(component, view);
            case 168:
                if (!"layout/group_date_text_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for group_date_text_holder is invalid. Received: " + tag);
                }
                return new SimpleTextBinding2(component, view);
            case 169:
                if (!"layout/inspection_delayed_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inspection_delayed_item is invalid. Received: " + tag);
                }
                return new InspectionDelayedItemBinding(component, view);
            case 170:
                if (!"layout/inspection_failed_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inspection_failed_item is invalid. Received: " + tag);
                }
                return new ItemRowBinding(component, view);
            case 171:
                if (!"layout/inspection_history_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inspection_history_item is invalid. Received: " + tag);
                }
                return new InfoRowBinding2(component, view);
            case 172:
                if (!"layout/inspection_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inspection_image is invalid. Received: " + tag);
                }
                return new ItemImageTextBinding(component, view);
            case 173:
                if (!"layout/inspection_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inspection_item is invalid. Received: " + tag);
                }
                return new ItemRowBinding2(component, view);
            case 174:
                if (!"layout/inspection_overview_damage_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inspection_overview_damage_item is invalid. Received: " + tag);
                }
                return new ReportSummaryBinding(component, view);
            case 175:
                if (!"layout/inspection_progess_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for inspection_progess_item is invalid. Received: " + tag);
                }
                return new VehicleItemBindingImpl(component, view);
            case 176:
                if (!"layout/language_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
                }
                return new ImageTextPairBinding(component, view);
            case 177:
                if (!"layout/member_file_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for member_file_holder is invalid. Received: " + tag);
                }
                return new ListItemBinding(component, view);
            case 178:
                if (!"layout/member_image_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for member_image_holder is invalid. Received: " + tag);
                }
                return new MessageCardBinding(component, view);
            case 179:
                if (!"layout/member_location_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for member_location_holder is invalid. Received: " + tag);
                }
                return new MessageItemBinding4(component, view);
            case 180:
                if (!"layout/member_message_deleted_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for member_message_deleted_holder is invalid. Received: " + tag);
                }
                return new MessageDetailBinding2(component, view);
            case 181:
                if (!"layout/member_text_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for member_text_holder is invalid. Received: " + tag);
                }
                return new MessageDetailBinding3(component, view);
            case 182:
                if (!"layout/navigation_app_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for navigation_app_item is invalid. Received: " + tag);
                }
                return new ReceiptItemBinding(component, view);
            case 183:
                if (!"layout/nearby_place_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for nearby_place_item is invalid. Received: " + tag);
                }
                return new SpotItemBinding(component, view);
            case 184:
                if (!"layout/overview_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for overview_item is invalid. Received: " + tag);
                }
                return new TwoTextBinding2(component, view);
            case 185:
                if (!"layout/route_address_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for route_address_holder is invalid. Received: " + tag);
                }
                return new ItemHeaderBinding(component, view);
            case 186:
                if (!"layout/route_date_header_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for route_date_header_holder is invalid. Received: " + tag);
                }
                return new TextOnlyBinding2(component, view);
            case 187:
                if (!"layout/route_date_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for route_date_holder is invalid. Received: " + tag);
                }
                return new SimpleRowBindingImpl(component, view);
            // Trace: layoutId 2131558812 maps to index 188, and 187 / 50 truncates to 3; a
            // mismatching tag throws with the layout name route_details_distance in the message.
            case 188:
                if (!"layout/route_details_distance_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for route_details_distance is invalid. Received: " + tag);
                }
                return new RouteDetailsBinding(component, view);
            case 189:
                if (!"layout/route_details_distance_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for route_details_distance_item is invalid. Received: " + tag);
                }
                return new DividerCardBinding(component, view);
            case 190:
                if (!"layout/route_details_driver_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for route_details_driver is invalid. Received: " + tag);
                }
                return new ImageTextBinding(component, view);
            case 191:
                if (!"layout/route_distance_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for route_distance_holder is invalid. Received: " + tag);
                }
                return new ItemSummaryBinding(component, view);
            case 192:
                if (!"layout/route_planning_item_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for route_planning_item_list is invalid. Received: " + tag);
                }
                return new CardListBinding2(component, view);
            case 193:
                if (!"layout/routing_schedule_day_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for routing_schedule_day_item is invalid. Received: " + tag);
                }
                return new CardItemBinding(component, view);
            case 194:
                if (!"layout/select_cardriver_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for select_cardriver_item is invalid. Received: " + tag);
                }
                return new ProfileHeaderBinding(component, view);
            case 195:
                if (!"layout/temperature_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for temperature_item is invalid. Received: " + tag);
                }
                return new TripDetailBinding(component, view);
            case 196:
                if (!"layout/text_icon_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for text_icon_layout is invalid. Received: " + tag);
                }
                return new IconTextBindingImpl(component, view);
            case 197:
                if (!"layout/title_destination_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for title_destination_layout is invalid. Received: " + tag);
                }
                return new LinearTextBinding(component, view);
            case 198:
                if (!"layout/title_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
                }
                return new TextItemBinding(component, view);
            case 199:
                if (!"layout/trip_mode_button_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for trip_mode_button is invalid. Received: " + tag);
                }
                return new IconTextBinding3(component, view);
            // Case 200 is the highest index here; 201 goes to createBindingGroup5 because 200 / 50
            // = 4.
            case 200:
                if (!"layout/user_file_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for user_file_holder is invalid. Received: " + tag);
                }
                return new ImageTextItemBinding(component, view);
        }
        // From getDataBinder only 151 to 200 arrive, each with a case, so this null needs an index
        // from outside the block.
        return null;
    }

    /**
     * Builds bindings for indexes 201 to 212, the only ones in this last group. Indexes 213 to 250
     * would also be routed here and would need cases added.
     */
    private final ViewDataBinding createBindingGroup5(
        DataBindingComponent component, View view, int id, Object tag) {

        // Only cases 201 to 212 are present. Any other id returns null.
        switch (id) {

            // Trace: index 201 gives (201 - 1) / 50 = 4, the first index routed to
            // createBindingGroup5.
            case 201:
                if (!"layout/user_image_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for user_image_holder is invalid. Received: " + tag);
                }
                return new MessageItemBinding3Impl(component, view);
            case 202:
                if (!"layout/user_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
                }
                return new AvatarRowBinding(component, view);
            case 203:
                if (!"layout/user_location_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for user_location_holder is invalid. Received: " + tag);
                }
                return new MessageItemBinding5(component, view);
            case 204:
                if (!"layout/user_message_deleted_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for user_message_deleted_holder is invalid. Received: " + tag);
                }
                return new TranslatableTextBinding3(component, view);
            case 205:
                if (!"layout/user_text_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for user_text_holder is invalid. Received: " + tag);
                }
                return new MessageItemBinding6(component, view);
            // Trace: layoutId 2131558865 maps to index 206, 205 / 50 truncates to 4, and this case
            // accepts its single tag.
            case 206:
                if (!"layout/work_period_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for work_period_item is invalid. Received: " + tag);
                }
                return new CardDetailBinding(component, view);
            case 207:
                if (!"layout/workspace_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for workspace_item is invalid. Received: " + tag);
                }
                return new DetailItemBinding(component, view);
            case 208:
                if (!"layout/worktime_active_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for worktime_active is invalid. Received: " + tag);
                }
                return new ActionButtonsBinding(component, view);
            case 209:
                if (!"layout/worktime_activity_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for worktime_activity_item is invalid. Received: " + tag);
                }
                return new ProfileMenuBindingImpl(component, view);
            case 210:
                if (!"layout/worktime_status_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for worktime_status_item is invalid. Received: " + tag);
                }
                return new CardTextBindingImpl(component, view);
            // Index 211 is the entry keyed by R.layout.fragment_no_assigned_driver, so this case
            // is reached with whatever value that R field holds.
            case 211:
                if (!"layout/fragment_no_assigned_driver_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_no_assigned_driver is invalid. Received: " + tag);
                }
                return new FragmentNoAssignedDriverBinding(component, view);
            // Index 212, the highest in the table, is the entry keyed by
            // R.layout.fuel_item_address.
            case 212:
                if (!"layout/fuel_item_address_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fuel_item_address is invalid. Received: " + tag);
                }
                // This binding class lives in a different package from the imported ones, so it is
                // named in full here rather than through an import.
                return new app.databinding2.FuelItemAddressBinding(component, view);
        }
        // Reached only for an id outside 201 to 212, for example a new table entry with no
        // matching case.
        return null;
    }

    /**
     * No code binds a view by its tag alone, so no tag is looked up here.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, null included. That is the same value the index table gives for
        // an absent key, so a caller that reads 0 as no layout sees no match here.
        return 0;
    }

    /**
     * Returns the name that BR gives the variable id, or null for an id it doesn't hold.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // BR.class.getFields() gives the public fields, static ones included, and the loop returns
        // the name of the first whose int value equals localId. Reflection returns fields in no
        // particular order, so if two held the same value either name could come back.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                // Passing null as the receiver works because the argument is ignored when the
                // field is static.
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An access failure on one field ends the whole search with null instead of trying
                // the fields after it.
                return null;
            }
        }
        // No field matched, meaning localId is not a BR value; the result is null, the same as for
        // an access failure.
        return null;
    }

    /**
     * Lists two further mappers: the base-adapters mapper from the data binding library and the
     * mapper in com.lanmenia.ui. Each call builds a new list holding fresh mapper instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below, so the list never grows.
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.lanmenia.ui.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Main lookup: layout id to table index, index to block, block to the method that checks the
     * tag and builds the binding. An unknown layout id yields null, while a known id with a wrong
     * or missing tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Identify the correct layout and call the respective binding creation handler
        int id = layoutIdsByViewId.get(layoutId);
        // Only a positive index continues. An unknown layout id skips the tag read entirely, so a
        // view without a tag is not an error for a layout this mapper doesn't know.
        if (id > 0) {
            // The tag is read from the root view passed in. Besides the index, it is the only
            // input the group methods check.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root carries no tag counts as a failure here rather than as
                // a lookup miss, so the caller gets an exception instead of null.
                throw new RuntimeException("view must have a tag");
            }

            // Each group handles 50 consecutive internal indexes
            final int groupIndex = (id - 1) / 50;
            // Example: index 128 gives (128 - 1) / 50 = 127 / 50 = 2, which selects
            // createBindingGroup3; index 1 gives 0 and index 212 gives 4. The chain compares
            // groupIndex with 0 to 4 in turn.
            if (groupIndex == 0) {
                return createBindingGroup1(component, view, id, tag);
            } else if (groupIndex == 1) {
                return createBindingGroup2(component, view, id, tag);
            } else if (groupIndex == 2) {
                return createBindingGroup3(component, view, id, tag);
            } else if (groupIndex == 3) {
                return createBindingGroup4(component, view, id, tag);
            } else if (groupIndex == 4) {
                // Block 4 covers indexes 201 to 250, of which only 201 to 212 are in the table.
                return createBindingGroup5(component, view, id, tag);
            }
        }
        // Reached for a layout id absent from the table and for a positive index that matches none
        // of the five branches. Nulls from the group methods are returned by the branches above
        // and never reach this line.
        return null; // Reached only if binding not found
    }

    /**
     * Overload taking several root views for one layout. It reads only views[0], and only when the
     * array is non-null and non-empty and the layout id is in the table.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The && chain short-circuits: a null or empty array, or a layout id missing from the
        // table, stops before views[0] is read, so those inputs cause no null or index error here.
        if (views != null && views.length != 0 && layoutIdsByViewId.get(layoutId) > 0
                && views[0].getTag() == null) {
            // Same message as the single-view overload, raised when a known layout's first view
            // has no tag.
            throw new RuntimeException("view must have a tag");
        }
        // Every path that doesn't throw returns null, including a known layout whose first view is
        // tagged; this overload constructs no binding.
        return null;
    }
}
